package news.briefly.domainlayer.interactor.bookmark;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.BookmarksRepository;

import rx.Scheduler;

/**
 * A Dagger Factory that builds a new AddBookmarkUseCase on every get() from a BookmarksRepository
 * provider and a single Scheduler provider. That provider is called twice, once for each scheduler
 * parameter. The members injector then runs on the built instance. create is a static shortcut to
 * the constructor.
 */
public final class AddBookmarkUseCase_Factory implements Factory<AddBookmarkUseCase> {
  private final MembersInjector<AddBookmarkUseCase> addBookmarkUseCaseMembersInjector;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  /**
   * Shared source for both the observe and subscribe scheduler arguments.
   */
  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public AddBookmarkUseCase_Factory(
      MembersInjector<AddBookmarkUseCase> addBookmarkUseCaseMembersInjector,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // Enforced only with JVM assertions on. Without them, a null provider surfaces as a
    // NullPointerException in get().
    assert addBookmarkUseCaseMembersInjector != null;
    this.addBookmarkUseCaseMembersInjector = addBookmarkUseCaseMembersInjector;
    assert bookmarksRepositoryProvider != null;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider = observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public AddBookmarkUseCase get() {
    // Each call yields a separate instance, so a post set on one use case is not visible to
    // another built here.
    return MembersInjectors.injectMembers(
        addBookmarkUseCaseMembersInjector,
        new AddBookmarkUseCase(
            bookmarksRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  public static Factory<AddBookmarkUseCase> create(
      MembersInjector<AddBookmarkUseCase> addBookmarkUseCaseMembersInjector,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new AddBookmarkUseCase_Factory(
        addBookmarkUseCaseMembersInjector,
        bookmarksRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider);
  }
}
