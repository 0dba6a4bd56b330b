/*
 * Dagger Factory that builds a ReceiveRestAdvertisingStore, taking an AdvertisingLoadManager from
 * its provider on each get call.
 */
package news.briefly.datalayer.repository.datasource.advertising;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.advertising.AdvertisingLoadManager;

public final class ReceiveRestAdvertisingStore_Factory implements Factory<ReceiveRestAdvertisingStore> {
  private final Provider<AdvertisingLoadManager> advertisingLoadManagerProvider;

  public ReceiveRestAdvertisingStore_Factory(Provider<AdvertisingLoadManager> advertisingLoadManagerProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later in get.
    assert advertisingLoadManagerProvider != null;
    this.advertisingLoadManagerProvider = advertisingLoadManagerProvider;
  }

  @Override
  public ReceiveRestAdvertisingStore get() {  
    // Each call constructs a new store, because this factory does no caching of its own.
    return new ReceiveRestAdvertisingStore(advertisingLoadManagerProvider.get());
  }

  public static Factory<ReceiveRestAdvertisingStore> create(Provider<AdvertisingLoadManager> advertisingLoadManagerProvider) {  
    return new ReceiveRestAdvertisingStore_Factory(advertisingLoadManagerProvider);
  }
}
