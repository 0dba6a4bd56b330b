/*
 * Reads bookmarked posts from the local SQLite database through StorIO and exposes them as RxJava
 * Observables for the bookmark data layer.
 */
package news.briefly.datalayer.repository.datasource.bookmark;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;

public class ReceiveBookmarkLocal implements ReceiveBookmarkStore {

    private StorIOSQLite storIOSQLite;

    public ReceiveBookmarkLocal(StorIOSQLite storIOSQLite){
        this.storIOSQLite = storIOSQLite;
    }

    @Override
    public Observable<PostEntity> bookmarkEntitySingle(long postId) {
        return null;
    }

    @Override
    public Observable<List<PostEntity>> bookmarkList() {
        // Selects PostTable rows whose bookmark column is 1, newest bookmark_date first, capped at
        // 15 rows; StorIO's Rx observable emits the list and emits again when the table changes.
        return storIOSQLite.get().listOfObjects(PostEntity.class)
                .withQuery(Query.builder()
                        .table("PostTable")
                        .where("bookmark = 1")
                        .orderBy("bookmark_date DESC")
                        .limit(15)
                        .build())
                .prepare().asRxObservable();
    }
}
