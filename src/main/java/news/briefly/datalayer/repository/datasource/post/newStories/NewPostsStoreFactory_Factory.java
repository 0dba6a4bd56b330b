/*
 * Dagger factory that builds a NewPostsStoreFactory. It pulls one RestApi and one StorIOSQLite
 * from its providers on every get call. The static create method is how the two providers are
 * wired in.
 */
package news.briefly.datalayer.repository.datasource.post.newStories;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.network.RestApi;

public final class NewPostsStoreFactory_Factory implements Factory<NewPostsStoreFactory> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public NewPostsStoreFactory_Factory(
      Provider<RestApi> restApiProvider, Provider<StorIOSQLite> storIOSQLiteProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later with a NullPointerException inside get.
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert storIOSQLiteProvider != null;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public NewPostsStoreFactory get() {
    // This method makes a new instance on every call, so reusing one instance is up to whoever
    // calls it.
    return new NewPostsStoreFactory(restApiProvider.get(), storIOSQLiteProvider.get());
  }

  public static Factory<NewPostsStoreFactory> create(
      Provider<RestApi> restApiProvider, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new NewPostsStoreFactory_Factory(restApiProvider, storIOSQLiteProvider);
  }
}
