/*
 * Dagger-style injector that fills CoreApplication's preferences field from a provider; sharing
 * the package lets it write the package-private field.
 */
package news.briefly.presentationlayer.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.datalayer.preference.Preference;

public final class CoreApplication_MembersInjector implements MembersInjector<CoreApplication> {
  private final Provider<Preference> preferencesProvider;

  public CoreApplication_MembersInjector(Provider<Preference> preferencesProvider) {
    // The assert fires only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CoreApplication> create(Provider<Preference> preferencesProvider) {
    return new CoreApplication_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CoreApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Static variant that skips the null check on instance.
   */
  public static void injectPreferences(CoreApplication instance, Provider<Preference> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
