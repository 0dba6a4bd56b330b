/*
 * Runs authorization: a caller stores an AuthorizationRequest, and building the observable hands
 * that request to the repository to perform the authorization.
 */
package news.briefly.domainlayer.interactor;

import android.support.annotation.NonNull;

import dagger.internal.Preconditions;

import javax.inject.Inject;

import news.briefly.datalayer.network.request.AuthorizationRequest;
import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.AuthorizationRepository;

import rx.Observable;
import rx.Scheduler;

public class AuthorizationUseCase extends UseCase {

    private final AuthorizationRepository authorizationRepository;
    /**
     * Mutable and kept between builds, so a later build reuses the last request set unless it is
     * replaced.
     */
    private AuthorizationRequest authorizationRequest;

    @Inject
    public AuthorizationUseCase(@NonNull AuthorizationRepository authorizationRepository,
                                @NonNull Scheduler observeScheduler,
                                @NonNull Scheduler subscribeScheduler) {
        super(observeScheduler, subscribeScheduler);

        // Fails at construction with a NullPointerException when no repository is given.
        this.authorizationRepository = Preconditions.checkNotNull(authorizationRepository);
    }

    public void setAuthorizationRequest(@NonNull AuthorizationRequest authorizationRequest) {
        this.authorizationRequest = authorizationRequest;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Building before a request is set throws at once instead of passing null to the
        // repository.
        if (authorizationRequest == null) {
            throw new NullPointerException("Set AuthorizationRequest first setAuthorizationRequest(your_request_object)");
        }

        return authorizationRepository.performAuthorization(authorizationRequest);
    }
}
