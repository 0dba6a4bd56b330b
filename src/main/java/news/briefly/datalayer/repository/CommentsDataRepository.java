/*
 * Routes comment operations to two REST-backed sources. Sending goes to SendCommentsRest, and
 * fetching a post's comments goes to ReceiveCommentsRest, with no caching or transformation in
 * between.
 */
package news.briefly.datalayer.repository;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.network.request.CommentRequest;
import news.briefly.datalayer.network.response.SendCommentResponse;
import news.briefly.datalayer.repository.datasource.comment.receive.ReceiveCommentsRest;
import news.briefly.datalayer.repository.datasource.comment.send.SendCommentsRest;
import news.briefly.domainlayer.repository.CommentsRepository;

import rx.Observable;

public class CommentsDataRepository implements CommentsRepository {

  private final SendCommentsRest sendCommentRest;
  private final ReceiveCommentsRest receiveCommentsRest;

  @Inject
  public CommentsDataRepository(@NonNull ReceiveCommentsRest receiveCommentsRest,
                                SendCommentsRest sendCommentRest) {

    // The parameters arrive in receive-then-send order, so callers such as the injection factory
    // must pass them in that order.
    this.sendCommentRest = sendCommentRest;
    this.receiveCommentsRest = receiveCommentsRest;
  }

  @Override
  public Observable<SendCommentResponse> sendComment(final CommentRequest commentRequest) {
    // The request object is passed through untouched, and the send source's Observable is returned
    // as is.
    return sendCommentRest.sendComment(commentRequest);
  }

  @Override
  public Observable<List<CommentEntity>> getCommentsList(Integer postId) {
    // Returns whatever list Observable the receive source builds for this post id.
    return receiveCommentsRest.commentsList(postId);
  }
}
