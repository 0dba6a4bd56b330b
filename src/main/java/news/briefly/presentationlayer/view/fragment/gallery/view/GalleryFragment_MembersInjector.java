/*
 * Fills the presenter, preference and analytics fields of a GalleryFragment from three providers.
 * injectMembers rejects a null fragment, then sets the three fields in that order, asking each
 * provider for one value. The static inject methods set a single field from a provider the caller
 * passes in. The fields are written directly, so GalleryFragment must keep them visible to this
 * package.
 */
package news.briefly.presentationlayer.view.fragment.gallery.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.view.fragment.gallery.GalleryPresenter;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<GalleryPresenter> presenterProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Analytics> analyticsProvider;

  public GalleryFragment_MembersInjector(
      Provider<GalleryPresenter> presenterProvider,
      Provider<Preference> preferenceProvider,
      Provider<Analytics> analyticsProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<GalleryPresenter> presenterProvider,
      Provider<Preference> preferenceProvider,
      Provider<Analytics> analyticsProvider) {
    return new GalleryFragment_MembersInjector(presenterProvider, preferenceProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // The check comes before any provider is asked, so a null fragment fails without creating a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per field per injection; whether two fragments share an object depends on the
    // provider wired in.
    instance.presenter = presenterProvider.get();
    instance.preference = preferenceProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check; a null instance fails on the field
   * write.
   */
  public static void injectPresenter(
      GalleryFragment instance, Provider<GalleryPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPreference(
      GalleryFragment instance, Provider<Preference> preferenceProvider) {
    instance.preference = preferenceProvider.get();
  }

  public static void injectAnalytics(GalleryFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
