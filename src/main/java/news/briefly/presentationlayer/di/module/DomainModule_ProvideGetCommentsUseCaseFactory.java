/*
 * Builds a GetCommentsUseCase by handing the module's provideGetCommentsUseCase a
 * CommentsDataRepository plus the main and newThread Schedulers, each taken from its own provider.
 * It asks for the concrete CommentsDataRepository type rather than a domain interface. Nothing is
 * cached here, so every get repeats all four calls.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.CommentsDataRepository;
import news.briefly.domainlayer.interactor.comment.GetCommentsUseCase;

import rx.Scheduler;

public final class DomainModule_ProvideGetCommentsUseCaseFactory implements Factory<GetCommentsUseCase> {
  private final DomainModule module;
  private final Provider<CommentsDataRepository> commentsDataRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> newThreadSchedulerProvider;

  /**
   * With assertions enabled, a null module or provider fails here with AssertionError; without
   * them the null is stored as given.
   */
  public DomainModule_ProvideGetCommentsUseCaseFactory(DomainModule module, Provider<CommentsDataRepository> commentsDataRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    assert module != null;
    this.module = module;
    assert commentsDataRepositoryProvider != null;
    this.commentsDataRepositoryProvider = commentsDataRepositoryProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert newThreadSchedulerProvider != null;
    this.newThreadSchedulerProvider = newThreadSchedulerProvider;
  }

  @Override
  public GetCommentsUseCase get() {
    // The provider calls run left to right, repository first, then mainScheduler, then
    // newThreadScheduler. A null use case throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideGetCommentsUseCase(commentsDataRepositoryProvider.get(), mainSchedulerProvider.get(), newThreadSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that returns a new factory over the same module and providers.
   */
  public static Factory<GetCommentsUseCase> create(DomainModule module, Provider<CommentsDataRepository> commentsDataRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    return new DomainModule_ProvideGetCommentsUseCaseFactory(module, commentsDataRepositoryProvider, mainSchedulerProvider, newThreadSchedulerProvider);
  }
}
