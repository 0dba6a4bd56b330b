package news.briefly.presentationlayer.view.fragment.feed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import news.briefly.AppTestRunner;
import news.briefly.databinding.FragmentContentBinding;
import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.databinding.HolderFeedYoutubeBinding;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.MainScreen;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.BaseFeedViewHolder;
import news.briefly.presentationlayer.view.fragment.feed.view.FeedFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.NewsServer;

import static news.briefly.presentationlayer.MainScreen.await;
import static news.briefly.presentationlayer.MainScreen.posts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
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
        await("first page", () -> posts(list) == 15 && list.findViewHolderForAdapterPosition(0) != null);
        HolderFeedPostBinding card = (HolderFeedPostBinding) ((BaseFeedViewHolder) list.findViewHolderForAdapterPosition(0)).getViewDataBinding();
        assertEquals(((PostEntity) feed.getItem(0).getEntity()).getTitle(), card.postContent.textTitle.getText().toString());

        list.scrollToPosition(feed.getItemCount() - 1);
        await("second page", () -> posts(list) == 20);
        list.scrollToPosition(feed.getItemCount() - 1);
        await("end of the feed", () -> feed.getItem(feed.getItemCount() - 1).getItemType().isPost());

        ((FragmentContentBinding) screen.content().getViewDataBinding()).includedToolbar.getRoot().performClick();
        await("top", () -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
    }

    @Test
    public void videoCardGetsItsAddressFromTheMediaService() {
        MainScreen screen = new MainScreen(null);
        RecyclerView list = screen.list(FeedFragment.class);
        FeedRecyclerViewAdapter feed = (FeedRecyclerViewAdapter) list.getAdapter();
        await("first page", () -> posts(list) == 15);
        int video = 0;
        while (((PostEntity) feed.getItem(video).getEntity()).getId() != 118) video++;
        int position = video;
        list.scrollToPosition(position);
        await("video address", () -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null && ((HolderFeedYoutubeBinding) ((BaseFeedViewHolder) holder).getViewDataBinding()).videoPlayer.url != null;
        });
        String url = ((HolderFeedYoutubeBinding) ((BaseFeedViewHolder) list.findViewHolderForAdapterPosition(position)).getViewDataBinding()).videoPlayer.url;
        assertTrue(url, url.startsWith("http://localhost:8380/") && url.endsWith("ocean-01.mp4"));
    }
}
