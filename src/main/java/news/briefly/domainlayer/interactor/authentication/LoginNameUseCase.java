/*
 * Logs a user in by name in two steps: it obtains an authorization from AuthorizationRepository
 * using the stored AuthorizationRequest, copies its access token into the stored LoginNameRequest,
 * and then calls UserRepository.loginBasic, whose User result is emitted. Both requests are
 * mutable fields that must be set through their setters before buildUseCaseObservable runs. The
 * constructor takes the schedulers between the two repositories, and its factory follows that
 * order.
 */
package news.briefly.domainlayer.interactor.authentication;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.request.AuthorizationRequest;
import news.briefly.datalayer.network.request.LoginNameRequest;
import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.AuthorizationRepository;
import news.briefly.domainlayer.repository.UserRepository;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class LoginNameUseCase extends UseCase {

    private final UserRepository userRepository;
    private final AuthorizationRepository authorizationRepository;

    /**
     * Changed inside the flatMap, because each authorization overwrites this request's access
     * token, so reusing the instance carries the latest token forward.
     */
    private LoginNameRequest request;
    private AuthorizationRequest authorizationRequest;

    @Inject
    public LoginNameUseCase(UserRepository userRepository,
                            @NonNull Scheduler observeScheduler,
                            @NonNull Scheduler subscribeScheduler,
                            AuthorizationRepository authorizationRepository) {

        // Only the schedulers go to the superclass; the repositories are kept here for the chain
        // below.
        super(observeScheduler, subscribeScheduler);
        this.userRepository = userRepository;
        this.authorizationRepository = authorizationRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // authorizationRequest is used as it is; nothing here rejects null.
        return authorizationRepository.performAuthorization(authorizationRequest)
                .flatMap(new Func1<AuthorizationEntity, Observable<User>>() {
                    @Override
                    public Observable<User> call(AuthorizationEntity authorizationEntity) {
                        // The token must be set before loginBasic is called, which is why the call
                        // sits inside flatMap. If request was never set, the exception is raised
                        // inside the stream and in RxJava reaches the subscriber as onError.
                        request.setAccessToken(authorizationEntity.getAccessToken());

                        return userRepository.loginBasic(request);
                    }
                });
    }

    public void setRequest(LoginNameRequest request) {
        this.request = request;
    }

    public void setAuthorizationRequest(AuthorizationRequest authorizationRequest) {
        this.authorizationRequest = authorizationRequest;
    }
}
