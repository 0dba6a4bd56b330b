/*
 * Fills the analytics and welsaRa fields of a NativeInterstitialDialog from two Dagger providers.
 * injectMembers rejects a null dialog and then sets both fields in one pass. The static inject
 * methods each set one field from any provider and skip the null check on the instance.
 */
package news.briefly.presentationlayer.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;

public final class NativeInterstitialDialog_MembersInjector
    implements MembersInjector<NativeInterstitialDialog> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<WelsaRa> welsaRaProvider;

  public NativeInterstitialDialog_MembersInjector(
      Provider<Analytics> analyticsProvider, Provider<WelsaRa> welsaRaProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
    // until injectMembers calls it and gets a NullPointerException.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert welsaRaProvider != null;
    this.welsaRaProvider = welsaRaProvider;
  }

  public static MembersInjector<NativeInterstitialDialog> create(
      Provider<Analytics> analyticsProvider, Provider<WelsaRa> welsaRaProvider) {
    return new NativeInterstitialDialog_MembersInjector(analyticsProvider, welsaRaProvider);
  }

  @Override
  public void injectMembers(NativeInterstitialDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so two dialogs share an Analytics or WelsaRa
    // instance only if the provider returns the same object.
    instance.analytics = analyticsProvider.get();
    instance.welsaRa = welsaRaProvider.get();
  }

  public static void injectAnalytics(
      NativeInterstitialDialog instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectWelsaRa(
      NativeInterstitialDialog instance, Provider<WelsaRa> welsaRaProvider) {
    instance.welsaRa = welsaRaProvider.get();
  }
}
