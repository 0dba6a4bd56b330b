/*
 * Dagger members injector for SettingsFragment. It keeps one Provider for each @Inject field.
 * injectMembers calls get on each provider and assigns the result directly into the fragment's
 * package-private fields, which is why this class sits in the same package. The static create
 * method builds an injector from the three providers, and each static inject method sets one field
 * from the provider it is given.
 */
package news.briefly.presentationlayer.view.fragment.settings.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.view.fragment.settings.presenter.SettingsPresenter;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Analytics> analyticsProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsPresenter> settingsPresenterProvider,
      Provider<Preference> preferenceProvider,
      Provider<Analytics> analyticsProvider) {
    assert settingsPresenterProvider != null;
    this.settingsPresenterProvider = settingsPresenterProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> settingsPresenterProvider,
      Provider<Preference> preferenceProvider,
      Provider<Analytics> analyticsProvider) {
    return new SettingsFragment_MembersInjector(
        settingsPresenterProvider, preferenceProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call returns whatever the provider's binding supplies, a new or a shared instance
    // depending on its scope.
    instance.settingsPresenter = settingsPresenterProvider.get();
    instance.preference = preferenceProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectSettingsPresenter(
      SettingsFragment instance, Provider<SettingsPresenter> settingsPresenterProvider) {
    instance.settingsPresenter = settingsPresenterProvider.get();
  }

  public static void injectPreference(
      SettingsFragment instance, Provider<Preference> preferenceProvider) {
    instance.preference = preferenceProvider.get();
  }

  public static void injectAnalytics(
      SettingsFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
