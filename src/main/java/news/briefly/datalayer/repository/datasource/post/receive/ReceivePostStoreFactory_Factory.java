/*
 * Dagger factory that constructs a ReceivePostStoreFactory from a Context and a RestApi, each
 * taken from its provider on every get call. The static create method wraps the two providers.
 */
package news.briefly.datalayer.repository.datasource.post.receive;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.network.RestApi;

public final class ReceivePostStoreFactory_Factory implements Factory<ReceivePostStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RestApi> restApiProvider;

  public ReceivePostStoreFactory_Factory(
      Provider<Context> contextProvider, Provider<RestApi> restApiProvider) {
    // These null checks run only with assertions enabled; otherwise a null provider fails inside
    // get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ReceivePostStoreFactory get() {
    // Each call builds a new factory, and that constructor also reads the database from the
    // application component through this context.
    return new ReceivePostStoreFactory(contextProvider.get(), restApiProvider.get());
  }

  public static Factory<ReceivePostStoreFactory> create(
      Provider<Context> contextProvider, Provider<RestApi> restApiProvider) {
    return new ReceivePostStoreFactory_Factory(contextProvider, restApiProvider);
  }
}
