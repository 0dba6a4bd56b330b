/*
 * Builds a GetBookmarksListUseCase by calling the module's provideBookmarkListsReceiveUseCase with
 * a BookmarksRepository and two rx Schedulers. Each of the three is fetched from its provider at
 * the moment get runs. The factory holds only the module and the providers, so every get goes back
 * to the module.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.BookmarksRepository;
import news.briefly.domainlayer.interactor.bookmark.GetBookmarksListUseCase;

import rx.Scheduler;

public final class DomainModule_ProvideBookmarkListsReceiveUseCaseFactory implements Factory<GetBookmarksListUseCase> {
  private final DomainModule module;
  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Each assert throws AssertionError for a null argument, but only when assertions are enabled in
   * the running VM.
   */
  public DomainModule_ProvideBookmarkListsReceiveUseCaseFactory(DomainModule module, Provider<BookmarksRepository> bookmarksRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    assert module != null;
    this.module = module;
    assert bookmarksRepositoryProvider != null;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public GetBookmarksListUseCase get() {
    // Java evaluates the arguments left to right: repository, then mainScheduler, then
    // ioScheduler, before the module method runs. A null result becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideBookmarkListsReceiveUseCase(bookmarksRepositoryProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that wraps the same four arguments in a new factory.
   */
  public static Factory<GetBookmarksListUseCase> create(DomainModule module, Provider<BookmarksRepository> bookmarksRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new DomainModule_ProvideBookmarkListsReceiveUseCaseFactory(module, bookmarksRepositoryProvider, mainSchedulerProvider, ioSchedulerProvider);
  }
}
