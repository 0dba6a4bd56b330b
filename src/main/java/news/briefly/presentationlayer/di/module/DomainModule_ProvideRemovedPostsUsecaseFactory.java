/*
 * Builds a GetRemovedPostsUseCase by handing the module's provideRemovedPostsUsecase a
 * RemovedPostsRepository plus the main and newThread Schedulers. Each argument comes from its
 * provider at the moment get runs. The factory stores only the module and providers, so every get
 * goes back to the module rather than returning an earlier use case.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.RemovedPostsRepository;
import news.briefly.domainlayer.interactor.post.GetRemovedPostsUseCase;

import rx.Scheduler;

public final class DomainModule_ProvideRemovedPostsUsecaseFactory implements Factory<GetRemovedPostsUseCase> {
  private final DomainModule module;
  private final Provider<RemovedPostsRepository> removedPostsRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> newThreadSchedulerProvider;

  /**
   * Each assert throws AssertionError for a null argument, but only when the VM runs with
   * assertions enabled.
   */
  public DomainModule_ProvideRemovedPostsUsecaseFactory(DomainModule module, Provider<RemovedPostsRepository> removedPostsRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    assert module != null;
    this.module = module;
    assert removedPostsRepositoryProvider != null;
    this.removedPostsRepositoryProvider = removedPostsRepositoryProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert newThreadSchedulerProvider != null;
    this.newThreadSchedulerProvider = newThreadSchedulerProvider;
  }

  @Override
  public GetRemovedPostsUseCase get() {
    // Arguments are fetched left to right, removedPostsRepository, mainScheduler,
    // newThreadScheduler, before the module method runs. A null result throws NullPointerException
    // with this message and is never returned.
    return Preconditions.checkNotNull(
        module.provideRemovedPostsUsecase(removedPostsRepositoryProvider.get(), mainSchedulerProvider.get(), newThreadSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that wraps the same four arguments in a new factory.
   */
  public static Factory<GetRemovedPostsUseCase> create(DomainModule module, Provider<RemovedPostsRepository> removedPostsRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    return new DomainModule_ProvideRemovedPostsUsecaseFactory(module, removedPostsRepositoryProvider, mainSchedulerProvider, newThreadSchedulerProvider);
  }
}
