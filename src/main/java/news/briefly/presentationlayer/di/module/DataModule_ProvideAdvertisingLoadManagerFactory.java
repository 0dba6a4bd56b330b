/*
 * Serves AdvertisingLoadManager by pulling a Context, an Analytics and a WelsaRa from their
 * providers and passing them to DataModule.provideAdvertisingLoadManager. The constructor only
 * stores the providers; nothing is resolved until get() runs.
 */
package news.briefly.presentationlayer.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.advertising.AdvertisingLoadManager;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;

public final class DataModule_ProvideAdvertisingLoadManagerFactory
    implements Factory<AdvertisingLoadManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<WelsaRa> welsaRaProvider;

  public DataModule_ProvideAdvertisingLoadManagerFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WelsaRa> welsaRaProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert welsaRaProvider != null;
    this.welsaRaProvider = welsaRaProvider;
  }

  @Override
  public AdvertisingLoadManager get() {
    // Java evaluates the arguments left to right, so the Context is fetched before Analytics and
    // WelsaRa. A provider that throws stops the build before the module method runs.
    return Preconditions.checkNotNull(
        module.provideAdvertisingLoadManager(
            contextProvider.get(), analyticsProvider.get(), welsaRaProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertisingLoadManager> create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider,
      Provider<WelsaRa> welsaRaProvider) {
    return new DataModule_ProvideAdvertisingLoadManagerFactory(
        module, contextProvider, analyticsProvider, welsaRaProvider);
  }
}
