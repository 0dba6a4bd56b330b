/*
 * Builds BookmarksPresenter instances for Dagger. get pulls a GetBookmarksListUseCase and an
 * AdvertisingUseCase from their providers and passes them to the constructor. It then runs the
 * members injector on the new presenter and returns it. create is a static shorthand for the
 * constructor.
 */
package news.briefly.presentationlayer.view.fragment.bookmakrs.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.interactor.AdvertisingUseCase;
import news.briefly.domainlayer.interactor.bookmark.GetBookmarksListUseCase;

public final class BookmarksPresenter_Factory implements Factory<BookmarksPresenter> {
  private final MembersInjector<BookmarksPresenter> bookmarksPresenterMembersInjector;

  private final Provider<GetBookmarksListUseCase> bookmarksListUseCaseProvider;

  private final Provider<AdvertisingUseCase> advertisingUseCaseProvider;

  public BookmarksPresenter_Factory(
      MembersInjector<BookmarksPresenter> bookmarksPresenterMembersInjector,
      Provider<GetBookmarksListUseCase> bookmarksListUseCaseProvider,
      Provider<AdvertisingUseCase> advertisingUseCaseProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is noticed
    // only when get calls it.
    assert bookmarksPresenterMembersInjector != null;
    this.bookmarksPresenterMembersInjector = bookmarksPresenterMembersInjector;
    assert bookmarksListUseCaseProvider != null;
    this.bookmarksListUseCaseProvider = bookmarksListUseCaseProvider;
    assert advertisingUseCaseProvider != null;
    this.advertisingUseCaseProvider = advertisingUseCaseProvider;
  }

  @Override
  public BookmarksPresenter get() {
    // Each call builds a new presenter and asks both providers again, so two presenters share use
    // cases only if the providers return the same objects.
    return MembersInjectors.injectMembers(
        bookmarksPresenterMembersInjector,
        new BookmarksPresenter(
            bookmarksListUseCaseProvider.get(),
            advertisingUseCaseProvider.get()));
  }

  public static Factory<BookmarksPresenter> create(
      MembersInjector<BookmarksPresenter> bookmarksPresenterMembersInjector,
      Provider<GetBookmarksListUseCase> bookmarksListUseCaseProvider,
      Provider<AdvertisingUseCase> advertisingUseCaseProvider) {
    return new BookmarksPresenter_Factory(
        bookmarksPresenterMembersInjector, bookmarksListUseCaseProvider, advertisingUseCaseProvider);
  }
}
