/*
 * Builds a SendCommentUseCase by calling the module's provideSendCommentsUseCase with a
 * CommentsDataRepository and the main and newThread Schedulers, each taken from its provider on
 * every get. It uses the same argument types as the comment fetching factory, and only the module
 * method differs. Nothing built is kept between calls.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.CommentsDataRepository;
import news.briefly.domainlayer.interactor.comment.SendCommentUseCase;

import rx.Scheduler;

public final class DomainModule_ProvideSendCommentsUseCaseFactory implements Factory<SendCommentUseCase> {
  private final DomainModule module;
  private final Provider<CommentsDataRepository> commentsDataRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> newThreadSchedulerProvider;

  /**
   * The asserts reject null only when assertions are enabled; without them any argument, null
   * included, is stored as given.
   */
  public DomainModule_ProvideSendCommentsUseCaseFactory(DomainModule module, Provider<CommentsDataRepository> commentsDataRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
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
  public SendCommentUseCase get() {
    // Java evaluates the providers left to right, repository first, then mainScheduler, then
    // newThreadScheduler. A null use case becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSendCommentsUseCase(commentsDataRepositoryProvider.get(), mainSchedulerProvider.get(), newThreadSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory built from the same module and providers.
   */
  public static Factory<SendCommentUseCase> create(DomainModule module, Provider<CommentsDataRepository> commentsDataRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    return new DomainModule_ProvideSendCommentsUseCaseFactory(module, commentsDataRepositoryProvider, mainSchedulerProvider, newThreadSchedulerProvider);
  }
}
