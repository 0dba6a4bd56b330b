/*
 * Supplies BookmarksRepository for the graph: get() pulls a BookmarksDataRepository from the
 * stored provider and returns it through DataModule.provideBookmarkRepository, typed as the domain
 * interface.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.BookmarksDataRepository;
import news.briefly.domainlayer.repository.BookmarksRepository;

public final class DataModule_ProvideBookmarkRepositoryFactory
    implements Factory<BookmarksRepository> {
  private final DataModule module;

  private final Provider<BookmarksDataRepository> bookmarksDataRepositoryProvider;

  public DataModule_ProvideBookmarkRepositoryFactory(
      DataModule module, Provider<BookmarksDataRepository> bookmarksDataRepositoryProvider) {
    // Java asserts are skipped unless assertions are enabled; without them a null argument is
    // stored and only fails when get() dereferences it.
    assert module != null;
    this.module = module;
    assert bookmarksDataRepositoryProvider != null;
    this.bookmarksDataRepositoryProvider = bookmarksDataRepositoryProvider;
  }

  @Override
  public BookmarksRepository get() {
    return Preconditions.checkNotNull(
        module.provideBookmarkRepository(bookmarksDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method, equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<BookmarksRepository> create(
      DataModule module, Provider<BookmarksDataRepository> bookmarksDataRepositoryProvider) {
    return new DataModule_ProvideBookmarkRepositoryFactory(module, bookmarksDataRepositoryProvider);
  }
}
