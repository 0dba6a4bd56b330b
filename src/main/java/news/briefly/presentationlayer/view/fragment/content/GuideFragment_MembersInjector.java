/*
 * Gives a GuideFragment its Preference. injectMembers throws on a null fragment and then stores
 * the provider's value. injectPreference does the same for any provider, without that check.
 */
package news.briefly.presentationlayer.view.fragment.content;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.datalayer.preference.Preference;

public final class GuideFragment_MembersInjector implements MembersInjector<GuideFragment> {
  private final Provider<Preference> preferenceProvider;

  public GuideFragment_MembersInjector(
      Provider<Preference> preferenceProvider) {
    // This assert runs only when assertions are enabled; otherwise a null provider fails at the
    // first injection instead.
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<GuideFragment> create(
      Provider<Preference> preferenceProvider) {
    return new GuideFragment_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(GuideFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preference = preferenceProvider.get();
  }

  public static void injectPreference(GuideFragment instance, Provider<Preference> preferenceProvider) {
    instance.preference = preferenceProvider.get();
  }
}
