/*
 * Reads posts back from the local StorIO table PostTable as observables. A single post is looked
 * up by its id. A list is served only for the first page, matching ReceiveRestPostStore, which
 * stores a list only when its stamp id is 0.
 */
package news.briefly.datalayer.repository.datasource.post.receive;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.nio.channels.IllegalSelectorException;
import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;

public class ReceiveLocalPostStore implements ReceivePostStore {

  StorIOSQLite storIOSQLite;

  public ReceiveLocalPostStore(StorIOSQLite storIOSQLite) {
    this.storIOSQLite = storIOSQLite;
  }

  @Override public Observable<PostEntity> postEntitySingle(long id) {
    // The id is inserted into the where clause as text, so id 42 produces the condition "id = 42".
    return storIOSQLite.get()
        .object(PostEntity.class)
        .withQuery(Query.builder()
            .table("PostTable")
            .where("id = " + id)
            .build())
        .prepare()
        .asRxObservable();
  }

  @Override public Observable<List<PostEntity>> postEntityList(long id) {
    // Only the first page is cached locally
    if (id == 0) {
      // Returns at most 15 rows, with trending posts first and ties broken by newest publish date.
      return storIOSQLite.get()
          .listOfObjects(PostEntity.class)
          .withQuery(Query.builder()
              .table("PostTable")
              .orderBy("trending DESC, publish_date DESC")
              .limit(15)
              .build())
          .prepare()
          .asRxObservable();
    } else {
      // Any nonzero id throws at call time, before an observable exists, so callers must not ask
      // this store for later pages.
      throw new IllegalSelectorException();
    }
  }
}
