/*
 * Builds an Analytics object on each get call by passing the Context that contextProvider yields
 * at that moment to the module's provideAnalytics. No result is kept between calls, so reuse
 * depends on the module or the provider. The static create builds a new factory from the same two
 * arguments.
 */
package news.briefly.presentationlayer.di.module;

import android.content.Context;

import news.briefly.presentationlayer.additional.anlytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // A null from the module becomes a NullPointerException with this message and is never
    // returned.
    return Preconditions.checkNotNull(
        module.provideAnalytics(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Analytics> create(AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, contextProvider);
  }
}
