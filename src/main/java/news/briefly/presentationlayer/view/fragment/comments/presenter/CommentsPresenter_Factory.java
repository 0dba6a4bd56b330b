/*
 * Builds CommentsPresenter instances for Dagger. get draws the two comment use cases, the
 * Analytics and the Preference from their providers and passes them to the constructor in that
 * order. It then runs the members injector on the new presenter and returns it. create is a static
 * shorthand for the constructor, with the same arguments.
 */
package news.briefly.presentationlayer.view.fragment.comments.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.comment.GetCommentsUseCase;
import news.briefly.domainlayer.interactor.comment.SendCommentUseCase;
import news.briefly.presentationlayer.additional.anlytics.Analytics;

public final class CommentsPresenter_Factory implements Factory<CommentsPresenter> {
  /**
   * Runs after construction on each new presenter, before get returns it.
   */
  private final MembersInjector<CommentsPresenter> commentsPresenterMembersInjector;

  private final Provider<GetCommentsUseCase> getCommentsUseCaseProvider;

  private final Provider<SendCommentUseCase> sendCommentUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Preference> preferenceProvider;

  public CommentsPresenter_Factory(
      MembersInjector<CommentsPresenter> commentsPresenterMembersInjector,
      Provider<GetCommentsUseCase> getCommentsUseCaseProvider,
      Provider<SendCommentUseCase> sendCommentUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Preference> preferenceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
    // until get calls it.
    assert commentsPresenterMembersInjector != null;
    this.commentsPresenterMembersInjector = commentsPresenterMembersInjector;
    assert getCommentsUseCaseProvider != null;
    this.getCommentsUseCaseProvider = getCommentsUseCaseProvider;
    assert sendCommentUseCaseProvider != null;
    this.sendCommentUseCaseProvider = sendCommentUseCaseProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CommentsPresenter get() {
    // Nothing is cached here. Every call makes a new presenter with no reply target and asks each
    // provider again, so shared use cases or preferences come only from the providers.
    return MembersInjectors.injectMembers(
        commentsPresenterMembersInjector,
        new CommentsPresenter(
            getCommentsUseCaseProvider.get(),
            sendCommentUseCaseProvider.get(),
            analyticsProvider.get(),
            preferenceProvider.get()));
  }

  public static Factory<CommentsPresenter> create(
      MembersInjector<CommentsPresenter> commentsPresenterMembersInjector,
      Provider<GetCommentsUseCase> getCommentsUseCaseProvider,
      Provider<SendCommentUseCase> sendCommentUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Preference> preferenceProvider) {
    return new CommentsPresenter_Factory(
        commentsPresenterMembersInjector,
        getCommentsUseCaseProvider,
        sendCommentUseCaseProvider,
        analyticsProvider,
        preferenceProvider);
  }
}
