/*
 * Turns logout into a use case: its observable is whatever UserRepository.logout returns, run on
 * the schedulers passed to the superclass. It keeps no per-call state, so no setter has to be
 * called first.
 */
package news.briefly.domainlayer.interactor.authentication;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.UserRepository;

import rx.Observable;
import rx.Scheduler;

public class LogoutUseCase extends UseCase {

    private final UserRepository userRepository;

    @Inject
    public LogoutUseCase(UserRepository userRepository,
                         @NonNull Scheduler observeScheduler,
                         @NonNull Scheduler subscribeScheduler) {

        super(observeScheduler, subscribeScheduler);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository's observable is returned unchanged, so its emissions and errors reach the
        // subscriber as they are.
        return userRepository.logout();
    }
}
