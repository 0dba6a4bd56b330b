/*
 * Logs a user in with a two-step chain: it first asks AuthorizationRepository for an authorization
 * using the stored AuthorizationRequest, then writes the returned access token into the stored
 * LoginFbRequest and passes that request to UserRepository.loginFb, which supplies the emitted
 * User. Both requests live in mutable fields, so setRequest and setAuthorizationRequest must be
 * called before buildUseCaseObservable runs. The two schedulers go straight to the superclass.
 */
package news.briefly.domainlayer.interactor.authentication;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.request.AuthorizationRequest;
import news.briefly.datalayer.network.request.LoginFbRequest;
import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.AuthorizationRepository;
import news.briefly.domainlayer.repository.UserRepository;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class LoginFbUseCase extends UseCase {

    private final UserRepository userRepository;
    private final AuthorizationRepository authorizationRepository;

    /**
     * Changed inside the flatMap: each authorization result overwrites its access token, so a
     * reused instance carries the token from the latest run.
     */
    private LoginFbRequest request;
    private AuthorizationRequest authorizationRequest;

    @Inject
    public LoginFbUseCase(UserRepository userRepository,
                          AuthorizationRepository authorizationRepository,
                          @NonNull Scheduler observeScheduler,
                          @NonNull Scheduler subscribeScheduler) {

        super(observeScheduler, subscribeScheduler);
        this.userRepository = userRepository;
        this.authorizationRepository = authorizationRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // authorizationRequest is passed as it is, with no null check at this level.
        return authorizationRepository.performAuthorization(authorizationRequest)
                .flatMap(new Func1<AuthorizationEntity, Observable<User>>() {
                    @Override
                    public Observable<User> call(AuthorizationEntity authorizationEntity) {
                        // The login needs this token, which is why it is chained with flatMap
                        // after authorization rather than started on its own. A null request
                        // throws here inside the stream, so in RxJava it arrives as an onError
                        // rather than as a throw from buildUseCaseObservable.
                        request.setAccessToken(authorizationEntity.getAccessToken());

                        return userRepository.loginFb(request);
                    }
                });
    }

    public void setRequest(LoginFbRequest request) {
        this.request = request;
    }

    public void setAuthorizationRequest(AuthorizationRequest authorizationRequest) {
        this.authorizationRequest = authorizationRequest;
    }
}
