/*
 * Builds a LoginFbUseCase on demand by taking a user repository, an authorization repository and
 * two schedulers from their providers and passing them, in that order, to
 * DomainModule.provideSocialLoginUseCase. Nothing is fetched from a provider until get() runs.
 * Each get() call fetches the inputs again and asks the module for a new result, because this
 * class keeps no result of its own.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.interactor.authentication.LoginFbUseCase;
import news.briefly.domainlayer.repository.AuthorizationRepository;
import news.briefly.domainlayer.repository.UserRepository;

import rx.Scheduler;

public final class DomainModule_ProvideSocialLoginUseCaseFactory implements Factory<LoginFbUseCase> {
  private final DomainModule module;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;
  /**
   * Two providers share the Scheduler type, so only their position in the module call tells them
   * apart: the main one goes third and the new-thread one fourth.
   */
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> newThreadSchedulerProvider;
  
  public DomainModule_ProvideSocialLoginUseCaseFactory(DomainModule module, Provider<UserRepository> userRepositoryProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider){
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert newThreadSchedulerProvider != null;
    this.newThreadSchedulerProvider = newThreadSchedulerProvider;
  }
  
  @Override
  public LoginFbUseCase get(){
    return Preconditions.checkNotNull(
        module.provideSocialLoginUseCase(userRepositoryProvider.get(), authorizationRepositoryProvider.get(), mainSchedulerProvider.get(), newThreadSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<LoginFbUseCase> create(DomainModule module, Provider<UserRepository> userRepositoryProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider){
    return new DomainModule_ProvideSocialLoginUseCaseFactory(module, userRepositoryProvider, authorizationRepositoryProvider, mainSchedulerProvider, newThreadSchedulerProvider);
  }
}
