/*
 * Shows a post's images in a full-screen pager and keeps the counter, title, bookmark state and
 * navigation arrows in step with the current page. The injected presenter is given this view in
 * onViewCreated and then pushes data back through the view callbacks. showPostEntity installs a
 * new adapter and refreshes every widget, and each page change reports to the presenter and
 * refreshes them again. On the last page the forward arrow and the big button ask the presenter
 * for the next gallery, and the info panel slides in and out with the presenter told of each
 * change. Public hooks such as onGalleryStateChanged, setBgAlpha, onPhotoTap and
 * onGalleryCloseStart let a caller drive the overlay and background as the gallery slides.
 */
package news.briefly.presentationlayer.view.fragment.gallery.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;

import javax.inject.Inject;

import news.briefly.R;
import news.briefly.databinding.FragmentGalleryBinding;
import news.briefly.databinding.LayoutNextGalleryBinding;
import news.briefly.datalayer.entity.Image;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.custom.view.SimpleAnimatorListener;
import news.briefly.presentationlayer.custom.view.SlideView;
import news.briefly.presentationlayer.di.component.AppComponent;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.adapter.FullGalleryAdapter;
import news.briefly.presentationlayer.view.adapter.ImageGalleryAdapter;
import news.briefly.presentationlayer.view.dialog.NativeInterstitialDialog;
import news.briefly.presentationlayer.view.fragment.comments.view.CommentsFragment;
import news.briefly.presentationlayer.view.fragment.gallery.GalleryPresenter;

