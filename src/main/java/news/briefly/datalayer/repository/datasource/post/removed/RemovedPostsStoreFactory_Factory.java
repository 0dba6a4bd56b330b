/*
 * Dagger Factory that builds a RemovedPostsStoreFactory from a RestApi drawn from the given
 * Provider; create wraps the provider, and get constructs a new instance each time.
 */
package news.briefly.datalayer.repository.datasource.post.removed;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.network.RestApi;

public final class RemovedPostsStoreFactory_Factory implements Factory<RemovedPostsStoreFactory> {
  private final Provider<RestApi> restApiProvider;

  public RemovedPostsStoreFactory_Factory(Provider<RestApi> restApiProvider) {
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public RemovedPostsStoreFactory get() {
    // The provider is asked for a RestApi on every get, so whether instances are shared depends on
    // that provider's scope.
    return new RemovedPostsStoreFactory(restApiProvider.get());
  }

  public static Factory<RemovedPostsStoreFactory> create(Provider<RestApi> restApiProvider) {
    return new RemovedPostsStoreFactory_Factory(restApiProvider);
  }
}
