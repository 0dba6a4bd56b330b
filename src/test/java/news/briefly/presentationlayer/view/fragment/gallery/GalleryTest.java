/*
 * Gallery tests, with native graphics so images load, driven from feed cards through the open
 * helper against a NewsServer stub. They cover a GIF page inside a card's gallery and paging and
 * the overlay in the full-screen gallery. They also check the suggestion of the next gallery, the
 * end of the oldest one, and a one-time guide prompt together with the view count, bookmark,
 * share, comments and close actions. Tests that need the server's counts read them before opening
 * the gallery and then poll for the change.
 */
package news.briefly.presentationlayer.view.fragment.gallery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import news.briefly.AppTestRunner;
import news.briefly.R;
import news.briefly.databinding.FragmentGalleryBinding;
import news.briefly.databinding.FragmentItemFeedGalleryBinding;
import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.databinding.LayoutGalleryBinding;
import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.MainScreen;
import news.briefly.presentationlayer.view.fragment.comments.view.CommentsFragment;
import news.briefly.presentationlayer.view.fragment.gallery.view.GalleryFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import stubserver.NewsServer;

import static news.briefly.presentationlayer.Cards.card;
import static news.briefly.presentationlayer.Cards.server;
import static news.briefly.presentationlayer.Cards.views;
import static news.briefly.presentationlayer.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    private static NewsServer server;

    @BeforeClass
    public static void startServer() {
        server = NewsServer.start(8380);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Taps an image of the gallery's card: the full-screen gallery opens. */
    private static GalleryFragment open(MainScreen screen, int postId) {
        // Tapping the first child of the card's pager opens the full-screen gallery.
        card(screen, postId).viewPager.getChildAt(0).performClick();
        // The fragment is looked up by tag right after the tap, so it must already be registered
        // under "GalleryFragment"; otherwise the wait below throws on null.
        GalleryFragment gallery = (GalleryFragment) screen.activity.getSupportFragmentManager().findFragmentByTag("GalleryFragment");
        await("gallery opened", gallery::isGalleryOpened);
        return gallery;
    }

    private static List<View> prompts(MainScreen screen) {
        List<View> prompts = views(screen.activity.getWindow().getDecorView(), View.class);
        // Keeps only the views whose class name contains "PromptView", which are the guide prompts
        // on screen.
        prompts.removeIf(view -> !view.getClass().getName().contains("PromptView"));
        return prompts;
    }

    @Test
    public void cardGalleryPlaysItsGifOnTap() {
        HolderFeedPostBinding card = card(new MainScreen(null), 119);
        // Jumps to page 1 without animation; idle then lets the pager create that page.
        card.viewPager.setCurrentItem(1, false);
        MainScreen.idle();
        FragmentItemFeedGalleryBinding gif = null;
        // The pager's child order need not match page order, so the GIF page is found by its
        // visible gif container; if several match, the last one wins.
        for (int i = 0; i < card.viewPager.getChildCount(); i++) {
            FragmentItemFeedGalleryBinding page = DataBindingUtil.getBinding(card.viewPager.getChildAt(i));
            if (page.gifContainer.getVisibility() == View.VISIBLE) gif = page;
        }
        gif.gifContainer.performClick();
        // After the tap, the container is hidden and the image is shown scaled to fit.
        assertEquals(View.GONE, gif.gifContainer.getVisibility());
        assertEquals(ScalingUtils.ScaleType.FIT_CENTER, gif.draweeView.getHierarchy().getActualImageScaleType());
        SimpleDraweeView image = gif.draweeView;
        await("gif shown", () -> image.getHierarchy().hasImage());
    }

    @Test
    public void fullScreenGalleryPagesTogglesItsOverlayAndOffersTheNextGallery() {
        MainScreen screen = new MainScreen(null);
        GalleryFragment gallery = open(screen, 119);
        LayoutGalleryBinding ui = ((FragmentGalleryBinding) gallery.getViewDataBinding()).contentView;
        ViewPager pager = ((FragmentGalleryBinding) gallery.getViewDataBinding()).vpGallery;
        assertEquals("City lights after dark", ui.tvTitle.getText().toString());
        // The counter starts at "1 of 4", and the back button is hidden on the first page.
        assertEquals("1 of 4", ui.tvCounter.getText().toString());
        assertEquals(View.GONE, ui.viewNavigationBtns.btnPrev.getVisibility());
        await("picture", () -> views(pager, SimpleDraweeView.class).get(0).getHierarchy().hasImage());

        ui.viewNavigationBtns.btnNext.performClick();
        MainScreen.idle();
        assertEquals("2 of 4", ui.tvCounter.getText().toString());
        assertEquals(View.VISIBLE, ui.viewNavigationBtns.btnPrev.getVisibility());

        // Tapping the image toggles the overlay: the first tap hides it and the second shows it
        // again.
        views(pager, SimpleDraweeView.class).get(0).performClick();
        assertEquals(View.GONE, ui.getRoot().getVisibility());
        views(pager, SimpleDraweeView.class).get(0).performClick();
        assertEquals(View.VISIBLE, ui.getRoot().getVisibility());

        // Index 3 is the last of the four pages; reaching it offers the next gallery.
        pager.setCurrentItem(3, false);
        await("next gallery offered", () -> ui.viewNextGallery.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("Autumn colours in the park", ui.viewNextGallery.tvNextGalleryTitle.getText().toString());
        ui.viewNextGallery.btnNextGallery.performClick();
        MainScreen.idle();
        assertEquals("Autumn colours in the park", ui.tvTitle.getText().toString());
        // Accepting the suggestion loads the other gallery in place, starting again at page 1 of
        // its 3 pages.
        assertEquals("1 of 3", ui.tvCounter.getText().toString());
    }

    @Test
    public void oldestGalleryEndsWithoutNextArrowOrSuggestion() {
        GalleryFragment gallery = open(new MainScreen(null), 109);
        FragmentGalleryBinding binding = (FragmentGalleryBinding) gallery.getViewDataBinding();
        // Index 4 is the last of post 109's five pages; this oldest gallery has no next arrow and
        // no suggestion.
        binding.vpGallery.setCurrentItem(4, false);
        MainScreen.idle();
        assertEquals("5 of 5", binding.contentView.tvCounter.getText().toString());
        assertEquals(View.GONE, binding.contentView.viewNavigationBtns.btnNext.getVisibility());
        assertEquals(View.GONE, binding.contentView.viewNextGallery.getRoot().getVisibility());
    }

    @Test
    public void galleryGuidesOnceCountsTheViewAndBookmarksSharesCommentsAndCloses() {
        MainScreen screen = new MainScreen(null);
        // The count is read before opening, so the wait below can expect exactly one more view.
        int views = server("v3/posts/119").getAsJsonObject().get("views").getAsInt();
        GalleryFragment gallery = open(screen, 119);
        LayoutGalleryBinding ui = ((FragmentGalleryBinding) gallery.getViewDataBinding()).contentView;
        await("view counted", () -> server("v3/posts/119").getAsJsonObject().get("views").getAsInt() == views + 1);

        // The first opening shows exactly one guide prompt.
        assertEquals(1, prompts(screen).size());
        // A touch-down at point (1, 1) is enough to dismiss the prompt.
        prompts(screen).get(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Dismissing it stores the guide flag and removes the prompt.
        await("guide seen", () -> new Preference(screen.activity).getGuideGalleryInfo() && prompts(screen).isEmpty());

        ui.btnBookmark.performClick();
        assertTrue(ui.btnBookmark.isActivated());

        ui.ivShare.performClick();
        // Sharing starts a chooser; the actual share intent is carried in its EXTRA_INTENT.
        Intent share = shadowOf(screen.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://localhost:8380/articles/119"));

        ui.tvComment.performClick();
        MainScreen.idle();
        // Comments open inside the gallery's own container, and back closes them again.
        assertTrue(screen.activity.getSupportFragmentManager().findFragmentById(R.id.galleryContainer) instanceof CommentsFragment);
        screen.activity.onBackPressed();
        MainScreen.idle();

        ui.btnBack.performClick();
        await("gallery closed", () -> !gallery.isGalleryOpened());
        open(screen, 119);
        // Since the guide flag is already set, reopening the gallery shows no prompt.
        assertTrue(prompts(screen).isEmpty());
    }
}
