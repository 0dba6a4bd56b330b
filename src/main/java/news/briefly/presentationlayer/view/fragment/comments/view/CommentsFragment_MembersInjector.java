/*
 * Gives a CommentsFragment its presenter and analytics from two providers. injectMembers throws on
 * a null fragment and fills both fields. injectPresenter and injectAnalytics each fill one field
 * from any provider and skip the null check.
 */
package news.briefly.presentationlayer.view.fragment.comments.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.view.fragment.comments.presenter.CommentsPresenter;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  private final Provider<CommentsPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CommentsFragment_MembersInjector(
      Provider<CommentsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    // These asserts apply only when assertions are enabled; otherwise a null provider fails only
    // when it is first asked for a value.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CommentsFragment> create(
      Provider<CommentsPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {
    return new CommentsFragment_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are read in onViewCreated, so this has to run before the fragment's view is
    // created.
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectPresenter(
      CommentsFragment instance, Provider<CommentsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalytics(CommentsFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
