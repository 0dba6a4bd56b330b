/*
 * Runs the removed-posts action of RemovedPostsRepository for one portal id, which must be set
 * before execute.
 */
package news.briefly.domainlayer.interactor.post;

import javax.inject.Inject;

import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.RemovedPostsRepository;

import rx.Observable;
import rx.Scheduler;

public class GetRemovedPostsUseCase extends UseCase {

    /**
     * -1 means unset; the value is kept between runs, so a later execute reuses the last portal
     * id.
     */
    private int portalId = -1;
    final private RemovedPostsRepository postRepository;

    @Inject
    public GetRemovedPostsUseCase(RemovedPostsRepository removedPostsRepository, Scheduler observeScheduler, Scheduler subscribeScheduler) {
        super(observeScheduler, subscribeScheduler);
        this.postRepository = removedPostsRepository;
    }

    /**
     * Portal id
     * @param portalId of removed posts
     */
    public void setPortalId(int portalId) {
        this.portalId = portalId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Raised from execute itself, before any subscription, because the observable is built on
        // the caller's thread.
        if (portalId == -1)
            throw new IllegalArgumentException("partalId is undefined");
        return postRepository.performRemovedPostsAction(portalId);
    }
}
