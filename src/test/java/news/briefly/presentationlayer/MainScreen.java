/*
 * Wraps a MainActivity built by Robolectric and advances the main looper so that its work runs.
 * await repeats that until a condition holds or 20 seconds pass. content, page and list reach the
 * ContentFragment, its child pages and a page's RecyclerView in turn. posts counts the post items
 * in a feed list.
 */
package news.briefly.presentationlayer;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import news.briefly.R;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.adapter.feed.BaseFeedAdapterEntity;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.fragment.content.view.ContentFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's main screen as the launcher starts it, and ways to reach its pages. */
public final class MainScreen {

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    /**
     * Tests pass a null intent for an ordinary launch. setup takes the activity through create,
     * start and resume, and the idle lets its first posted work run.
     */
    public MainScreen(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    public static void idle() {
        // Advances the looper clock by 20 ms, so tasks delayed by up to 20 ms run as well as those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets the app's threads and the main looper run until the condition holds. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public ContentFragment content() {
        return find(activity.getSupportFragmentManager(), ContentFragment.class);
    }

    /**
     * Pages are looked up in the ContentFragment's child fragment manager, not the activity's, so
     * content() must succeed first.
     */
    public <T extends Fragment> T page(Class<T> type) {
        return find(content().getChildFragmentManager(), type);
    }

    /**
     * Returns the first fragment of the type in the manager's list order, or fails the test if
     * there is none.
     */
    private static <T extends Fragment> T find(FragmentManager fragmentManager, Class<T> type) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public RecyclerView list(Class<? extends Fragment> type) {
        // Needs the page's view to exist; before the page is created getView() is null.
        return page(type).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Counts only post items, so other item types in the adapter do not change the result.
     */
    public static int posts(RecyclerView list) {
        int posts = 0;
        for (BaseFeedAdapterEntity item : ((FeedRecyclerViewAdapter) list.getAdapter()).getItems()) {
            if (item.getItemType().isPost()) posts++;
        }
        return posts;
    }
}
