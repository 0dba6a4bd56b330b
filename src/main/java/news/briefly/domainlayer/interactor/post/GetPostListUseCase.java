/*
 * Loads posts from ReceivePostRepository starting at the offset post id set on this object.
 */
package news.briefly.domainlayer.interactor.post;

import javax.inject.Inject;

import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.ReceivePostRepository;

import rx.Observable;
import rx.Scheduler;

public class GetPostListUseCase extends UseCase {

    private final ReceivePostRepository postRepository;
    /**
     * Starts at 0 and persists between runs; call setOffsetPostId before execute to request from a
     * different offset, otherwise the same offset is requested again.
     */
    private long offsetPostId = 0;

    @Inject
    public GetPostListUseCase(ReceivePostRepository postRepository, Scheduler observeScheduler,
                              Scheduler subscribeScheduler) {
        super(observeScheduler, subscribeScheduler);
        this.postRepository = postRepository;
    }

    public void setOffsetPostId(long offsetPostId) {
        this.offsetPostId = offsetPostId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return postRepository.getPostList(offsetPostId);
    }
}
