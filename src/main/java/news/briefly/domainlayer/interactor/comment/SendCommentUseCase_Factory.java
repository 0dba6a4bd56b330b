/*
 * Supplies SendCommentUseCase objects to the injection graph. get() pulls a repository and two
 * schedulers from the stored providers, builds a new use case each time, applies the members
 * injector and returns it. The static create method only wraps the constructor, and the single
 * scheduler provider serves both scheduler parameters.
 */
package news.briefly.domainlayer.interactor.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.CommentsRepository;

import rx.Scheduler;

public final class SendCommentUseCase_Factory implements Factory<SendCommentUseCase> {
  private final MembersInjector<SendCommentUseCase> sendCommentUseCaseMembersInjector;

  private final Provider<CommentsRepository> commentsRepositoryProvider;

  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public SendCommentUseCase_Factory(
      MembersInjector<SendCommentUseCase> sendCommentUseCaseMembersInjector,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // These null checks depend on JVM assertions being enabled; without them a null provider is
    // accepted and fails only when get() runs.
    assert sendCommentUseCaseMembersInjector != null;
    this.sendCommentUseCaseMembersInjector = sendCommentUseCaseMembersInjector;
    assert commentsRepositoryProvider != null;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider =
        observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public SendCommentUseCase get() {
    // Two separate provider calls fill the observe and subscribe schedulers in that order, so a
    // provider that returns new instances gives the use case two distinct schedulers.
    return MembersInjectors.injectMembers(
        sendCommentUseCaseMembersInjector,
        new SendCommentUseCase(
            commentsRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  public static Factory<SendCommentUseCase> create(
      MembersInjector<SendCommentUseCase> sendCommentUseCaseMembersInjector,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new SendCommentUseCase_Factory(
        sendCommentUseCaseMembersInjector,
        commentsRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider);
  }
}
