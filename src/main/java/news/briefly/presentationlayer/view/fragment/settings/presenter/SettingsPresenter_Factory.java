/*
 * Dagger factory that builds a new SettingsPresenter on every get call. It pulls a LogoutUseCase
 * and a Preference from their providers and passes them to the constructor. It then hands the new
 * object to the members injector before returning it. The static create method is the entry point
 * that wires the three dependencies into a factory.
 */
package news.briefly.presentationlayer.view.fragment.settings.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.authentication.LogoutUseCase;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored here and fails later, in get.
    assert settingsPresenterMembersInjector != null;
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    assert logoutUseCaseProvider != null;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SettingsPresenter get() {
    return MembersInjectors.injectMembers(
        settingsPresenterMembersInjector,
        new SettingsPresenter(logoutUseCaseProvider.get(), preferenceProvider.get()));
  }

  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new SettingsPresenter_Factory(
        settingsPresenterMembersInjector, logoutUseCaseProvider, preferenceProvider);
  }
}
