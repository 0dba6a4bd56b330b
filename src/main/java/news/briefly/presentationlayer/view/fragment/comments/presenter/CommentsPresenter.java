/*
 * Loads the comments of one post and sends new ones through two use cases, reporting back to the
 * attached CommentsView. A reply target picked with onReplyClick is kept in replyTo, goes into the
 * next request, and is cleared by a successful send. To send, the logged-in user is read from
 * Preference; with no user, the view is only asked to show login. setView must come before
 * loadComments, onReplyClick or a send without a user, since these call the view without a null
 * check.
 */
package news.briefly.presentationlayer.view.fragment.comments.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.request.CommentRequest;
import news.briefly.datalayer.network.response.SendCommentResponse;
import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.comment.GetCommentsUseCase;
import news.briefly.domainlayer.interactor.comment.SendCommentUseCase;
import news.briefly.domainlayer.interactor.core.DefaultSubscriber;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.core.presenter.BasePresenter;
import news.briefly.presentationlayer.view.fragment.comments.view.CommentsView;

/**
 * Loads a post's comments and sends new ones as the logged-in user; without a user it asks the
 * view to log in first. A chosen reply target goes with the next comment sent.
 */
public class CommentsPresenter extends BasePresenter<CommentsView> {

    private static final String SCREEN_NAME = "CommentsFragment";

    private final GetCommentsUseCase getCommentsUseCase;
    private final SendCommentUseCase sendCommentUseCase;
    private final Analytics analytics;
    private final Preference preference;

    /**
     * Null means the next comment is top-level. The target survives failed sends and login
     * prompts, so a retry still replies to the same comment.
     */
    private CommentEntity replyTo;

    @Inject
    public CommentsPresenter(GetCommentsUseCase getCommentsUseCase, SendCommentUseCase sendCommentUseCase,
                             Analytics analytics, Preference preference) {
        this.getCommentsUseCase = getCommentsUseCase;
        this.sendCommentUseCase = sendCommentUseCase;
        this.analytics = analytics;
        this.preference = preference;
    }

    public User getUser() {
        return preference.getUser();
    }

    public void loadComments(int postId) {
        getView().showLoading(true);
        // The post id is set on the use case before execute, so this load fetches that post.
        getCommentsUseCase.setPostId(postId);
        getCommentsUseCase.execute(new DefaultSubscriber<List<CommentEntity>>() {
            @Override
            public void onNext(List<CommentEntity> comments) {
                if (getView() != null) {
                    getView().showLoading(false);
                    getView().showComments(comments);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().showLoading(false);
                    // On error the view gets an empty list, so the spinner stops and the empty
                    // state can show.
                    getView().showComments(new ArrayList<>());
                }
            }
        });
    }

    public void onReplyClick(CommentEntity comment) {
        replyTo = comment;
        analytics.sendAnalyticsEvent(SCREEN_NAME, "Comments", "Reply_clicked", "");
        getView().showReplyTo(comment.getAuthor().getName());
    }

    public void sendComment(int postId, String message) {
        User user = preference.getUser();
        if (user == null) {
            getView().showLogin();
            return;
        }
        // Example: after a reply tap on a comment with id 42, the constructor gets 42 as its last
        // argument; with no reply target it gets null.
        CommentRequest request = new CommentRequest(user, postId, message, replyTo == null ? null : replyTo.getId());
        sendCommentUseCase.setCommentRequest(request);
        sendCommentUseCase.execute(new DefaultSubscriber<SendCommentResponse>() {
            @Override
            public void onNext(SendCommentResponse response) {
                // replyTo is cleared only here, on success, so a later comment is not sent as a
                // reply by mistake.
                replyTo = null;
                // The event name follows the request: Reply_sent when it has a quoted comment id,
                // otherwise Comment_sent.
                analytics.sendAnalyticsEvent(SCREEN_NAME, "Comments",
                        request.getQuotedCommentId() == null ? "Comment_sent" : "Reply_sent", "");
                if (getView() != null) {
                    getView().onCommentSent(request);
                }
            }
        });
    }

    @Override
    protected void onPause() {
    }

    @Override
    protected void onResume() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getCommentsUseCase.unsubscribe();
        sendCommentUseCase.unsubscribe();
    }
}
