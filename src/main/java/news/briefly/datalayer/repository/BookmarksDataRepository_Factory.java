/*
 * Supplies BookmarksDataRepository instances for dependency injection from Providers of the
 * mapper, StorIOSQLite and Context.
 */
package news.briefly.datalayer.repository;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.entity.mapper.BookmarkEntityMapper;

public final class BookmarksDataRepository_Factory implements Factory<BookmarksDataRepository> {
  private final Provider<BookmarkEntityMapper> bookmarkEntityMapperProvider;
  private final Provider<StorIOSQLite> storIOSQLiteProvider;
  private final Provider<Context> contextProvider;

  public BookmarksDataRepository_Factory(
      Provider<BookmarkEntityMapper> bookmarkEntityMapperProvider,
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Context> contextProvider) {
    // These null checks take effect only when assertions are enabled.
    assert bookmarkEntityMapperProvider != null;
    this.bookmarkEntityMapperProvider = bookmarkEntityMapperProvider;
    assert storIOSQLiteProvider != null;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BookmarksDataRepository get() {
    // Resolves all three providers on each call and returns a new repository. Two calls yield
    // repositories over different StorIOSQLite objects unless the provider returns the same one.
    return new BookmarksDataRepository(
        bookmarkEntityMapperProvider.get(), storIOSQLiteProvider.get(), contextProvider.get());
  }

  public static Factory<BookmarksDataRepository> create(
      Provider<BookmarkEntityMapper> bookmarkEntityMapperProvider,
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Context> contextProvider) {
    // Static shorthand for the constructor, typed as Factory.
    return new BookmarksDataRepository_Factory(
        bookmarkEntityMapperProvider, storIOSQLiteProvider, contextProvider);
  }
}
