/*
 * Supplies ReceivePostDataRepository to Dagger from three providers and pulls one value from each
 * inside get(). Nothing is resolved at construction, so the providers only need to be ready by the
 * time get() is called, and each call builds a fresh repository.
 */
package news.briefly.datalayer.repository;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.repository.datasource.post.receive.ReceivePostStoreFactory;

@SuppressWarnings("all")
public final class ReceivePostDataRepository_Factory
    implements Factory<ReceivePostDataRepository> {
  private final Provider<ReceivePostStoreFactory> postStoreFactoryProvider;

  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  private final Provider<Context> contextProvider;

  public ReceivePostDataRepository_Factory(
      Provider<ReceivePostStoreFactory> postStoreFactoryProvider,
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Context> contextProvider) {
    // These asserts catch a null provider only when assertions are enabled; without them a null
    // shows up as a NullPointerException in get().
    assert postStoreFactoryProvider != null;
    this.postStoreFactoryProvider = postStoreFactoryProvider;
    assert storIOSQLiteProvider != null;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceivePostDataRepository get() {
    // Arguments follow the constructor's order: store factory, then database, then context.
    return new ReceivePostDataRepository(
        postStoreFactoryProvider.get(), storIOSQLiteProvider.get(), contextProvider.get());
  }

  public static Factory<ReceivePostDataRepository> create(
      Provider<ReceivePostStoreFactory> postStoreFactoryProvider,
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Context> contextProvider) {
    return new ReceivePostDataRepository_Factory(
        postStoreFactoryProvider, storIOSQLiteProvider, contextProvider);
  }
}
