/*
 * Contract for reading the comments of one post, given its id, as an Observable list.
 */
package news.briefly.datalayer.repository.datasource.comment.receive;

import java.util.List;

import news.briefly.datalayer.entity.CommentEntity;

import rx.Observable;

public interface ReceiveCommentsStore {

    Observable<List<CommentEntity>> commentsList(Integer postId);
}
