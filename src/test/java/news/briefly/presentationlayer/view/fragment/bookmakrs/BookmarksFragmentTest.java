/*
 * A test of bookmarking post 117 from its feed card: the post appears on the bookmarks page, then
 * a second tap removes it and the empty state comes back. Finally the test destroys the activity
 * and hands the detached page a list, which must not throw.
 */
package news.briefly.presentationlayer.view.fragment.bookmakrs;

import android.view.View;

import java.util.Collections;

import news.briefly.AppTestRunner;
import news.briefly.databinding.FragmentBookmaksBinding;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.Cards;
import news.briefly.presentationlayer.MainScreen;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.fragment.bookmakrs.view.BookmarksFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.NewsServer;

import static news.briefly.presentationlayer.MainScreen.await;
import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class BookmarksFragmentTest {

    private static NewsServer server;

    @BeforeClass
    public static void startServer() {
        server = NewsServer.start(8380);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void bookmarkOnACardListsThePostOnTheBookmarksPage() {
        MainScreen screen = new MainScreen(null);
        BookmarksFragment page = screen.page(BookmarksFragment.class);
        FragmentBookmaksBinding bookmarks = (FragmentBookmaksBinding) page.getViewDataBinding();
        // With no bookmarks yet, the page shows its empty layout.
        await("empty state", () -> bookmarks.layoutEmpty.getVisibility() == View.VISIBLE);
        // Index 3 of the card's control row is the bookmark button; the same view is tapped twice
        // below, so it acts as a toggle.
        View bookmark = Cards.controls(Cards.card(screen, 117)).get(3);

        bookmark.performClick();
        FeedRecyclerViewAdapter listed = (FeedRecyclerViewAdapter) bookmarks.recyclerView.getAdapter();
        // The bookmarks list updates asynchronously after the tap, so its count is polled.
        await("bookmark listed", () -> listed.getItemCount() == 1);
        PostEntity post = (PostEntity) listed.getItem(0).getEntity();
        assertEquals(117, (int) post.getId());
        assertEquals(View.GONE, bookmarks.layoutEmpty.getVisibility());

        bookmark.performClick();
        await("bookmark removed", () -> listed.getItemCount() == 0 && bookmarks.layoutEmpty.getVisibility() == View.VISIBLE);

        screen.controller.pause().stop().destroy(); // a list that comes after the page has gone is dropped
        // No assertion follows; the test passes as long as this call returns without throwing on a
        // page whose activity is destroyed.
        page.showBookmarks(Collections.singletonList(post));
    }
}
