/*
 * Fetches new stories from NewStoriesRepository, passing a fixed offset on every execute.
 */
package news.briefly.domainlayer.interactor.post;

import javax.inject.Inject;

import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.NewStoriesRepository;

import rx.Observable;
import rx.Scheduler;

public class GetNewStoriesUseCase extends UseCase {
    private final NewStoriesRepository postRepository;
    /**
     * Nothing in this class changes this field, so each run calls getNewStories with offset 0 and
     * repeated executes issue the same request.
     */
    private long offsetPostId = 0;


    @Inject
    public GetNewStoriesUseCase(NewStoriesRepository postRepository, Scheduler observeScheduler,
                                Scheduler subscribeScheduler) {
        super(observeScheduler, subscribeScheduler);
        this.postRepository = postRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.postRepository.getNewStories(offsetPostId);
    }
}
