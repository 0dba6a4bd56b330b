/*
 * Builds AdvertisingDataRepository instances for dependency injection. It takes a store and a
 * Context from two Providers at the moment get is called.
 */
package news.briefly.datalayer.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.repository.datasource.advertising.ReceiveRestAdvertisingStore;

public final class AdvertisingDataRepository_Factory implements Factory<AdvertisingDataRepository> {
  private final Provider<ReceiveRestAdvertisingStore> receiveRestAdvertisingStoreProvider;
  private final Provider<Context> contextProvider;

  public AdvertisingDataRepository_Factory(Provider<ReceiveRestAdvertisingStore> receiveRestAdvertisingStoreProvider, Provider<Context> contextProvider) {
  // These null checks run only when Java assertions are enabled; otherwise a null provider is
  // stored and only surfaces as an exception inside get.
  assert receiveRestAdvertisingStoreProvider != null;
    this.receiveRestAdvertisingStoreProvider = receiveRestAdvertisingStoreProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingDataRepository get() {
    return new AdvertisingDataRepository(receiveRestAdvertisingStoreProvider.get(), contextProvider.get());
  }

  public static Factory<AdvertisingDataRepository> create(Provider<ReceiveRestAdvertisingStore> receiveRestAdvertisingStoreProvider, Provider<Context> contextProvider) {
    return new AdvertisingDataRepository_Factory(receiveRestAdvertisingStoreProvider, contextProvider);
  }
}
