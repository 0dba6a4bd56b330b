/*
 * Contract for bookmark sources: a single post by its id, or the list of bookmarked posts.
 */
package news.briefly.datalayer.repository.datasource.bookmark;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;

public interface ReceiveBookmarkStore {
    Observable<PostEntity> bookmarkEntitySingle(long postId);
    Observable<List<PostEntity>> bookmarkList();

}
