/*
 * Produces AuthorizationUseCase from an AuthorizationRepository, the "main" scheduler and the
 * "new_thread" scheduler, all obtained from providers and forwarded unchanged to
 * DomainModule.provideAuthorizationUseCase. The static create method and the constructor do the
 * same thing. Only get() does any work, and it builds a new use case each time.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.interactor.AuthorizationUseCase;
import news.briefly.domainlayer.repository.AuthorizationRepository;

import rx.Scheduler;

public final class DomainModule_ProvideAuthorizationUseCaseFactory implements Factory<AuthorizationUseCase> {
  private final DomainModule module;
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  /**
   * Receives the provider bound under "new_thread" rather than "io". Both scheduler fields share
   * one type, so only the constructor position links each one to its qualifier.
   */
  private final Provider<Scheduler> newThreadSchedulerProvider;

  public DomainModule_ProvideAuthorizationUseCaseFactory(DomainModule module, Provider<AuthorizationRepository> authorizationRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {  
    assert module != null;
    this.module = module;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert newThreadSchedulerProvider != null;
    this.newThreadSchedulerProvider = newThreadSchedulerProvider;
  }

  @Override
  public AuthorizationUseCase get() {  
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message instead of passing the null on.
    return Preconditions.checkNotNull(
        module.provideAuthorizationUseCase(authorizationRepositoryProvider.get(), mainSchedulerProvider.get(), newThreadSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationUseCase> create(DomainModule module, Provider<AuthorizationRepository> authorizationRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {  
    return new DomainModule_ProvideAuthorizationUseCaseFactory(module, authorizationRepositoryProvider, mainSchedulerProvider, newThreadSchedulerProvider);
  }
}