import timber.log.Timber;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class GalleryFragment extends BaseFragment implements GalleryView {

    public static final String SCREEN_NAME = "GalleryFragment";

    @Inject
    GalleryPresenter presenter;
    @Inject
    Analytics analytics;
    @Inject
    Preference preference;

    /**
     * Kept as a field so onDestroyView can detach the exact same listener instance from the pager.
     */
    private ViewPager.SimpleOnPageChangeListener pageChangeListener;

    private FragmentGalleryBinding binding;
    private View topBar;
    private View actionsView;
    private ViewPager vpGallery;
    private ImageView btnBookmark;

    private ImageView btnNext;
    private ImageView btnPrev;
    private Button btnNextGallery;
    private TextView tvImageInfo;
    private View infoContainer;
    private RelativeLayout navigateBtnsContainer;
    private RelativeLayout infoBtnsContainer;

    /**
     * Set only by showPostEntity; the bookmark, comment and share handlers, updateBookmark and
     * updateTitle dereference it, so they rely on that call having happened first.
     */
    private PostEntity postEntity;
    private LayoutNextGalleryBinding viewNextGallery;
    private ImageView ivInfo;
    /**
     * Last state passed to onGalleryStateChanged; it is null before the first call, so
     * isGalleryOpened returns false until then.
     */
    private SlideView.State state;
    /**
     * Whether the controls overlay is meant to be showing; onPhotoTap flips it and
     * showControlsView forces it back to true.
     */
    private boolean showContentOverlay = true;
    /**
     * Number of moves to a next gallery since the gallery last reached OPENED; it is
     * pre-incremented before reporting, so the first move sends "1", the second "2".
     */
    private int galleryCount = 0;

    public static GalleryFragment newInstance() {
        return new GalleryFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before any listener is registered, so the presenter can call back
        // as soon as events arrive.
        presenter.setView(this);

        // The inherited binding is cast to this layout's binding type, which matches because
        // getLayoutId returns fragment_gallery.
        binding = (FragmentGalleryBinding) viewDataBinding;
        topBar = binding.contentView.topbar;
        actionsView = binding.contentView.actionsView;
        vpGallery = binding.vpGallery;
        btnBookmark = binding.contentView.btnBookmark;
        btnNext = binding.contentView.viewNavigationBtns.btnNext;
        btnPrev = binding.contentView.viewNavigationBtns.btnPrev;
        btnNextGallery = binding.contentView.viewNextGallery.btnNextGallery;
        tvImageInfo = binding.contentView.viewNavigationBtns.tvImageInfo;
        infoContainer = binding.contentView.viewNavigationBtns.infoContainer;
        navigateBtnsContainer = binding.contentView.viewNavigationBtns.btnsContainer;
        infoBtnsContainer = binding.contentView.viewNavigationBtns.infoBtnsContainer;
        viewNextGallery = binding.contentView.viewNextGallery;
        ivInfo = binding.contentView.ivInfo;
        ivInfo.setVisibility(View.GONE);

        binding.contentView.btnBack.setOnClickListener(v -> ((MainActivity) getActivity()).closeGallery());

        // A page selection reports to analytics and the presenter, counts a view, then refreshes
        // the counter, arrows and title. The image text is faded to 0 on selection and raised
        // again by later scroll callbacks.
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                analytics.sendAnalyticsEvent(SCREEN_NAME ,"Gallery","Image_seen","");
                presenter.onPageChanged(position);
                presenter.increaseTotalViewCount();
                updateCounter();
                updateNavigation();
                updateTitle();
                tvImageInfo.setAlpha(0);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Alpha is the larger of the two offsets, so it dips during a swipe and is full at
                // rest: offset 0 gives 1, 0.3 gives 0.7, 0.5 gives 0.5.
                tvImageInfo.setAlpha(Math.max(1 - positionOffset, positionOffset));
            }
        };

        // An empty placeholder adapter means getAdapter() is never null in the arrow handlers
        // before showPostEntity installs the real one; the count is then 0.
        vpGallery.setAdapter(new ImageGalleryAdapter(getActivity(), new ArrayList<>()));
        vpGallery.addOnPageChangeListener(pageChangeListener);

        btnBookmark.setOnClickListener(v -> {
            // The bookmark event is sent only when the flag is explicitly false. A null flag sends
            // nothing, but the presenter is still told in both cases.
            if (postEntity.getBookmakred()!=null && !postEntity.getBookmakred()){
                analytics.sendAnalyticsEvent(SCREEN_NAME,"Gallery","Bookmark","");
            }
            presenter.onBookmark(postEntity);
        });

        binding.contentView.tvLike.setOnClickListener(v -> {

        });

        binding.contentView.tvComment.setOnClickListener(v -> {
            analytics.sendAnalyticsEvent(SCREEN_NAME,"Gallery","Open_comments","");
            ((MainActivity) getActivity()).displayFragment(R.id.galleryContainer, CommentsFragment.newInstance(postEntity.getId()), false);
        });

        binding.contentView.ivShare.setOnClickListener(v -> {
            ((MainActivity) getActivity()).sharePost(postEntity, "Gallery");
        });

        ivInfo.setOnClickListener(v -> presenter.onInfoClick());

        // On the last page the arrow moves to the next gallery instead of paging. With 5 images
        // and current item 4 it calls onNextGallery; with current item 2 it moves to 3, and min
        // keeps the target at or below 4.
        btnNext.setOnClickListener(v -> {
            int count = vpGallery.getAdapter().getCount();
            if (vpGallery.getCurrentItem() == count - 1) {
                analytics.sendAnalyticsEvent(SCREEN_NAME,"Gallery","Next_gallery_clicked_arrow","");
                analytics.sendAnalyticsEvent(SCREEN_NAME,"Gallery","Next_gallery_flow",String.valueOf(++galleryCount));
                Timber.d("Count " + galleryCount);
                presenter.onNextGallery();
            } else {
                analytics.sendAnalyticsEvent(SCREEN_NAME,"Gallery","Gallery_clicked_foreward","");
                vpGallery.setCurrentItem(Math.min(count - 1, vpGallery.getCurrentItem() + 1));
            }
        });

        btnPrev.setOnClickListener(v -> {
            analytics.sendAnalyticsEvent(SCREEN_NAME,"Gallery","Gallery_clicked_backward","");
            // Clamped at 0, so tapping back on the first page stays on page 0.
            vpGallery.setCurrentItem(Math.max(0, vpGallery.getCurrentItem() - 1));
        });

        // The big button always moves to the next gallery, whatever the page, and shares
        // galleryCount with the arrow path.
        btnNextGallery.setOnClickListener(v -> {
            analytics.sendAnalyticsEvent(SCREEN_NAME,"Gallery","Next_gallery_clicked_bigbutton","");
            analytics.sendAnalyticsEvent(SCREEN_NAME,"Gallery","Next_gallery_flow",String.valueOf(++galleryCount));
            Timber.d("Count " + galleryCount);
            presenter.onNextGallery();
        });
        ((MainActivity) getActivity()).onGalleryCreated(binding.vpGallery);
    }

    public PostEntity getPostEntity() {
        return postEntity;
    }

    /**
     * Only hands the post to the presenter; the local postEntity field changes only when
     * showPostEntity runs.
     */
    public void setPostEntity(PostEntity postEntity) {
        presenter.setPostEntity(postEntity);
    }

    /**
     * Jumps without animation, clamped to the last index: with 3 images, page 7 selects item 2.
     */
    public void selectPage(int page) {
        vpGallery.setCurrentItem(Math.min(vpGallery.getAdapter().getCount() - 1, page), false);
    }

    @Override
    public void showInfo() {
        analytics.sendAnalyticsEvent(SCREEN_NAME,"Show_text_clicked","Open_gallery","");

        infoContainer.setVisibility(View.VISIBLE);
        // The panel starts a full view height below its resting place, so animating translationY
        // to 0 slides it up while the arrow row rises by the open margin.
        infoContainer.setTranslationY(getView().getHeight());

        ObjectAnimator showBtnsAnimator = ObjectAnimator.ofFloat(navigateBtnsContainer, View.TRANSLATION_Y, -getResources().getDimensionPixelSize(R.dimen.gallery_navigation_margin_top_open));
        ObjectAnimator showInfoAnimator = ObjectAnimator.ofFloat(infoContainer, View.TRANSLATION_Y, 0);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.play(showBtnsAnimator).with(showInfoAnimator);
        animatorSet.start();

        ivInfo.setActivated(true);
        // The presenter is told at once here, but hideInfo tells it only after the animation ends,
        // once the panel is GONE, so isInfoShown already reports the new state.
        presenter.onInfoStateChanged();
    }

    @Override
    public void showNextBtn(boolean show){
        btnNext.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideInfo() {
        analytics.sendAnalyticsEvent(SCREEN_NAME,"Hide_text_clicked","Open_gallery","");

        ObjectAnimator showBtnsAnimator = ObjectAnimator.ofFloat(navigateBtnsContainer, View.TRANSLATION_Y, 0);
        ObjectAnimator showInfoAnimator = ObjectAnimator.ofFloat(infoContainer, View.TRANSLATION_Y, getView().getHeight());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.play(showBtnsAnimator).with(showInfoAnimator);
        animatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                infoContainer.setVisibility(View.GONE);
                presenter.onInfoStateChanged();
            }
        });
        animatorSet.start();
        ivInfo.setActivated(false);
    }

    @Override
    public boolean isInfoShown() {
        // Because hideInfo sets GONE only at the end of its animation, this still returns true
        // while the panel is sliding away.
        return infoContainer.getVisibility() == View.VISIBLE;
    }

    private void updateCounter() {
        // The pager index is zero-based, so item 0 of 4 is shown as 1 of 4 through the image_of
        // string.
        binding.contentView.tvCounter.setText(getString(R.string.image_of, binding.vpGallery.getCurrentItem() + 1, binding.vpGallery.getAdapter().getCount()));
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the presenter is torn down, so no page callback reaches
        // it afterwards; presenter.onDestroy also runs again in onDestroy.
        binding.vpGallery.removeOnPageChangeListener(pageChangeListener);
        presenter.onDestroy();
        ((MainActivity) getActivity()).onGalleryDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void injectFragment(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    public void setBgAlpha(float alpha) {
        // The binding belongs to the view, so alpha is applied only while the view exists.
        if (getView() != null) {
            binding.bgView.setAlpha(alpha);
        }
    }

    public void onGalleryStateChanged(SlideView.State state) {
        this.state = state;
        // The overlay shows only in OPENED, while the action bar and top bar are always forced
        // visible. OPENED also notifies the presenter, makes the background opaque and resets
        // galleryCount. CLOSED clears the background, and other states leave alpha to setBgAlpha.
        binding.contentView.getRoot().setVisibility(state == SlideView.State.OPENED ? View.VISIBLE : View.GONE);
        actionsView.setVisibility(View.VISIBLE);
        topBar.setVisibility(View.VISIBLE);
        if (state == SlideView.State.OPENED) {
            presenter.galleryStateChanged();
            binding.bgView.setAlpha(1);
            galleryCount=0;
        }
        if (state == SlideView.State.CLOSED) {
            binding.bgView.setAlpha(0);
        }
    }

    @Override
    public void updateBookmark() {
        // A null bookmark flag is treated as not bookmarked.
        btnBookmark.setActivated(postEntity.getBookmakred() != null && postEntity.getBookmakred());

    }

    @Override
    public void showPostEntity(PostEntity postEntity) {
        this.postEntity = postEntity;
        // A fresh adapter is built for each post from its image list.
        FullGalleryAdapter adapter = new FullGalleryAdapter(getActivity().getSupportFragmentManager());
        adapter.setUrls(postEntity.getImages());
        vpGallery.setAdapter(adapter);
        // The current page is reported directly so the presenter is in step with the new adapter
        // without waiting for a swipe.
        presenter.onPageChanged(vpGallery.getCurrentItem());
        binding.contentView.tvComment.setText(String.valueOf(postEntity.getCommentsCount()));
        updateCounter();
        updateBookmark();
        updateNavigation();
        updateTitle();
    }

    @Override
    public void showNativeInterstitial(NativeAd nativeAd) {
        NativeInterstitialDialog nativeInterstitialDialog = NativeInterstitialDialog.newInstance(nativeAd);
        nativeInterstitialDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public boolean isGalleryOpened() {
        return state == SlideView.State.OPENED;
    }

    @Override
    public void showNextGalleryPreview(PostEntity postEntity) {
        viewNextGallery.getRoot().setVisibility(View.VISIBLE);
        viewNextGallery.tvNextGalleryTitle.setText(postEntity.getTitle());

        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        // The preview uses the first image, so the next post must have at least one image or
        // get(0) throws.
        controller.setUri(postEntity.getImages().get(0).getImageUrl());
        // Passing the old controller lets Fresco reuse it rather than building the view's
        // controller from nothing.
        controller.setOldController(viewNextGallery.ivNextGalleryPreview.getController());
        // The request built from the URI is rebuilt with progressive rendering on, so the preview
        // can appear before the full image loads.
        if (controller.getImageRequest() != null) {
            controller.setImageRequest(ImageRequestBuilder.fromRequest(controller.getImageRequest())
                    .setProgressiveRenderingEnabled(true).build());
        }
        viewNextGallery.ivNextGalleryPreview.setController(controller.build());
    }

    @Override
    public void hideNextGalleryPreview() {
        viewNextGallery.getRoot().setVisibility(View.GONE);
    }

    private void updateNavigation() {
        // The forward arrow is marked activated only on the last page, where a tap moves to the
        // next gallery; the back arrow is hidden on page 0.
        btnNext.setActivated(vpGallery.getCurrentItem() == vpGallery.getAdapter().getCount() - 1);
        btnPrev.setVisibility(vpGallery.getCurrentItem() == 0 ? View.GONE : View.VISIBLE);
    }

    private void updateTitle() {
        binding.contentView.tvTitle.setText(postEntity.getTitle());
    }




    public void onPhotoTap(Image image) {
        analytics.sendAnalyticsEvent(SCREEN_NAME,"Gallery","Tap_on_image","");

        // Each tap flips the overlay, so two taps return it to its earlier state.
        showContentOverlay = !showContentOverlay;
        binding.contentView.getRoot().setVisibility(!showContentOverlay ? View.GONE : View.VISIBLE);
    }

    public void onGalleryCloseStart() {
        // Only the view is hidden; showContentOverlay is unchanged, so the next photo tap flips
        // from its previous value.
        binding.contentView.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showGuide() {
        // The prompt points at the info icon over a semi-transparent dark background. Any
        // dismissal records in preferences that the guide was shown, since tappedTarget is
        // ignored.
        MaterialTapTargetPrompt.Builder promtBuilder = new MaterialTapTargetPrompt.Builder(getActivity())
                .setTarget(getView().findViewById(R.id.ivInfo))
                .setFocalRadius(80f)
                .setFocalColour(Color.argb(125, 255, 255, 255))
                .setBackgroundColour(Color.argb(204, 0, 0, 0))
                .setAutoDismiss(true)
                .setClipToView(getActivity().getWindow().getDecorView())
                .setPrimaryText(R.string.guide_tap_info_icon)
                .setPrimaryTextSize(R.dimen.guide_text_size)
                .setOnHidePromptListener(new MaterialTapTargetPrompt.OnHidePromptListener() {
                    @Override
                    public void onHidePrompt(MotionEvent event, boolean tappedTarget) {
                        preference.setGuideGalleryInfoShown(true);
                    }

                    @Override
                    public void onHidePromptComplete() {

                    }
                });
        promtBuilder.show();
    }

    @Override
    public void showControlsView() {
        // The flag is reset along with the view, so the next onPhotoTap hides the overlay instead
        // of showing it twice.
        showContentOverlay=true;
        binding.contentView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle(boolean show) {
        binding.contentView.tvTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
