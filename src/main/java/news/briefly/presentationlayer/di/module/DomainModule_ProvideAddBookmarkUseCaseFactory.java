/*
 * Produces AddBookmarkUseCase by resolving a BookmarksRepository, the "main" scheduler and the
 * "io" scheduler from three providers and passing them to DomainModule.provideAddBookmarkUseCase.
 * The module method is unscoped and this factory stores no result, so each get() yields a
 * separately constructed use case.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.interactor.bookmark.AddBookmarkUseCase;
import news.briefly.domainlayer.repository.BookmarksRepository;

import rx.Scheduler;

public final class DomainModule_ProvideAddBookmarkUseCaseFactory implements Factory<AddBookmarkUseCase> {
  private final DomainModule module;
  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;
  /**
   * Both scheduler providers have the same type, so only the constructor argument position tells
   * them apart. Swapping them at a call site would still compile and would exchange the
   * schedulers.
   */
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;

  public DomainModule_ProvideAddBookmarkUseCaseFactory(DomainModule module, Provider<BookmarksRepository> bookmarksRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {  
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
  public AddBookmarkUseCase get() {  
    // The providers are queried left to right, repository first, before the module method runs. A
    // null result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAddBookmarkUseCase(bookmarksRepositoryProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBookmarkUseCase> create(DomainModule module, Provider<BookmarksRepository> bookmarksRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {  
    return new DomainModule_ProvideAddBookmarkUseCaseFactory(module, bookmarksRepositoryProvider, mainSchedulerProvider, ioSchedulerProvider);
  }
}
