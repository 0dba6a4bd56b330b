/*
 * Builds WelsaRa objects for the graph from the module's provideAnalyticsGrandCentral method and a
 * Context provider; the Context is fetched anew on each call.
 */
package news.briefly.presentationlayer.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.presentationlayer.additional.anlytics.WelsaRa;

/**
 * Nothing here stores the result: each get() calls the module method and builds a new
 * WelsaRa.
 */
public final class AnalyticsModule_ProvideAnalyticsGrandCentralFactory
    implements Factory<WelsaRa> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsGrandCentralFactory(
      AnalyticsModule module, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module or provider
    // surfaces later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WelsaRa get() {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideAnalyticsGrandCentral(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelsaRa> create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsGrandCentralFactory(module, contextProvider);
  }
}
