/*
 * Holds one CommentRequest and, on each execute, passes it to CommentsRepository.sendComment, with
 * threading left to the base class.
 */
package news.briefly.domainlayer.interactor.comment;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import news.briefly.datalayer.network.request.CommentRequest;
import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.CommentsRepository;

import rx.Observable;
import rx.Scheduler;

/**
 * Sends one comment described by a CommentRequest. setCommentRequest must be called before execute.
 */
public class SendCommentUseCase extends UseCase {

    private final CommentsRepository commentsRepository;
    /**
     * Not cleared after a run, so executing again resends the same request unless
     * setCommentRequest replaces it first.
     */
    private CommentRequest commentRequest;

    @Inject
    public SendCommentUseCase(@NonNull CommentsRepository commentsRepository, Scheduler observeScheduler,
                              @NonNull Scheduler subscribeScheduler) {
        super(observeScheduler, subscribeScheduler);
        this.commentsRepository = commentsRepository;
    }

    /**
     * @param commentRequest Request of comment
     */
    public void setCommentRequest(CommentRequest commentRequest) {
        this.commentRequest = commentRequest;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The check runs while execute builds the observable on the caller's thread, so a missing
        // request surfaces as an exception from execute rather than through the subscriber's
        // onError.
        if (this.commentRequest == null)
            throw new NullPointerException("Use #setCommentRequest(@param CommentRequest object) for " +
                    "set up comment object");
        return this.commentsRepository.sendComment(this.commentRequest);
    }
}
