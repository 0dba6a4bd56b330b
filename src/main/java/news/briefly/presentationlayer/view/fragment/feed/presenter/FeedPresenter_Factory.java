/*
 * Creates FeedPresenter instances for Dagger from five use-case providers and a MembersInjector.
 * Each get() call reads every provider once, builds the presenter with constructor injection and
 * then applies member injection. Whether presenters share a use case depends on the scope behind
 * each provider. The static create method only forwards to the constructor.
 */
package news.briefly.presentationlayer.view.fragment.feed.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.interactor.AdvertisingUseCase;
import news.briefly.domainlayer.interactor.bookmark.GetBookmarksListUseCase;
import news.briefly.domainlayer.interactor.post.GetNewStoriesUseCase;
import news.briefly.domainlayer.interactor.post.GetPostListUseCase;
import news.briefly.domainlayer.interactor.post.GetPostSingleUseCase;

public final class FeedPresenter_Factory implements Factory<FeedPresenter> {
  /**
   * Applied to every presenter after its constructor has run.
   */
  private final MembersInjector<FeedPresenter> feedPresenterMembersInjector;

  private final Provider<GetPostListUseCase> postListUseCaseProvider;

  private final Provider<GetNewStoriesUseCase> newStoriesUseCaseProvider;

  private final Provider<GetPostSingleUseCase> postSingleUseCaseProvider;

  private final Provider<GetBookmarksListUseCase> bookmarksListUseCaseProvider;

  private final Provider<AdvertisingUseCase> advertisingUseCaseProvider;

  public FeedPresenter_Factory(
      MembersInjector<FeedPresenter> feedPresenterMembersInjector,
      Provider<GetPostListUseCase> postListUseCaseProvider,
      Provider<GetNewStoriesUseCase> newStoriesUseCaseProvider,
      Provider<GetPostSingleUseCase> postSingleUseCaseProvider,
      Provider<GetBookmarksListUseCase> bookmarksListUseCaseProvider,
      Provider<AdvertisingUseCase> advertisingUseCaseProvider) {
    assert feedPresenterMembersInjector != null;
    this.feedPresenterMembersInjector = feedPresenterMembersInjector;
    // The null checks run only with JVM assertions enabled; without them, a null provider fails at
    // get().
    assert postListUseCaseProvider != null;
    this.postListUseCaseProvider = postListUseCaseProvider;
    assert newStoriesUseCaseProvider != null;
    this.newStoriesUseCaseProvider = newStoriesUseCaseProvider;
    assert postSingleUseCaseProvider != null;
    this.postSingleUseCaseProvider = postSingleUseCaseProvider;
    assert bookmarksListUseCaseProvider != null;
    this.bookmarksListUseCaseProvider = bookmarksListUseCaseProvider;
    assert advertisingUseCaseProvider != null;
    this.advertisingUseCaseProvider = advertisingUseCaseProvider;
  }

  @Override
  public FeedPresenter get() {
    // Values are passed positionally in the FeedPresenter constructor's parameter order. The
    // object returned by injectMembers is the result.
    return MembersInjectors.injectMembers(
        feedPresenterMembersInjector,
        new FeedPresenter(
            postListUseCaseProvider.get(),
            newStoriesUseCaseProvider.get(),
            postSingleUseCaseProvider.get(),
            bookmarksListUseCaseProvider.get(),
            advertisingUseCaseProvider.get()));
  }

  /**
   * Shorthand for the constructor, with the same argument order.
   */
  public static Factory<FeedPresenter> create(
      MembersInjector<FeedPresenter> feedPresenterMembersInjector,
      Provider<GetPostListUseCase> postListUseCaseProvider,
      Provider<GetNewStoriesUseCase> newStoriesUseCaseProvider,
      Provider<GetPostSingleUseCase> postSingleUseCaseProvider,
      Provider<GetBookmarksListUseCase> bookmarksListUseCaseProvider,
      Provider<AdvertisingUseCase> advertisingUseCaseProvider) {
    return new FeedPresenter_Factory(
        feedPresenterMembersInjector, postListUseCaseProvider, newStoriesUseCaseProvider, postSingleUseCaseProvider, bookmarksListUseCaseProvider, advertisingUseCaseProvider);
  }
}
