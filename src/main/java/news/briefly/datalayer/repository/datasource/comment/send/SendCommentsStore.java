/*
 * Contract for posting a comment built from a CommentRequest; the Observable carries the server's
 * SendCommentResponse.
 */
package news.briefly.datalayer.repository.datasource.comment.send;

import news.briefly.datalayer.network.request.CommentRequest;
import news.briefly.datalayer.network.response.SendCommentResponse;

import rx.Observable;

public interface SendCommentsStore {

    Observable<SendCommentResponse> sendComment(CommentRequest commentRequest);
}
