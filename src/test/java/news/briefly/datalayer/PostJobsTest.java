/*
 * Checks that posts fetched from the stub server on port 8380 are written to the database. The
 * server is started once for the class and stopped after it. Each test runs a component use case
 * to its end with DataJobs.result, then counts rows of PostTable with DataJobs.rows.
 */
package news.briefly.datalayer;

import java.util.List;

import news.briefly.AppTestRunner;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.domainlayer.interactor.post.GetNewStoriesUseCase;
import news.briefly.domainlayer.interactor.post.GetPostSingleUseCase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.NewsServer;

import static news.briefly.datalayer.DataJobs.get;
import static news.briefly.datalayer.DataJobs.result;
import static news.briefly.datalayer.DataJobs.rows;
import static org.junit.Assert.assertEquals;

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

    @Test
    public void singlePostIsFetchedOnceAndKept() throws Exception {
        GetPostSingleUseCase single = get("providePostSingleUseCase");
        single.setPostId(117);
        assertEquals(117, (int) DataJobs.<PostEntity>result(single).getId());
        // Exactly one row with id 117 shows the post was stored once, not once per emission.
        assertEquals(1, rows("PostTable", "id = ?", 117));
    }

    @Test
    public void newStoriesAreKept() throws Exception {
        GetNewStoriesUseCase stories = get("provideNewStoriesUseCase");
        // The stub server's new-stories answer yields 15 posts, and the whole table is expected to
        // hold the same 15.
        assertEquals(15, DataJobs.<List<PostEntity>>result(stories).size());
        assertEquals(15, rows("PostTable", null));
    }
}
