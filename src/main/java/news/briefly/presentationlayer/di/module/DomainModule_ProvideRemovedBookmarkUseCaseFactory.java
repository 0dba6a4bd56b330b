/*
 * Builds a RemoveBookmarkUseCase by calling the module's provideRemovedBookmarkUseCase with a
 * BookmarksRepository and the main and io Schedulers, each read from its provider when get runs.
 * It uses the same argument types as the bookmark list factory. No use case is kept between calls.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.BookmarksRepository;
import news.briefly.domainlayer.interactor.bookmark.RemoveBookmarkUseCase;

import rx.Scheduler;

public final class DomainModule_ProvideRemovedBookmarkUseCaseFactory implements Factory<RemoveBookmarkUseCase> {
  private final DomainModule module;
  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * With assertions enabled, a null module or provider fails here with AssertionError; otherwise
   * the null is stored.
   */
  public DomainModule_ProvideRemovedBookmarkUseCaseFactory(DomainModule module, Provider<BookmarksRepository> bookmarksRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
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
  public RemoveBookmarkUseCase get() {
    // Java evaluates bookmarksRepository, then mainScheduler, then ioScheduler, and a null from
    // the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRemovedBookmarkUseCase(bookmarksRepositoryProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory over the same module and three providers.
   */
  public static Factory<RemoveBookmarkUseCase> create(DomainModule module, Provider<BookmarksRepository> bookmarksRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new DomainModule_ProvideRemovedBookmarkUseCaseFactory(module, bookmarksRepositoryProvider, mainSchedulerProvider, ioSchedulerProvider);
  }
}
