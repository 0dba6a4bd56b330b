/*
 * Builds a GetPostSingleUseCase by passing a ReceivePostRepository and the main and newThread
 * Schedulers to the module's providePostSingleUseCase. It draws on the same three provider types
 * as the post list and next gallery factories, and only the module method differs. Nothing is
 * cached, so each get repeats every call.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.ReceivePostRepository;
import news.briefly.domainlayer.interactor.post.GetPostSingleUseCase;

import rx.Scheduler;

public final class DomainModule_ProvidePostSingleUseCaseFactory implements Factory<GetPostSingleUseCase> {
  private final DomainModule module;
  private final Provider<ReceivePostRepository> receivePostRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> newThreadSchedulerProvider;

  /**
   * Each assert throws AssertionError for a null argument only when assertions are enabled in the
   * running VM.
   */
  public DomainModule_ProvidePostSingleUseCaseFactory(DomainModule module, Provider<ReceivePostRepository> receivePostRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    assert module != null;
    this.module = module;
    assert receivePostRepositoryProvider != null;
    this.receivePostRepositoryProvider = receivePostRepositoryProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert newThreadSchedulerProvider != null;
    this.newThreadSchedulerProvider = newThreadSchedulerProvider;
  }

  @Override
  public GetPostSingleUseCase get() {
    // The providers run left to right, receivePostRepository, mainScheduler, newThreadScheduler,
    // and a null use case throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePostSingleUseCase(receivePostRepositoryProvider.get(), mainSchedulerProvider.get(), newThreadSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that wraps the same four arguments in a new factory.
   */
  public static Factory<GetPostSingleUseCase> create(DomainModule module, Provider<ReceivePostRepository> receivePostRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    return new DomainModule_ProvidePostSingleUseCaseFactory(module, receivePostRepositoryProvider, mainSchedulerProvider, newThreadSchedulerProvider);
  }
}
