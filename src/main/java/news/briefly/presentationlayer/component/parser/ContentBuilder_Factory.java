/*
 * Supplies ContentBuilder instances for dependency injection from three providers held since
 * construction. Each get() asks every provider once, in the order context, InstaApi, Analytics,
 * and returns a new ContentBuilder, so no instance is shared between calls.
 */
package news.briefly.presentationlayer.component.parser;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.network.InstaApi;
import news.briefly.presentationlayer.additional.anlytics.Analytics;

public final class ContentBuilder_Factory implements Factory<ContentBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<InstaApi> instaApiProvider;

  private final Provider<Analytics> analyticsProvider;

  public ContentBuilder_Factory(Provider<Context> contextProvider, Provider<InstaApi> instaApiProvider, Provider<Analytics> analyticsProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // throws later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert instaApiProvider != null;
    this.instaApiProvider = instaApiProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContentBuilder get() {  
    // Whether the providers return the same objects each time depends on how they are bound, not
    // on this factory.
    return new ContentBuilder(contextProvider.get(), instaApiProvider.get(), analyticsProvider.get());
  }

  public static Factory<ContentBuilder> create(Provider<Context> contextProvider, Provider<InstaApi> instaApiProvider, Provider<Analytics> analyticsProvider) {  
    return new ContentBuilder_Factory(contextProvider, instaApiProvider, analyticsProvider);
  }
}
