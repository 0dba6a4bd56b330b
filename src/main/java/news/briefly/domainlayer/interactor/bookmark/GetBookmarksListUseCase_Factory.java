/*
 * A Dagger Factory that builds a fresh GetBookmarksListUseCase on each get() from a
 * BookmarksRepository provider and one Scheduler provider. The scheduler provider is called twice
 * to fill both the observe and subscribe parameters, and the members injector is applied
 * afterwards. create forwards its three providers to the constructor.
 */
package news.briefly.domainlayer.interactor.bookmark;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.BookmarksRepository;

import rx.Scheduler;

public final class GetBookmarksListUseCase_Factory implements Factory<GetBookmarksListUseCase> {
  private final MembersInjector<GetBookmarksListUseCase> getBookmarksListUseCaseMembersInjector;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  /**
   * One provider for both scheduler parameters of the use case constructor.
   */
  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public GetBookmarksListUseCase_Factory(
      MembersInjector<GetBookmarksListUseCase> getBookmarksListUseCaseMembersInjector,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // These asserts are skipped unless assertions are enabled, in which case a null provider only
    // fails when get() uses it.
    assert getBookmarksListUseCaseMembersInjector != null;
    this.getBookmarksListUseCaseMembersInjector = getBookmarksListUseCaseMembersInjector;
    assert bookmarksRepositoryProvider != null;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider = observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public GetBookmarksListUseCase get() {
    // No instance is cached; each call constructs a new one and only then injects its members.
    return MembersInjectors.injectMembers(
        getBookmarksListUseCaseMembersInjector,
        new GetBookmarksListUseCase(
            bookmarksRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  public static Factory<GetBookmarksListUseCase> create(
      MembersInjector<GetBookmarksListUseCase> getBookmarksListUseCaseMembersInjector,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new GetBookmarksListUseCase_Factory(
        getBookmarksListUseCaseMembersInjector,
        bookmarksRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider);
  }
}
