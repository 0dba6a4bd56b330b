/*
 * Exposes the repository's application advertising stream as the use case observable and offers a
 * direct refresh call.
 */
package news.briefly.domainlayer.interactor;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.AdvertisingRepository;

import rx.Observable;
import rx.Scheduler;

public class AdvertisingUseCase extends UseCase {

    private final AdvertisingRepository advertisingRepository;

    @Inject
    public AdvertisingUseCase(AdvertisingRepository advertisingRepository,
                              @NonNull Scheduler observeScheduler,
                              @NonNull Scheduler subscribeScheduler) {
        super(observeScheduler, subscribeScheduler);

        this.advertisingRepository = advertisingRepository;
    }

    /**
     * Calls the repository directly rather than through the built observable, so the injected
     * schedulers play no part here.
     */
    public void refreshAdvertising() {

        advertisingRepository.refreshAdvertising();
    }

    /**
     * Returns the repository stream on each build, and no parameters need setting first.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return advertisingRepository.receiveApplicationAdvertising();
    }
}
