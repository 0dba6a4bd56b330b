/*
 * Produces LoginNameUseCase from four dependencies: the user and authorization repositories and
 * the "main" and "new_thread" schedulers. It does this by calling
 * DomainModule.provideBasicLoginUseCase on every get(). The class is named after that module
 * method, not after the type it returns. Its constructor and create take the providers in the
 * module method's parameter order, which is also the order get() resolves them in.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.interactor.authentication.LoginNameUseCase;
import news.briefly.domainlayer.repository.AuthorizationRepository;
import news.briefly.domainlayer.repository.UserRepository;

import rx.Scheduler;

/**
 * Produces LoginNameUseCase. The module reorders the arguments so the authorization repository
 * goes last into the constructor.
 */
public final class DomainModule_ProvideBasicLoginUseCaseFactory implements Factory<LoginNameUseCase> {
  private final DomainModule module;
  private final Provider<UserRepository> userRepositoryProvider;
  /**
   * This provider sits second, matching the module method's parameters. Only DomainModule changes
   * the order, so this class needs no change if the use case constructor reorders its parameters.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> newThreadSchedulerProvider;

  public DomainModule_ProvideBasicLoginUseCaseFactory(DomainModule module, Provider<UserRepository> userRepositoryProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {  
    // The assertions guard against null providers only when they are enabled. Otherwise the null
    // surfaces as an exception the first time get() uses it.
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
  public LoginNameUseCase get() {  
    // All four providers are called before the module method on every get(), and a null use case
    // is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBasicLoginUseCase(userRepositoryProvider.get(), authorizationRepositoryProvider.get(), mainSchedulerProvider.get(), newThreadSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginNameUseCase> create(DomainModule module, Provider<UserRepository> userRepositoryProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {  
    return new DomainModule_ProvideBasicLoginUseCaseFactory(module, userRepositoryProvider, authorizationRepositoryProvider, mainSchedulerProvider, newThreadSchedulerProvider);
  }
}
