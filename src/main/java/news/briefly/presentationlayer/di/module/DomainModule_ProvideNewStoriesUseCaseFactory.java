/*
 * Builds a GetNewStoriesUseCase by calling the module's provideNewStoriesUseCase with a
 * NewStoriesRepository and the main and newThread Schedulers. Each argument comes from its
 * provider at the moment get runs, and the factory stores only the module and providers. Every get
 * therefore goes back to the module for a use case.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.NewStoriesRepository;
import news.briefly.domainlayer.interactor.post.GetNewStoriesUseCase;

import rx.Scheduler;

public final class DomainModule_ProvideNewStoriesUseCaseFactory implements Factory<GetNewStoriesUseCase> {
  private final DomainModule module;
  private final Provider<NewStoriesRepository> newStoriesRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> newThreadSchedulerProvider;

  /**
   * With assertions enabled, a null module or provider fails here with AssertionError; otherwise
   * the null is kept as passed.
   */
  public DomainModule_ProvideNewStoriesUseCaseFactory(DomainModule module, Provider<NewStoriesRepository> newStoriesRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    assert module != null;
    this.module = module;
    assert newStoriesRepositoryProvider != null;
    this.newStoriesRepositoryProvider = newStoriesRepositoryProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert newThreadSchedulerProvider != null;
    this.newThreadSchedulerProvider = newThreadSchedulerProvider;
  }

  @Override
  public GetNewStoriesUseCase get() {
    // Providers are called left to right, newStoriesRepository, mainScheduler, newThreadScheduler,
    // before the module runs. A null use case becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideNewStoriesUseCase(newStoriesRepositoryProvider.get(), mainSchedulerProvider.get(), newThreadSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory over the same module and three providers.
   */
  public static Factory<GetNewStoriesUseCase> create(DomainModule module, Provider<NewStoriesRepository> newStoriesRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    return new DomainModule_ProvideNewStoriesUseCaseFactory(module, newStoriesRepositoryProvider, mainSchedulerProvider, newThreadSchedulerProvider);
  }
}
