/*
 * Asks ReceivePostRepository for the next gallery relative to the PostEntity set beforehand; its
 * constructor carries no @Inject annotation.
 */
package news.briefly.domainlayer.interactor.post;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.ReceivePostRepository;

import rx.Observable;
import rx.Scheduler;

public class GetNextGalleryUseCase extends UseCase{
    @NonNull
    private final ReceivePostRepository postRepository;
    /**
     * No check guards this field, unlike the other use cases here, so if setPostEntity was never
     * called the repository receives null.
     */
    private PostEntity postEntity;


    public GetNextGalleryUseCase(@NonNull ReceivePostRepository postRepository, @NonNull Scheduler observeScheduler,
                                 @NonNull Scheduler subscribeScheduler) {
        super(observeScheduler, subscribeScheduler);
        this.postRepository = postRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return postRepository.getNextGallery(postEntity);
    }

    public void setPostEntity(PostEntity postEntity){
        this.postEntity = postEntity;
    }
}
