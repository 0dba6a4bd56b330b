/*
 * Sets ContentFragment's presenter and analytics fields from two providers. injectMembers fills
 * both after a null check. The static inject methods set one field each from a provider that the
 * caller passes in. The fields are package-visible, so this class in the same package can assign
 * them directly.
 */
package news.briefly.presentationlayer.view.fragment.content.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.view.fragment.content.presenter.ContentPresenter;

public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<ContentPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ContentFragment_MembersInjector(
      Provider<ContentPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ContentFragment> create(
      Provider<ContentPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ContentFragment_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ContentFragment instance) {
    // A null target fails here with an explicit message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check, so a null instance throws NullPointerException
   * on the assignment.
   */
  public static void injectPresenter(ContentFragment instance, Provider<ContentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalytics(ContentFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
