/*
 * Produces AnalyticsOntheIO for the graph by passing the current Context from its provider to
 * AnalyticsModule.provideAnalyticsOntheIo. Each get() therefore reruns that initialization and
 * wrapping.
 */
package news.briefly.presentationlayer.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.presentationlayer.additional.anlytics.AnalyticsOntheIO;

public final class AnalyticsModule_ProvideAnalyticsOntheIoFactory
    implements Factory<AnalyticsOntheIO> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsOntheIoFactory(
      AnalyticsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsOntheIO get() {
    // A null result from the module is refused here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideAnalyticsOntheIo(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same module and Context provider as the constructor.
   */
  public static Factory<AnalyticsOntheIO> create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsOntheIoFactory(module, contextProvider);
  }
}
