/*
 * A Dagger Factory that builds a fresh LoginNameUseCase on each get() from providers for the user
 * repository, a scheduler and the authorization repository, then applies the members injector to
 * the instance. The field, constructor and create parameter order all match the use case
 * constructor: user repository, scheduler, authorization repository. One Scheduler provider
 * supplies both scheduler arguments. create only forwards to the constructor.
 */
package news.briefly.domainlayer.interactor.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.AuthorizationRepository;
import news.briefly.domainlayer.repository.UserRepository;

import rx.Scheduler;

public final class LoginNameUseCase_Factory implements Factory<LoginNameUseCase> {
  private final MembersInjector<LoginNameUseCase> loginNameUseCaseMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Feeds both the observe and subscribe scheduler parameters.
   */
  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public LoginNameUseCase_Factory(
      MembersInjector<LoginNameUseCase> loginNameUseCaseMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // Active only when JVM assertions are on. Without them, a null provider fails later with a
    // NullPointerException in get().
    assert loginNameUseCaseMembersInjector != null;
    this.loginNameUseCaseMembersInjector = loginNameUseCaseMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider = observeSchedulerAndSubscribeSchedulerProvider;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public LoginNameUseCase get() {
    // Arguments follow the LoginNameUseCase constructor order, which differs from LoginFbUseCase.
    // Reordering parameters there requires the same change here, or the compiler rejects the
    // mismatch.
    return MembersInjectors.injectMembers(
        loginNameUseCaseMembersInjector,
        new LoginNameUseCase(
            userRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            authorizationRepositoryProvider.get()));
  }

  public static Factory<LoginNameUseCase> create(
      MembersInjector<LoginNameUseCase> loginNameUseCaseMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new LoginNameUseCase_Factory(
        loginNameUseCaseMembersInjector,
        userRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider,
        authorizationRepositoryProvider);
  }
}
