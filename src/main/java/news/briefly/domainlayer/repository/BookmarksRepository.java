/*
 * Contract for bookmarks kept through StorIO SQLite: adding a post yields a put result, removing
 * by post id yields a delete result, and the reads emit post entities, all as observables.
 */
package news.briefly.domainlayer.repository;

import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio.sqlite.operations.put.PutResult;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;

public interface BookmarksRepository {

    Observable<DeleteResult> removeBookmark(int postId);

    Observable<PutResult> addBookmark(PostEntity postEntity);

    Observable<List<PostEntity>> receiveBookmarks();

    Observable<PostEntity> receiveSingleBookmark(int postId);
}
