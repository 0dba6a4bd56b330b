/*
 * Builds a LogoutUseCase by calling the module's provideLogoutUseCase with a UserRepository and
 * two Schedulers, each obtained from its provider when get runs. The factory keeps only the module
 * and the three providers, and keeps no use case between calls.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.UserRepository;
import news.briefly.domainlayer.interactor.authentication.LogoutUseCase;

import rx.Scheduler;

public final class DomainModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final DomainModule module;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> newThreadSchedulerProvider;

  /**
   * The asserts reject null only when the VM runs with assertions enabled; otherwise the fields
   * take whatever was passed.
   */
  public DomainModule_ProvideLogoutUseCaseFactory(DomainModule module, Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert newThreadSchedulerProvider != null;
    this.newThreadSchedulerProvider = newThreadSchedulerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Arguments are fetched left to right, userRepository, mainScheduler, newThreadScheduler, and
    // a null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLogoutUseCase(userRepositoryProvider.get(), mainSchedulerProvider.get(), newThreadSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory built from the same four arguments.
   */
  public static Factory<LogoutUseCase> create(DomainModule module, Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    return new DomainModule_ProvideLogoutUseCaseFactory(module, userRepositoryProvider, mainSchedulerProvider, newThreadSchedulerProvider);
  }
}
