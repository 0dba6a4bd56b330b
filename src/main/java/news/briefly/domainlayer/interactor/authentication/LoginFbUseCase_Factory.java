/*
 * A Dagger Factory that creates a new LoginFbUseCase on each get(). It pulls both repositories and
 * a scheduler from providers, then runs the members injector on the new instance. A single
 * Scheduler provider feeds both the observe and subscribe parameters, so get() calls it twice. The
 * static create method only forwards to the constructor.
 */
package news.briefly.domainlayer.interactor.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.AuthorizationRepository;
import news.briefly.domainlayer.repository.UserRepository;

import rx.Scheduler;

public final class LoginFbUseCase_Factory implements Factory<LoginFbUseCase> {
  private final MembersInjector<LoginFbUseCase> loginFbUseCaseMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * Backs both scheduler arguments of the LoginFbUseCase constructor.
   */
  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public LoginFbUseCase_Factory(
      MembersInjector<LoginFbUseCase> loginFbUseCaseMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider goes
    // unnoticed until get() dereferences it.
    assert loginFbUseCaseMembersInjector != null;
    this.loginFbUseCaseMembersInjector = loginFbUseCaseMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider = observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public LoginFbUseCase get() {
    // Nothing is cached, so every call yields a separate instance whose request fields start
    // unset. The members injector runs after construction, so any injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        loginFbUseCaseMembersInjector,
        new LoginFbUseCase(
            userRepositoryProvider.get(),
            authorizationRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  public static Factory<LoginFbUseCase> create(
      MembersInjector<LoginFbUseCase> loginFbUseCaseMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new LoginFbUseCase_Factory(
        loginFbUseCaseMembersInjector,
        userRepositoryProvider,
        authorizationRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider);
  }
}
