/*
 * A Dagger Factory that produces a new LogoutUseCase on every get() from a UserRepository provider
 * and a single Scheduler provider. That provider is called twice, for the observe and subscribe
 * parameters. The members injector is then applied to the built instance. create forwards to the
 * constructor.
 */
package news.briefly.domainlayer.interactor.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.UserRepository;

import rx.Scheduler;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final MembersInjector<LogoutUseCase> logoutUseCaseMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * One provider backs both scheduler parameters of the LogoutUseCase constructor.
   */
  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public LogoutUseCase_Factory(
      MembersInjector<LogoutUseCase> logoutUseCaseMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails in get().
    assert logoutUseCaseMembersInjector != null;
    this.logoutUseCaseMembersInjector = logoutUseCaseMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider = observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // A new instance is built each time rather than cached, and member injection happens only
    // after the constructor returns.
    return MembersInjectors.injectMembers(
        logoutUseCaseMembersInjector,
        new LogoutUseCase(
            userRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  public static Factory<LogoutUseCase> create(
      MembersInjector<LogoutUseCase> logoutUseCaseMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new LogoutUseCase_Factory(
        logoutUseCaseMembersInjector, userRepositoryProvider, observeSchedulerAndSubscribeSchedulerProvider);
  }
}
