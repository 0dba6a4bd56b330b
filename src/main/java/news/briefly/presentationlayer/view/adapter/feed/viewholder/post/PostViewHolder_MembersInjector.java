/*
 * Sets PostViewHolder's one @Inject field, analytics, from its provider. The holder's constructor
 * triggers this through the app component before attaching the page listener that uses analytics.
 * injectMembers throws on a null holder; the static injectAnalytics does no check.
 */
package news.briefly.presentationlayer.view.adapter.feed.viewholder.post;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.presentationlayer.additional.anlytics.Analytics;

public final class PostViewHolder_MembersInjector implements MembersInjector<PostViewHolder> {
  private final Provider<Analytics> analyticsProvider;

  public PostViewHolder_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    // Checked only when assertions are enabled.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PostViewHolder> create(
      Provider<Analytics> analyticsProvider) {
    return new PostViewHolder_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PostViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }

  public static void injectAnalytics(PostViewHolder instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
