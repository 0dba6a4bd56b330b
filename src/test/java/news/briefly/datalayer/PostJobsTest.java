package news.briefly.datalayer;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import news.briefly.AppTestRunner;
import news.briefly.datalayer.entity.MediaContentEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.domainlayer.interactor.MediaUseCase;
import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.domainlayer.interactor.bookmark.AddBookmarkUseCase;
import news.briefly.domainlayer.interactor.bookmark.GetBookmarksListUseCase;
import news.briefly.domainlayer.interactor.bookmark.RemoveBookmarkUseCase;
import news.briefly.domainlayer.interactor.post.GetNewStoriesUseCase;
import news.briefly.domainlayer.interactor.post.GetPostListUseCase;
import news.briefly.domainlayer.interactor.post.GetPostSingleUseCase;
import news.briefly.domainlayer.interactor.post.GetRemovedPostsUseCase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import rx.observers.TestSubscriber;
import stubserver.NewsServer;

import static news.briefly.datalayer.DataJobs.await;
import static news.briefly.datalayer.DataJobs.db;
import static news.briefly.datalayer.DataJobs.get;
import static news.briefly.datalayer.DataJobs.last;
import static news.briefly.datalayer.DataJobs.result;
import static news.briefly.datalayer.DataJobs.rows;
import static news.briefly.datalayer.DataJobs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class PostJobsTest {
    private static NewsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.start(8380);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static PostEntity post(int id, String date) {
        return PostEntity.newPostEntity(id, "Post " + id, null, null, null, 1, false, 0, false, 0, "A", date, date, null);
    }

    @Test
    public void feedPagesAndKeepsTheFirstPage() throws Exception {
        GetPostListUseCase list = get("providePostListUseCase");
        list.setOffsetPostId(0);
        List<PostEntity> first = result(list);
        assertEquals(15, first.size());
        assertEquals(120, (int) first.get(0).getId());
        assertEquals(15, rows("PostTable", null));

        list.setOffsetPostId(first.get(14).getId());
        List<PostEntity> next = result(list);
        assertEquals(Arrays.asList(105, 104, 103, 102, 101), ids(next));
        assertEquals(15, rows("PostTable", null));
    }

    @Test
    public void singlePostIsFetchedOnceAndKept() throws Exception {
        GetPostSingleUseCase single = get("providePostSingleUseCase");
        single.setPostId(117);
        assertEquals(117, (int) DataJobs.<PostEntity>result(single).getId());
        assertEquals(1, rows("PostTable", "id = 117"));
    }

    @Test
    public void newStoriesAreKept() throws Exception {
        GetNewStoriesUseCase stories = get("provideNewStoriesUseCase");
        assertEquals(15, DataJobs.<List<PostEntity>>result(stories).size());
        assertEquals(15, rows("PostTable", null));
    }

    @Test
    public void removedPostsArePurged() throws Exception {
        db().put().objects(Arrays.asList(post(97, null), post(120, null))).prepare().executeAsBlocking();
        GetRemovedPostsUseCase removed = get("provideRemovedPostsUsecase");
        removed.setPortalId(13);
        assertEquals(Arrays.asList(96, 97, 98), result(removed));
        assertEquals(0, rows("PostTable", "id = 97"));
        assertEquals(1, rows("PostTable", "id = 120"));
    }

    @Test
    public void bookmarkIsAddedListedAndRemoved() throws Exception {
        PostEntity post = post(119, "2025-03-03T14:53:00+0000");
        post.setBookmakred(true);
        AddBookmarkUseCase add = get("provideAddBookmarkUseCase");
        add.setPostEntity(post);
        result(add);

        GetBookmarksListUseCase list = get("provideBookmarkListsReceiveUseCase");
        TestSubscriber<List<PostEntity>> bookmarks = await(start(list), 1);
        assertEquals(Arrays.asList(119), ids(last(bookmarks)));

        RemoveBookmarkUseCase remove = get("provideRemovedBookmarkUseCase");
        remove.setPostId(119);
        result(remove);
        assertTrue(last(await(bookmarks, 2)).isEmpty());
        list.unsubscribe();
    }

    @Test
    public void viewsAndPushDeliveryAreCounted() throws Exception {
        GetPostSingleUseCase single = get("providePostSingleUseCase");
        single.setPostId(118);
        int views = DataJobs.<PostEntity>result(single).getViewsCount();

        StatisticUseCase statistic = get("provideStatisticUseCase");
        statistic.increaseViews(118);
        result(statistic);
        statistic.increasePushDelivered(118);
        await(start(statistic), Integer.MAX_VALUE).assertCompleted();

        assertEquals(views + 1, (int) DataJobs.<PostEntity>result(single).getViewsCount());
    }

    @Test
    public void videoAddressComesFromTheMediaService() throws Exception {
        MediaUseCase media = get("provideMediaContentUseCase");
        media.setVideoId("ocean-01");
        Map<String, MediaContentEntity> videos = result(media);
        assertTrue(videos.get("ocean-01").getVideoMainUrl().endsWith("ocean-01.mp4"));
    }

    private static List<Integer> ids(List<PostEntity> posts) {
        Integer[] ids = new Integer[posts.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = posts.get(i).getId();
        }
        return Arrays.asList(ids);
    }
}
