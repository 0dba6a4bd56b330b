/*
 * Fills VideoViewHolder's three @Inject fields, mediaUseCase, analytics and statisticUseCase, from
 * their providers. The holder's constructor calls this through the app component and only then
 * builds its player action. injectMembers throws on a null holder; the three static methods each
 * set one field and do no null check.
 */
package news.briefly.presentationlayer.view.adapter.feed.viewholder.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.domainlayer.interactor.MediaUseCase;
import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.presentationlayer.additional.anlytics.Analytics;

public final class VideoViewHolder_MembersInjector implements MembersInjector<VideoViewHolder> {
  private final Provider<MediaUseCase> mediaUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StatisticUseCase> statisticUseCaseProvider;

  public VideoViewHolder_MembersInjector(
      Provider<MediaUseCase> mediaUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StatisticUseCase> statisticUseCaseProvider) {
    // Java assert statements take effect only when assertions are enabled; otherwise a null
    // provider fails at the first injection.
    assert mediaUseCaseProvider != null;
    this.mediaUseCaseProvider = mediaUseCaseProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert statisticUseCaseProvider != null;
    this.statisticUseCaseProvider = statisticUseCaseProvider;
  }

  public static MembersInjector<VideoViewHolder> create(
      Provider<MediaUseCase> mediaUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StatisticUseCase> statisticUseCaseProvider) {
    return new VideoViewHolder_MembersInjector(mediaUseCaseProvider, analyticsProvider, statisticUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields must be set before the holder's constructor goes on, because it copies
    // analytics and statisticUseCase into the static player action right after injection. Which
    // MediaUseCase instance a holder gets depends on the binding's scope. The holder unsubscribes
    // that instance when it rebinds and in onDestroy.
    instance.mediaUseCase = mediaUseCaseProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.statisticUseCase = statisticUseCaseProvider.get();
  }

  /**
   * Sets only mediaUseCase, leaving the other fields as they are.
   */
  public static void injectMediaUseCase(VideoViewHolder instance, Provider<MediaUseCase> mediaUseCaseProvider) {
    instance.mediaUseCase = mediaUseCaseProvider.get();
  }

  public static void injectAnalytics(VideoViewHolder instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectStatisticUseCase(VideoViewHolder instance, Provider<StatisticUseCase> statisticUseCaseProvider) {
    instance.statisticUseCase = statisticUseCaseProvider.get();
  }
}
