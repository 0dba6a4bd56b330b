/*
 * Feed tests run with native graphics on a 360x720dp screen, so image loading and real layout
 * measurement take place. One long test follows the feed from the first server page of 15 posts to
 * the second page at 20. Along the way it checks the card binding and that the control row fits,
 * opens an article, scrolls back to the top with the toolbar, and recreates the activity. Another
 * test checks post equality without an id. A third finds video cards by post id and checks their
 * media address and one view counted per start on the stub server.
 */
package news.briefly.presentationlayer.view.fragment.feed;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import com.pushtorefresh.storio.sqlite.queries.Query;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.Arrays;
import java.util.HashSet;

import news.briefly.App;
import news.briefly.AppTestRunner;
import news.briefly.databinding.FragmentContentBinding;
import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.databinding.HolderFeedYoutubeBinding;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.MainScreen;
import news.briefly.presentationlayer.custom.layout.ExpandableLayout;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.BaseFeedViewHolder;
import news.briefly.presentationlayer.view.fragment.content.view.ContentFragment;
import news.briefly.presentationlayer.view.fragment.feed.view.FeedFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.NewsServer;

import static news.briefly.presentationlayer.Cards.card;
import static news.briefly.presentationlayer.Cards.controls;
import static news.briefly.presentationlayer.Cards.server;
import static news.briefly.presentationlayer.Cards.views;
import static news.briefly.presentationlayer.MainScreen.await;
import static news.briefly.presentationlayer.MainScreen.posts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class FeedFragmentTest {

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
    public void feedShowsServerPostsPageByPageAndScrollsToTop() {
        MainScreen screen = new MainScreen(null);
        RecyclerView list = screen.list(FeedFragment.class);
        FeedRecyclerViewAdapter feed = (FeedRecyclerViewAdapter) list.getAdapter();
        // The first page holds 15 posts, and the first holder must be laid out before its binding
        // can be read.
        await("first page", () -> posts(list) == 15 && list.findViewHolderForAdapterPosition(0) != null);
        HolderFeedPostBinding card = (HolderFeedPostBinding) ((BaseFeedViewHolder) list.findViewHolderForAdapterPosition(0)).getViewDataBinding();
        assertEquals(((PostEntity) feed.getItem(0).getEntity()).getTitle(), card.postContent.textTitle.getText().toString());
        SimpleDraweeView picture = views(card.viewPager, SimpleDraweeView.class).get(0);
        await("picture", () -> picture.getHierarchy().hasImage());
        // Trending, time, a 4-digit views count, comments, share and bookmark all show whole at 360dp.
        ViewGroup row = (ViewGroup) card.postContent.textViews.getParent();
        // "1520" is the four-digit views count the check below is meant to cover.
        assertEquals("1520", card.postContent.textViews.getText().toString());
        // Each child's right edge must lie inside the row, so no control is pushed past the card's
        // edge at 360dp.
        for (int i = 0; i < row.getChildCount(); i++) {
            assertTrue(i + "", row.getChildAt(i).getRight() <= row.getWidth());
        }
        // The measured pixel width of each text must fit the view's width minus its total
        // paddings, so no label is cut short.
        for (TextView text : views(row, TextView.class)) {
            assertTrue(text.getText() + "", text.getPaint().measureText(text.getText().toString())
                    <= text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight());
        }

        HolderFeedPostBinding last = card(screen, 106);
        // Control 0 of post 106's card opens its article in the content layout.
        controls(last).get(0).performClick();
        await("article", () -> !views(last.postContent.contentLayout, TextView.class).isEmpty());
        list.scrollToPosition(feed.getItemCount() - 1);
        // Scrolling to the last item loads the next page, bringing the count from 15 to 20.
        await("second page", () -> posts(list) == 20);
        assertEquals(0, (int) App.get(screen.activity).appComponent().storIOSQLite().get().numberOfResults() // first page only
                .withQuery(Query.builder().table("PostTable").where("id = ?").whereArgs(105).build()).prepare().executeAsBlocking());
        // The article of post 106 must still be open after the second page has arrived.
        assertTrue(!views(card(screen, 106).postContent.contentLayout, TextView.class).isEmpty());
        ViewGroup article = card(screen, 106).postContent.contentLayout;
        ExpandableLayout open = (ExpandableLayout) article.getChildAt(0);
        // The article's first child must be expanded before it is detached and attached again.
        await("expanded", open::isExpanded);
        article.removeView(open); // detached and attached again, as lists and pagers may do
        article.addView(open);
        MainScreen.idle();
        list.scrollToPosition(feed.getItemCount() - 1);
        // After the reattach, scrolling to the end again must leave a post as the last item rather
        // than any other item type.
        await("end of the feed", () -> feed.getItem(feed.getItemCount() - 1).getItemType().isPost());

        ((FragmentContentBinding) screen.content().getViewDataBinding()).includedToolbar.getRoot().performClick();
        // Tapping the toolbar must bring the list back to its first position.
        await("top", () -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);

        screen.controller.recreate(); // as on rotation: the toolbar reaches the restored feed page
        // After recreate, the controller returns the new activity instance, so the fragments are
        // looked up there; the test passes as long as these taps don't throw.
        for (Fragment fragment : screen.controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContentFragment) {
                ((FragmentContentBinding) ((ContentFragment) fragment).getViewDataBinding()).includedToolbar.getRoot().performClick();
            }
        }
    }

    /** The feed's lookups rest on post equality: a post that came without an id is only itself. */
    @Test
    public void postWithoutIdIsOnlyItself() {
        // Parsed without an id, so the id field keeps its default.
        PostEntity noId = new Gson().fromJson("{\"title\":\"No id\"}", PostEntity.class);
        PostEntity other = new Gson().fromJson("{\"id\":110}", PostEntity.class);
        // Equality must not hold in either direction between a post without an id and one that has
        // one.
        assertFalse(noId.equals(other) || other.equals(noId));
        // A post without an id must still be found in a hash set as itself.
        assertTrue(new HashSet<>(Arrays.asList(noId, other)).contains(noId));
    }

    private static int serverViews(int postId) {
        // Reads the post's current view count from the stub server's state.
        return server("v3/posts/" + postId).getAsJsonObject().get("views").getAsInt();
    }

    private static JCVideoPlayerStandard video(MainScreen screen, int postId) {
        RecyclerView list = screen.list(FeedFragment.class);
        FeedRecyclerViewAdapter feed = (FeedRecyclerViewAdapter) list.getAdapter();
        await("post " + postId, () -> posts(list) == 15);
        int video = 0;
        while (((PostEntity) feed.getItem(video).getEntity()).getId() != postId) video++;
        int position = video;
        list.scrollToPosition(position);
        // The holder must exist and its player must have a url, which the card only receives once
        // the address has been resolved.
        await("video address", () -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null && ((HolderFeedYoutubeBinding) ((BaseFeedViewHolder) holder).getViewDataBinding()).videoPlayer.url != null;
        });
        return ((HolderFeedYoutubeBinding) ((BaseFeedViewHolder) list.findViewHolderForAdapterPosition(position)).getViewDataBinding()).videoPlayer;
    }

    @Test
    public void videoCardsGetTheirAddressFromTheMediaServiceAndCountEachStart() {
        MainScreen screen = new MainScreen(null);
        int ocean = serverViews(118);
        int trail = serverViews(112);
        JCVideoPlayerStandard first = video(screen, 118);
        // The address must point at the stub server on port 8380 and end with the expected file
        // name.
        assertTrue(first.url, first.url.startsWith("http://localhost:8380/") && first.url.endsWith("ocean-01.mp4"));
        first.startButton.performClick(); // on a mobile network the player asks first
        // Accepts the player's confirmation dialog so that playback actually starts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        System.gc();
        video(screen, 112).startButton.performClick();
        // Each start must add exactly one view on the server, so both counts rise by one.
        await("two views", () -> serverViews(118) == ocean + 1 && serverViews(112) == trail + 1);
    }
}
