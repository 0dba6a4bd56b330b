/*
 * Fills MainActivity's two @Inject fields, preference and analytics, from their providers.
 * getAppComponent().inject in onCreate leads here, before the layout is bound and before
 * preference is first used. injectMembers rejects a null activity; the static inject methods each
 * set one field and do no null check.
 */
package news.briefly.presentationlayer.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.additional.anlytics.Analytics;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainActivity_MembersInjector(
      Provider<Preference> preferenceProvider,
      Provider<Analytics> analyticsProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Preference> preferenceProvider,
      Provider<Analytics> analyticsProvider) {
    return new MainActivity_MembersInjector(preferenceProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider; whether the same instance comes back
    // depends on the binding's scope.
    instance.preference = preferenceProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectPreference(MainActivity instance, Provider<Preference> preferenceProvider) {
    instance.preference = preferenceProvider.get();
  }

  public static void injectAnalytics(MainActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
