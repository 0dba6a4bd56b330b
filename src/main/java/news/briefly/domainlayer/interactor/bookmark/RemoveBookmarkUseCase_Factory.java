package news.briefly.domainlayer.interactor.bookmark;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.BookmarksRepository;

import rx.Scheduler;

/**
 * A Dagger Factory that creates a new RemoveBookmarkUseCase on every get() from a
 * BookmarksRepository provider and a single Scheduler provider. The scheduler provider is called
 * twice, for the observe and subscribe arguments, and the members injector then runs on the
 * instance. create only forwards to the constructor.
 */
public final class RemoveBookmarkUseCase_Factory implements Factory<RemoveBookmarkUseCase> {
  private final MembersInjector<RemoveBookmarkUseCase> removeBookmarkUseCaseMembersInjector;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  /**
   * Supplies both scheduler arguments of the RemoveBookmarkUseCase constructor.
   */
  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public RemoveBookmarkUseCase_Factory(
      MembersInjector<RemoveBookmarkUseCase> removeBookmarkUseCaseMembersInjector,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // Active only with JVM assertions enabled. Otherwise a null provider goes unnoticed until
    // get() calls it.
    assert removeBookmarkUseCaseMembersInjector != null;
    this.removeBookmarkUseCaseMembersInjector = removeBookmarkUseCaseMembersInjector;
    assert bookmarksRepositoryProvider != null;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider = observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public RemoveBookmarkUseCase get() {
    // A fresh instance per call means each one starts with postId unset until setPostId is called
    // on it.
    return MembersInjectors.injectMembers(
        removeBookmarkUseCaseMembersInjector,
        new RemoveBookmarkUseCase(
            bookmarksRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  public static Factory<RemoveBookmarkUseCase> create(
      MembersInjector<RemoveBookmarkUseCase> removeBookmarkUseCaseMembersInjector,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new RemoveBookmarkUseCase_Factory(
        removeBookmarkUseCaseMembersInjector,
        bookmarksRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider);
  }
}
