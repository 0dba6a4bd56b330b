/*
 * Contract for comments: sendComment turns a comment request into an observable send response, and
 * getCommentsList emits the comment entities for a post id given as a boxed Integer.
 */
package news.briefly.domainlayer.repository;

import java.util.List;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.network.request.CommentRequest;
import news.briefly.datalayer.network.response.SendCommentResponse;

import rx.Observable;

public interface CommentsRepository {

    Observable<SendCommentResponse> sendComment(CommentRequest commentRequest);

    Observable<List<CommentEntity>> getCommentsList(Integer postId);
}
