package news.briefly.presentationlayer.additional.anlytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new WelsaRa from the Context supplied at that call; no
 * instance is cached.
 */
public final class WelsaRa_Factory implements Factory<WelsaRa> {
  private final Provider<Context> contextProvider;

  public WelsaRa_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WelsaRa get() {  
    return new WelsaRa(contextProvider.get())
    ;
  }

  public static Factory<WelsaRa> create(Provider<Context> contextProvider) {  
    return new WelsaRa_Factory(contextProvider);
  }
}
