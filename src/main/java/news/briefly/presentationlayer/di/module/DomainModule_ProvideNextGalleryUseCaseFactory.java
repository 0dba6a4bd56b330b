/*
 * Builds a GetNextGalleryUseCase by handing the module's provideNextGalleryUseCase a
 * ReceivePostRepository plus the main and newThread Schedulers. The same ReceivePostRepository
 * provider type also feeds the post list and single post factories. No result is stored, so each
 * get repeats the provider and module calls.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.ReceivePostRepository;
import news.briefly.domainlayer.interactor.post.GetNextGalleryUseCase;

import rx.Scheduler;

public final class DomainModule_ProvideNextGalleryUseCaseFactory implements Factory<GetNextGalleryUseCase> {
  private final DomainModule module;
  private final Provider<ReceivePostRepository> receivePostRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> newThreadSchedulerProvider;

  /**
   * Each assert throws AssertionError for a null argument, but only when the VM has assertions
   * enabled.
   */
  public DomainModule_ProvideNextGalleryUseCaseFactory(DomainModule module, Provider<ReceivePostRepository> receivePostRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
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
  public GetNextGalleryUseCase get() {
    // The arguments are evaluated left to right, repository, mainScheduler, newThreadScheduler,
    // and a null from the module throws NullPointerException with this message rather than
    // returning.
    return Preconditions.checkNotNull(
        module.provideNextGalleryUseCase(receivePostRepositoryProvider.get(), mainSchedulerProvider.get(), newThreadSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that wraps the same four arguments in a new factory.
   */
  public static Factory<GetNextGalleryUseCase> create(DomainModule module, Provider<ReceivePostRepository> receivePostRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    return new DomainModule_ProvideNextGalleryUseCaseFactory(module, receivePostRepositoryProvider, mainSchedulerProvider, newThreadSchedulerProvider);
  }
}
