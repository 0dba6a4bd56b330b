package news.briefly.datalayer.repository.datasource.comment.send;

import android.content.Context;
import android.support.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.network.CommentsApi;
import news.briefly.datalayer.network.request.CommentRequest;
import news.briefly.datalayer.network.response.SendCommentResponse;

import rx.Observable;

/**
 * {@link SendCommentsStore} Cloud-backed data source.
 */
@Singleton
public class SendCommentsRest implements SendCommentsStore {

    @NonNull
    private final CommentsApi commentsApi;
    @NonNull
    private final Context context;

    /**
     * Construct a {@link SendCommentsStore} based on a remote backend.
     *
     * @param commentsApi The remote backend api.
     * @param context     {@link Context}.
     */
    @Inject
    public SendCommentsRest(@NonNull CommentsApi commentsApi, @NonNull Context context) {
        this.commentsApi = commentsApi;
        this.context = context;
    }

    /**
     * Unpacks the request into separate API arguments. getUser() must be non-null, because its
     * token is read here, before any subscription. A null user throws NullPointerException at call
     * time.
     */
    @Override
    public Observable<SendCommentResponse> sendComment(CommentRequest commentRequest) {

        return commentsApi.sendComment(commentRequest.getUser().getToken(), commentRequest.getMessage(),
                commentRequest.getPostId(), commentRequest.getQuotedCommentId());
    }

}
