/*
 * Hosts the app's screen: a content container with a back stack and, beside it, one
 * GalleryFragment under GALLERY_TAG that the SlideView slides over the content. Feed cards report
 * on-screen galleries through onVisiblePagers, which hands them to the SlideView for dragging and
 * adds the swipe guide. SlideView reports its state and position back here, and those go on to the
 * gallery fragment. Back goes first to the video player, then closes an open gallery, then falls
 * through to the fragment back stack.
 */
package news.briefly.presentationlayer.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;

import java.util.List;

import javax.inject.Inject;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import news.briefly.R;
import news.briefly.databinding.ActivityMainBinding;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.additional.Sharing;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.additional.listeners.GalleriesViewsListener;
import news.briefly.presentationlayer.additional.listeners.GuideSwipeListener;
import news.briefly.presentationlayer.core.Extra;
import news.briefly.presentationlayer.core.activity.BaseActivity;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.custom.view.SlideView;
import news.briefly.presentationlayer.view.fragment.content.GuideFragment;
import news.briefly.presentationlayer.view.fragment.content.view.ContentFragment;
import news.briefly.presentationlayer.view.fragment.gallery.view.GalleryFragment;

/**
 * The only screen. The content (feed, bookmarks, settings) fills the SlideView; the full-screen
 * gallery lies beside it in galleryContainer and slides in from the right, when opened or when a
 * feed gallery is dragged on from its last preview image.
 */
public class MainActivity extends BaseActivity implements SlideView.StateChangeListener,
        GalleriesViewsListener.VisiblePagersListener, GuideSwipeListener {

    /**
     * Every gallery call looks the fragment up by this tag through getGalleryFragment; onCreate
     * adds the one instance.
     */
    private static final String GALLERY_TAG = "GalleryFragment";
    /**
     * onVisiblePagers checks this tag before adding a guide, and onGuideSwipeClose removes the
     * guide by it.
     */
    private static final String GUIDE_TAG = "GuideFragment";

    @Inject
    Preference preference;
    @Inject
    Analytics analytics;

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.slideView.setListener(this);
        // Only on a fresh start: after recreation the fragment manager restores both fragments
        // itself, and adding them again would put a second gallery under the same tag. The launch
        // count also grows once per launch, not per rotation.
        if (savedInstanceState == null) {
            preference.incrementLaunchCount();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.galleryContainer, GalleryFragment.newInstance(), GALLERY_TAG)
                    .commit();
            // A launch intent without Extra.POST_ID yields POST_ID_UNDEFINED, which is passed on
            // unchanged.
            displayFragment(ContentFragment.newInstance(getIntent().getLongExtra(Extra.POST_ID, PostEntity.POST_ID_UNDEFINED)), true);
        }
    }

    /**
     * A push tapped while the app runs brings its post here: the content starts over with it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() pointing at the newest push from here on.
        setIntent(intent);
        long postId = intent.getLongExtra(Extra.POST_ID, PostEntity.POST_ID_UNDEFINED);
        // An intent without a post id leaves the current content as it is.
        if (postId != PostEntity.POST_ID_UNDEFINED) {
            displayFragment(ContentFragment.newInstance(postId), true);
        }
    }

    @Override
    public void displayFragment(BaseFragment fragment, boolean clearBackStack) {
        displayFragment(R.id.container, fragment, clearBackStack);
    }

    /**
     * With clearBackStack the fragment replaces everything in the container; otherwise it is
     * added on top and Back removes it again.
     */
    public void displayFragment(int containerId, Fragment fragment, boolean clearBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (clearBackStack) {
            // Popping with a null name and the inclusive flag empties the whole back stack before
            // the replace, so Back cannot return to any earlier screen.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            transaction.replace(containerId, fragment);
        } else {
            transaction.add(containerId, fragment).addToBackStack(null);
        }
        transaction.commit();
    }

    public void sharePost(PostEntity postEntity, String screen) {
        new Sharing(this).sharePost(postEntity, screen);
    }

    /**
     * The post is set on the gallery fragment before the slide starts, so the gallery shows it
     * while moving in.
     */
    public void openGallery(PostEntity postEntity) {
        getGalleryFragment().setPostEntity(postEntity);
        binding.slideView.openGallery();
    }

    public void closeGallery() {
        // The fragment is told before the SlideView starts closing.
        getGalleryFragment().onGalleryCloseStart();
        binding.slideView.closeGallery();
    }

    /**
     * The SlideView is given the whole galleryContainer, not the pager, as the view it slides;
     * onGalleryDestroy clears it again so no destroyed view is kept.
     */
    public void onGalleryCreated(ViewPager galleryPager) {
        binding.slideView.setGalleryView(binding.galleryContainer);
    }

    public void onGalleryDestroy() {
        binding.slideView.setGalleryView(null);
    }

    private GalleryFragment getGalleryFragment() {
        return (GalleryFragment) getSupportFragmentManager().findFragmentByTag(GALLERY_TAG);
    }

    @Override
    public void onChanged(SlideView.State state) {
        GalleryFragment galleryFragment = getGalleryFragment();
        // State changes can arrive before the gallery's view exists or after it is gone; those are
        // dropped.
        if (galleryFragment != null && galleryFragment.getView() != null) {
            galleryFragment.onGalleryStateChanged(state);
        }
    }

    @Override
    public void onPositionChanged(float x, float width) {
        // Background opacity falls as the gallery moves right: x = 0 gives alpha 1, x = width / 2
        // gives 0.5, and x = width gives 0.
        getGalleryFragment().setBgAlpha(1 - x / width);
    }

    /**
     * The drag starts on the last preview image, so the gallery opens on the image after it.
     */
    @Override
    public void onDraggingStart(PostEntity post) {
        // A swipe open is logged both as its own event and as a general gallery open.
        analytics.sendAnalyticsEvent("FeedFragment", "News_Feed", "Open_gallery_via_swipe", "");
        analytics.sendAnalyticsEvent("FeedFragment", "News_Feed", "Open_gallery", "");
        GalleryFragment galleryFragment = getGalleryFragment();
        galleryFragment.setPostEntity(post);
        // Pages count from 0, so index PREVIEW_COUNT is the first image not shown in the card's
        // preview.
        galleryFragment.selectPage(SlideView.PREVIEW_COUNT);
    }

    /**
     * Gallery cards on screen can be dragged open; the first time one shows, the swipe guide is
     * laid over the content.
     */
    @Override
    public void onVisiblePagers(List<Pair<PostEntity, ViewPager>> pagers) {
        binding.slideView.setPagers(pagers);
        // The guide appears only when some gallery is on screen, the guide has never been marked
        // shown, and none is already added. The tag check stops a second guide when this callback
        // fires again while the first is still up.
        if (!pagers.isEmpty() && !preference.getGuideSwipeShown()
                && getSupportFragmentManager().findFragmentByTag(GUIDE_TAG) == null) {
            // The guide is added without a back stack entry, so Back does not remove it;
            // onGuideSwipeClose does.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new GuideFragment(), GUIDE_TAG)
                    .commit();
        }
    }

    @Override
    public void onGuideSwipeClose() {
        Fragment guide = getSupportFragmentManager().findFragmentByTag(GUIDE_TAG);
        if (guide != null) {
            getSupportFragmentManager().beginTransaction().remove(guide).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // When the video player handles Back itself, nothing else happens.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        // With an empty back stack the default Back would finish the activity, so an open gallery
        // is closed instead. When entries are on the stack, Back pops them even while the gallery
        // is open.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0
                && binding.slideView.getState() == SlideView.State.OPENED) {
            closeGallery();
            return;
        }
        super.onBackPressed();
    }
}
