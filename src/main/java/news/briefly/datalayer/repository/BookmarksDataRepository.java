/*
 * Stores bookmarked posts in StorIO SQLite and reads them back. Adding puts the PostEntity object,
 * and removing deletes rows by id from PostTable. Both reads go through a ReceiveBookmarkLocal
 * built in the constructor over the same StorIOSQLite instance.
 */
package news.briefly.datalayer.repository;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

import java.util.List;

import javax.inject.Inject;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.mapper.BookmarkEntityMapper;
import news.briefly.datalayer.repository.datasource.bookmark.ReceiveBookmarkLocal;
import news.briefly.datalayer.repository.datasource.bookmark.ReceiveBookmarkStore;
import news.briefly.domainlayer.repository.BookmarksRepository;

import rx.Observable;

import timber.log.Timber;

public class BookmarksDataRepository implements BookmarksRepository {

  private final BookmarkEntityMapper bookmarkEntityMapper;
  private final StorIOSQLite storIOSQLite;
  private final ReceiveBookmarkStore receiveBookmarkStore;
  private final Context context;


  @Inject
  public BookmarksDataRepository(@NonNull BookmarkEntityMapper bookmarkEntityMapper,
                                 @NonNull StorIOSQLite storIOSQLite,
                                 Context context) {
    this.context = context;
    this.storIOSQLite = storIOSQLite;
    this.bookmarkEntityMapper = bookmarkEntityMapper;
    // The read store is built here rather than injected, so it always shares this repository's
    // database handle.
    this.receiveBookmarkStore = new ReceiveBookmarkLocal(storIOSQLite);
  }

  @Override
  public Observable<DeleteResult> removeBookmark(int postId) {
    // Deletes the PostTable rows whose id equals postId and emits a DeleteResult; nothing runs
    // until the returned Observable is subscribed.
    return storIOSQLite
            .delete()
            .byQuery(DeleteQuery.builder()
                    .table("PostTable")
                    .where("id = " + postId)
                    .build())
            .prepare()
            .asRxObservable();
  }

  @Override
  public Observable<PutResult> addBookmark(PostEntity postEntity) {
    // Writes the given PostEntity through StorIO's put and emits one PutResult once subscribed.
    return Observable.just(postEntity)
            .map(bookmarkEntity -> bookmarkEntityMapper.transform(postEntity))
            .flatMap(bookmarkEntity -> storIOSQLite
                    .put()
                    .object(postEntity)
                    .prepare()
                    .asRxObservable());
  }

  @Override
  public Observable<List<PostEntity>> receiveBookmarks() {
    // Passes each list through unchanged, but logs at Timber's wtf level on every emission of the
    // bookmark list.
    return receiveBookmarkStore.bookmarkList().map(list -> {
      Timber.wtf("list changed");
      return list;
    });
  }

  /**
   * Delegates the lookup by id to the same local store used for the full list.
   */
  @Override
  public Observable<PostEntity> receiveSingleBookmark(int postId) {
    return receiveBookmarkStore.bookmarkEntitySingle(postId);
  }
}
