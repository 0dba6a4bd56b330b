/*
 * Builds GetCommentsUseCase instances for dependency injection. Each get() asks the providers for
 * a repository and schedulers, constructs a fresh use case, then runs the members injector on it
 * and returns that same object. The static create method is a shortcut for the constructor. One
 * scheduler provider feeds both scheduler parameters.
 */
package news.briefly.domainlayer.interactor.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.CommentsRepository;

import rx.Scheduler;

public final class GetCommentsUseCase_Factory implements Factory<GetCommentsUseCase> {
  private final MembersInjector<GetCommentsUseCase> getCommentsUseCaseMembersInjector;

  private final Provider<CommentsRepository> commentsRepositoryProvider;

  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public GetCommentsUseCase_Factory(
      MembersInjector<GetCommentsUseCase> getCommentsUseCaseMembersInjector,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and fails later in get().
    assert getCommentsUseCaseMembersInjector != null;
    this.getCommentsUseCaseMembersInjector = getCommentsUseCaseMembersInjector;
    assert commentsRepositoryProvider != null;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider =
        observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public GetCommentsUseCase get() {
    // The scheduler provider is called twice, first for the observe scheduler and then for the
    // subscribe scheduler; if it returns one shared instance, both roles use it.
    return MembersInjectors.injectMembers(
        getCommentsUseCaseMembersInjector,
        new GetCommentsUseCase(
            commentsRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  public static Factory<GetCommentsUseCase> create(
      MembersInjector<GetCommentsUseCase> getCommentsUseCaseMembersInjector,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new GetCommentsUseCase_Factory(
        getCommentsUseCaseMembersInjector,
        commentsRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider);
  }
}
