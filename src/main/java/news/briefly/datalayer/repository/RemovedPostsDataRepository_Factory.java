/*
 * Creates RemovedPostsDataRepository for Dagger from two providers, one for the removed-posts
 * store factory and one for the database, and reads both only when get() is called. Each get()
 * builds a new repository, since this class keeps no instance of its own.
 */
package news.briefly.datalayer.repository;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.repository.datasource.post.removed.RemovedPostsStoreFactory;

@SuppressWarnings("all")
public final class RemovedPostsDataRepository_Factory
    implements Factory<RemovedPostsDataRepository> {
  private final Provider<RemovedPostsStoreFactory> removedPostsFactoryProvider;

  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public RemovedPostsDataRepository_Factory(
      Provider<RemovedPostsStoreFactory> removedPostsFactoryProvider,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    // The null checks on the providers apply only when Java assertions are enabled.
    assert removedPostsFactoryProvider != null;
    this.removedPostsFactoryProvider = removedPostsFactoryProvider;
    assert storIOSQLiteProvider != null;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public RemovedPostsDataRepository get() {
    // The order matches the constructor: store factory first, then StorIOSQLite.
    return new RemovedPostsDataRepository(
        removedPostsFactoryProvider.get(), storIOSQLiteProvider.get());
  }

  public static Factory<RemovedPostsDataRepository> create(
      Provider<RemovedPostsStoreFactory> removedPostsFactoryProvider,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new RemovedPostsDataRepository_Factory(removedPostsFactoryProvider, storIOSQLiteProvider);
  }
}
