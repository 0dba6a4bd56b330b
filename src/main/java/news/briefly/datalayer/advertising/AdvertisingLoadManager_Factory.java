/*
 * Builds an AdvertisingLoadManager from three providers, pulling a Context, Analytics and WelsaRa
 * each time get is called. The static create method wraps the providers in a new factory, and the
 * constructor only stores them.
 */
package news.briefly.datalayer.advertising;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;

public final class AdvertisingLoadManager_Factory implements Factory<AdvertisingLoadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<WelsaRa> welsaRaProvider;

  public AdvertisingLoadManager_Factory(
      Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WelsaRa> welsaRaProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert welsaRaProvider != null;
    this.welsaRaProvider = welsaRaProvider;
  }

  @Override
  public AdvertisingLoadManager get() {
    // Every call constructs a new manager; this factory itself keeps no instance.
    return new AdvertisingLoadManager(
        contextProvider.get(), analyticsProvider.get(), welsaRaProvider.get());
  }

  public static Factory<AdvertisingLoadManager> create(
      Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WelsaRa> welsaRaProvider) {
    return new AdvertisingLoadManager_Factory(
        contextProvider, analyticsProvider, welsaRaProvider);
  }
}
