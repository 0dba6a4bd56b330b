/*
 * Loads the comment list for one post: setPostId stores the id, and each execute passes it to
 * CommentsRepository.getCommentsList, with threading handled by the base class.
 */
package news.briefly.domainlayer.interactor.comment;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.CommentsRepository;

import rx.Observable;
import rx.Scheduler;

public class GetCommentsUseCase extends UseCase {

    private final CommentsRepository commentsRepository;
    /**
     * Null until setPostId is called, and not cleared after a run, so later executes reuse the
     * same id.
     */
    private Integer postId;

    @Inject
    public GetCommentsUseCase(@NonNull CommentsRepository commentsRepository, Scheduler observeScheduler,
                              @NonNull Scheduler subscribeScheduler) {
        super(observeScheduler, subscribeScheduler);
        this.commentsRepository = commentsRepository;
    }

    /**
     * Set post id
     *
     * @param postId Integer post id
     */
    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Thrown from execute itself on the caller's thread, because the base class builds the
        // observable before subscribing.
        if (postId == null)
            throw new NullPointerException("Use #setPostId(@param Integer object) for set up postId object");
        return commentsRepository.getCommentsList(postId);
    }
}
