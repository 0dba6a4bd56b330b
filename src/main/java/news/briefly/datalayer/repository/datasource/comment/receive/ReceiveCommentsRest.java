package news.briefly.datalayer.repository.datasource.comment.receive;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.network.CommentsApi;

import rx.Observable;

/**
 * {@link ReceiveCommentsStore} Cloud-backed data source.
 */
@Singleton
public class ReceiveCommentsRest implements ReceiveCommentsStore {

    @NonNull
    private final CommentsApi commentsApi;
    @NonNull
    private final Context context;

    /**
     * Construct a {@link ReceiveCommentsStore} based on a remote backend.
     *
     * @param commentsApi The remote backend api.
     * @param context     {@link Context}.
     */
    @Inject
    public ReceiveCommentsRest(@NonNull CommentsApi commentsApi, @NonNull Context context) {
        this.commentsApi = commentsApi;
        this.context = context;
    }


    /**
     * Delegates straight to the API with a fixed 50 as second argument. Callers cannot change that
     * value, and nothing is cached or filtered here.
     */
    @Override
    public Observable<List<CommentEntity>> commentsList(Integer postId) {
        return commentsApi.getCommentsList(postId, 50);
    }

}
