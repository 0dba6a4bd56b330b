/*
 * Dagger factory for AuthorizationUseCase. Each get call assembles a new instance from the
 * repository and scheduler providers and then runs member injection on it.
 */
package news.briefly.domainlayer.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.AuthorizationRepository;

import rx.Scheduler;

public final class AuthorizationUseCase_Factory implements Factory<AuthorizationUseCase> {
  private final MembersInjector<AuthorizationUseCase> authorizationUseCaseMembersInjector;
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;
  /**
   * Serves both Scheduler constructor arguments, because they resolve to one binding.
   */
  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public AuthorizationUseCase_Factory(
      MembersInjector<AuthorizationUseCase> authorizationUseCaseMembersInjector,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // These null checks hold only with assertions enabled. On a normal run they are skipped, and a
    // null provider would fail inside get.
    assert authorizationUseCaseMembersInjector != null;
    this.authorizationUseCaseMembersInjector = authorizationUseCaseMembersInjector;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider =
        observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public AuthorizationUseCase get() {
    // Argument order mirrors the constructor: repository, then observe scheduler, then subscribe
    // scheduler. The last two come from separate get calls on one provider, and the members
    // injector runs only after construction finishes.
    return MembersInjectors.injectMembers(
        authorizationUseCaseMembersInjector,
        new AuthorizationUseCase(
            authorizationRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  /**
   * Convenience wrapper around the public constructor that takes its arguments in the same order.
   */
  public static Factory<AuthorizationUseCase> create(
      MembersInjector<AuthorizationUseCase> authorizationUseCaseMembersInjector,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new AuthorizationUseCase_Factory(
        authorizationUseCaseMembersInjector,
        authorizationRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider);
  }
}
