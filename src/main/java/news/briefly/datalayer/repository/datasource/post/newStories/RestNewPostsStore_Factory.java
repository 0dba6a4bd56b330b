/*
 * Dagger factory for RestNewPostsStore that draws a RestApi, a StorIOSQLite and a boxed Integer
 * portal from three providers. It builds a new store each time get is called.
 */
package news.briefly.datalayer.repository.datasource.post.newStories;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.network.RestApi;

public final class RestNewPostsStore_Factory implements Factory<RestNewPostsStore> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  private final Provider<Integer> portalProvider;

  public RestNewPostsStore_Factory(
      Provider<RestApi> restApiProvider,
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Integer> portalProvider) {
    // These null checks on the providers happen only when assertions are enabled at run time.
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert storIOSQLiteProvider != null;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    assert portalProvider != null;
    this.portalProvider = portalProvider;
  }

  @Override
  public RestNewPostsStore get() {
    // The Integer from portalProvider is unboxed into the int constructor parameter, so a null
    // portal throws a NullPointerException here.
    return new RestNewPostsStore(
        restApiProvider.get(), storIOSQLiteProvider.get(), portalProvider.get());
  }

  public static Factory<RestNewPostsStore> create(
      Provider<RestApi> restApiProvider,
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Integer> portalProvider) {
    return new RestNewPostsStore_Factory(restApiProvider, storIOSQLiteProvider, portalProvider);
  }
}
