/*
 * Fetches from the server the ids of posts removed for one portal, deletes those rows from the
 * local PostTable, and then passes the same ids on to the subscriber. The id list comes from the
 * REST store of the removed-posts factory, and the deletion is a raw SQL statement run through the
 * injected StorIOSQLite.
 */
package news.briefly.datalayer.repository;

import android.text.TextUtils;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.RawQuery;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.repository.datasource.post.removed.RemovedPostsStoreFactory;
import news.briefly.domainlayer.repository.RemovedPostsRepository;

import rx.Observable;

@SuppressWarnings("all")
@Singleton
public class RemovedPostsDataRepository implements RemovedPostsRepository {

    private final RemovedPostsStoreFactory removedPostsFactory;
    private final StorIOSQLite storIOSQLite;

    @Inject
    public RemovedPostsDataRepository(RemovedPostsStoreFactory removedPostsFactory, StorIOSQLite storIOSQLite) {
        this.removedPostsFactory = removedPostsFactory;
        this.storIOSQLite = storIOSQLite;
    }

    @Override
    public Observable<List<Integer>> performRemovedPostsAction(int portalId) {
        return removedPostsFactory.
                retrieveRestData().
                fetchRemovedPosts(portalId).
                map(postIdList -> {
                    // The delete blocks on whatever thread emits the REST result, so the rows are
                    // gone before the ids reach the subscriber. An exception thrown here ends the
                    // stream with onError.
                    performDeletePost(postIdList);
                    return postIdList;
                });
    }


    /**
     * @param postIdList List of ids to delete
     */
    public void performDeletePost(List<Integer> postIdList) {
        //prepare and execute the query
        storIOSQLite.executeSQL()
                .withQuery(RawQuery.builder().query("delete from PostTable where id in (" + TextUtils.join(",", postIdList) + ")").build())
                .prepare()
                .executeAsBlocking();
    }
}
