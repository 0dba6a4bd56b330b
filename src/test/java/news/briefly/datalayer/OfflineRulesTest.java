/*
 * Checks what the data layer answers when no server is started, by writing rows straight into the
 * database and running the component's use cases. A first feed page comes from the stored posts,
 * but asking for a later page ends in an error. A stored post opens on its own. A stored
 * registration dated now is returned as it is.
 */
package news.briefly.datalayer;

import java.util.Arrays;
import java.util.List;

import news.briefly.AppTestRunner;
import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.domainlayer.interactor.AuthorizationUseCase;
import news.briefly.domainlayer.interactor.post.GetPostListUseCase;
import news.briefly.domainlayer.interactor.post.GetPostSingleUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;

import rx.observers.TestSubscriber;

import static news.briefly.datalayer.DataJobs.await;
import static news.briefly.datalayer.DataJobs.db;
import static news.briefly.datalayer.DataJobs.get;
import static news.briefly.datalayer.DataJobs.result;
import static news.briefly.datalayer.DataJobs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** No server runs here: the rules that decide what the app does without it. */
@RunWith(AppTestRunner.class)
public class OfflineRulesTest {

    /**
     * Builds a post whose title is "Post " plus the id and whose date string fills both date
     * arguments. Every other argument is the same for each post, so tests differ only in id, date
     * and what they set afterwards.
     */
    private static PostEntity post(int id, String date) {
        return PostEntity.newPostEntity(id, "Post " + id, null, null, null, 1, false, 0, false, 0, "A", date, date, null);
    }

    @Test
    public void feedFallsBackToTheKeptFirstPageOnly() throws Exception {
        PostEntity older = post(110, "2025-03-02T11:50:00+0000");
        // Post 101 has the earlier date but is marked trending. The first page is expected as 101
        // then 110, so the kept page puts a trending post ahead of a newer one.
        PostEntity trending = post(101, "2025-03-01T08:47:00+0000");
        trending.setTrending(true);
        db().put().objects(Arrays.asList(older, trending)).prepare().executeAsBlocking();

        GetPostListUseCase list = get("providePostListUseCase");
        list.setOffsetPostId(0);
        // Waits for one item only rather than completion, because the list stream may keep running
        // after its first page.
        TestSubscriber<List<PostEntity>> firstPage = await(start(list), 1);
        List<PostEntity> posts = firstPage.getOnNextEvents().get(0);
        assertEquals(101, (int) posts.get(0).getId());
        assertEquals(110, (int) posts.get(1).getId());
        TestSubscriber<List<PostEntity>> again = await(start(list), 1);
        list.unsubscribe(); // stops every run, not only the latest
        assertTrue(firstPage.isUnsubscribed() && again.isUnsubscribed());

        // An offset of 110 asks for the page after the last stored post. With no server there is
        // nothing to fall back on, so exactly one error is expected.
        list.setOffsetPostId(110);
        assertEquals(1, await(start(list), 1).getOnErrorEvents().size());
    }

    @Test
    public void keptPostOpensWithoutTheServer() throws Exception {
        db().put().object(post(110, "2025-03-02T11:50:00+0000")).prepare().executeAsBlocking();
        GetPostSingleUseCase single = get("providePostSingleUseCase");
        single.setPostId(110);
        assertEquals("Post 110", DataJobs.<PostEntity>result(single).getTitle());
    }

    @Test
    public void freshRegistrationIsReusedWithoutTheServer() throws Exception {
        // The registration date is now, so the row is fresh. Its access token "kept" exists only
        // in the database, so getting it back shows the use case answered without any request.
        AuthorizationEntity stored = AuthorizationEntity.newAuthorizationEntity(0, "push", System.currentTimeMillis());
        stored.setAccessToken("kept");
        db().put().object(stored).prepare().executeAsBlocking();
        AuthorizationUseCase authorization = get("provideAuthorizationUseCase");
        authorization.setAuthorizationRequest(AccountJobsTest.request());
        assertEquals("kept", DataJobs.<AuthorizationEntity>result(authorization).getAccessToken());
    }
}
