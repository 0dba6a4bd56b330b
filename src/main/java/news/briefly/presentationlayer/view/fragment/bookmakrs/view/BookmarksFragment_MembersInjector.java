/*
 * Gives a BookmarksFragment its presenter and analytics from two providers. injectMembers throws
 * on a null fragment and then fills both fields in turn. The static injectPresenter and
 * injectAnalytics each fill one field from any provider, with no null check.
 */
package news.briefly.presentationlayer.view.fragment.bookmakrs.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.view.fragment.bookmakrs.presenter.BookmarksPresenter;

public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<BookmarksPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  public BookmarksFragment_MembersInjector(
      Provider<BookmarksPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider first fails
    // when injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BookmarksFragment> create(
      Provider<BookmarksPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new BookmarksFragment_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BookmarksFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // onViewCreated uses the presenter field at once, so injection has to happen before the
    // fragment's view is created.
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectPresenter(BookmarksFragment instance, Provider<BookmarksPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAnalytics(BookmarksFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
