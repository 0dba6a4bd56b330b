/*
 * Sets FeedFragment's analytics, presenter and preference fields from three providers.
 * injectMembers checks for null and assigns all three, in that order. Each static inject method
 * sets one field from a provider the caller passes in. Field access works because the fields are
 * package-visible and this class is in the same package.
 */
package news.briefly.presentationlayer.view.fragment.feed.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.view.fragment.feed.presenter.FeedPresenter;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeedPresenter> presenterProvider;

  private final Provider<Preference> preferenceProvider;

  public FeedFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<FeedPresenter> presenterProvider,
      Provider<Preference> preferenceProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeedPresenter> presenterProvider,
      Provider<Preference> preferenceProvider) {
    return new FeedFragment_MembersInjector(analyticsProvider, presenterProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // A null target fails with an explicit message before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
    // Preference is injected even though the fragment's shown code does not read it.
    instance.preference = preferenceProvider.get();
  }

  /**
   * There is no null check here, so a null instance throws NullPointerException on the assignment.
   */
  public static void injectAnalytics(FeedFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectPresenter(FeedFragment instance, Provider<FeedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPreference(FeedFragment instance, Provider<Preference> preferenceProvider) {
    instance.preference = preferenceProvider.get();
  }
}
