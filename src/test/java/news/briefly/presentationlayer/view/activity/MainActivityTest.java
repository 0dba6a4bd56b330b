/*
 * Robolectric tests of the main activity, each driven through MainScreen against a NewsServer stub
 * that is started once before the class's tests and stopped after the last one. The first test
 * seeds two posts into the StorIO database and then starts the launcher intent. It checks the
 * three pages, waits for device registration and for one seeded post to be purged, and checks the
 * launch counter. The other two tests deliver a push post through a later intent and close an open
 * gallery with the back key.
 */
package news.briefly.presentationlayer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonArray;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import news.briefly.App;
import news.briefly.AppTestRunner;
import news.briefly.R;
import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.MainScreen;
import news.briefly.presentationlayer.custom.view.SlideView;
import news.briefly.presentationlayer.view.adapter.feed.BaseFeedAdapterEntity;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.BaseFeedViewHolder;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;
import news.briefly.presentationlayer.view.fragment.bookmakrs.view.BookmarksFragment;
import news.briefly.presentationlayer.view.fragment.feed.view.FeedFragment;
import news.briefly.presentationlayer.view.fragment.settings.view.SettingsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubserver.NewsServer;

import static news.briefly.presentationlayer.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    /**
     * Shared by every test in the class, so anything a test changes on the server stays visible to
     * the tests that run after it.
     */
    private static NewsServer server;

    @BeforeClass
    public static void startServer() {
        // Each test class in the suite starts its own stub on this same port, so one class must
        // stop its server before the next class can start one.
        server = NewsServer.start(8380);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launcherShowsThePagesRegistersTheDeviceAndPurgesRemovedPosts() {
        Context app = RuntimeEnvironment.getApplication();
        StorIOSQLite db = App.get(app).appComponent().storIOSQLite();
        // The posts are written before the activity exists, so the launch-time work finds them
        // already stored; the assertions below expect that work to delete 96 and to keep 99.
        for (int id : new int[] {96, 99}) {
            db.put().object(PostEntity.newPostEntity(id, "Post " + id, null, null, null, 0, false, 0, false, 0,
                    "", "", "2025-01-01T00:00:00+0000", new JsonArray())).prepare().executeAsBlocking();
        }
        // Unlike the other tests, which pass null, this one starts the app through the package's
        // launcher intent, the same one the home screen sends.
        MainScreen screen = new MainScreen(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ViewPager pager = screen.content().getView().findViewById(R.id.viewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, pages.getCount());
        assertTrue(pages.getItem(0) instanceof FeedFragment);
        assertTrue(pages.getItem(1) instanceof BookmarksFragment);
        assertTrue(pages.getItem(2) instanceof SettingsFragment);
        // Not only the visible feed page but also the third page has to be attached to the
        // fragment manager after launch.
        assertTrue(screen.page(SettingsFragment.class).isAdded());
        Preference preference = new Preference(app);
        // Registration finishes asynchronously after launch, so the id is polled until it is set
        // instead of being read once.
        await("device registration", () -> preference.getRegId() != null);
        await("removed post purged", () -> db.get().numberOfResults().withQuery(Query.builder().table("PostTable")
                .where("id = ?").whereArgs(96).build()).prepare().executeAsBlocking() == 0);
        // This single read is enough because the purge is already known to have run once 96 is
        // gone.
        assertEquals(1, (int) db.get().numberOfResults().withQuery(Query.builder().table("PostTable")
                .where("id = ?").whereArgs(99).build()).prepare().executeAsBlocking());
        // This one activity start must be recorded as exactly one launch.
        assertEquals(1, preference.getLaunchCount());
    }

    @Test
    public void pushPostOfANewIntentOpensFirstInTheFeed() {
        // Starts without an intent of its own; the push then arrives through newIntent, as it
        // would for an activity that is already running.
        MainScreen screen = new MainScreen(null);
        // The id is put as a long (114L), so it is stored as a Long extra rather than an Integer.
        screen.controller.newIntent(new Intent().putExtra("PostId", 114L));
        MainScreen.idle();
        // The first holder has to exist, and its content layout has to have children, which means
        // the pushed post has been bound and its article filled in.
        await("push post", () -> {
            BaseFeedViewHolder first = (BaseFeedViewHolder) screen.list(FeedFragment.class).findViewHolderForAdapterPosition(0);
            return first != null && ((HolderFeedPostBinding) first.getViewDataBinding()).postContent.contentLayout.getChildCount() > 0;
        });
        FeedRecyclerViewAdapter feed = (FeedRecyclerViewAdapter) screen.list(FeedFragment.class).getAdapter();
        // The first adapter item must be post 114, placed ahead of the regular feed.
        assertEquals(114, (int) ((PostEntity) feed.getItem(0).getEntity()).getId());
    }

    @Test
    public void backClosesAnOpenGallery() {
        MainScreen screen = new MainScreen(null);
        FeedRecyclerViewAdapter feed = (FeedRecyclerViewAdapter) screen.list(FeedFragment.class).getAdapter();
        // The feed has to be loaded before a gallery item can be looked for.
        await("feed", () -> feed.getItemCount() > 0);
        SlideView slideView = screen.activity.findViewById(R.id.slideView);
        // Only the first GALLERY item is opened; if the feed has none, nothing opens and the
        // "gallery opened" wait fails.
        for (BaseFeedAdapterEntity item : feed.getItems()) {
            if (item.getItemType() == FeedItemType.GALLERY) {
                screen.activity.openGallery((PostEntity) item.getEntity());
                break;
            }
        }
        await("gallery opened", () -> slideView.getState() == SlideView.State.OPENED);
        screen.activity.onBackPressed();
        await("gallery closed", () -> slideView.getState() == SlideView.State.CLOSED);
        // The back press must be used up in closing the gallery, so the activity is not finishing
        // afterwards.
        assertFalse(screen.activity.isFinishing());
    }
}
