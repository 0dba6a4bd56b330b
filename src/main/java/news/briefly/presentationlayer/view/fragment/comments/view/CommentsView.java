package news.briefly.presentationlayer.view.fragment.comments.view;

import java.util.List;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.network.request.CommentRequest;
import news.briefly.presentationlayer.core.fragment.BaseView;

/**
 * What the comments presenter drives: the list, its loading state, the login prompt and a sent
 * comment.
 */
public interface CommentsView extends BaseView {

    void showLoading(boolean show);

    void showComments(List<CommentEntity> comments);

    void showLogin();

    void showReplyTo(String name);

    void onCommentSent(CommentRequest commentRequest);
}
