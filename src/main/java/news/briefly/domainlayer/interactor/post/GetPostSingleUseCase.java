/*
 * Loads one post by id from ReceivePostRepository; setPostId must run before execute, and the id
 * is kept for later runs.
 */
package news.briefly.domainlayer.interactor.post;

import javax.inject.Inject;

import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.ReceivePostRepository;

import rx.Observable;
import rx.Scheduler;

public class GetPostSingleUseCase extends UseCase {
    private final ReceivePostRepository postRepository;
    private int postId;

    @Inject
    public GetPostSingleUseCase(ReceivePostRepository postRepository, Scheduler observeScheduler,
                                Scheduler subscribeScheduler) {
        super(observeScheduler, subscribeScheduler);
        this.postRepository = postRepository;
        // -1 marks an unset id, so setPostId(-1) also counts as unset, while 0 and other negative
        // values pass the check and reach the repository.
        this.postId = -1;
    }

    /**
     * Set postId of showing post
     *
     * @param postId identifier of showing post
     */
    public void setPostId(int postId) {
        this.postId = postId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Thrown synchronously from execute, because the base class builds the observable on the
        // caller's thread.
        if (postId == -1)
            throw new NullPointerException("Post id is incorrect: setPostId(param)");
        return postRepository.getPostSingle(postId);
    }
}
