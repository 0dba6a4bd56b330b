/*
 * Dagger Factory for RestRemovedPostsStore: create wraps a RestApi Provider, and each call to get
 * builds a new store around the RestApi that the provider returns.
 */
package news.briefly.datalayer.repository.datasource.post.removed;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.network.RestApi;

public final class RestRemovedPostsStore_Factory implements Factory<RestRemovedPostsStore> {
  private final Provider<RestApi> restApiProvider;

  public RestRemovedPostsStore_Factory(Provider<RestApi> restApiProvider) {
    // Java asserts run only when assertions are enabled, so a null provider may otherwise surface
    // only later, at get.
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public RestRemovedPostsStore get() {
    return new RestRemovedPostsStore(restApiProvider.get());
  }

  public static Factory<RestRemovedPostsStore> create(Provider<RestApi> restApiProvider) {
    return new RestRemovedPostsStore_Factory(restApiProvider);
  }
}
