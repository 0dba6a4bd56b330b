/*
 * Dagger factory that builds a NotificationPresenter from four providers. On every call to get, it
 * pulls one value from each provider and passes them to the presenter's constructor. The static
 * create method builds the factory the same way as the public constructor.
 */
package news.briefly.presentationlayer.view.notification.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.domainlayer.interactor.post.GetPostSingleUseCase;
import news.briefly.presentationlayer.additional.anlytics.Analytics;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<GetPostSingleUseCase> getPostSingleUseCaseProvider;
  private final Provider<Preference> preferenceProvider;
  private final Provider<StatisticUseCase> statisticUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public NotificationPresenter_Factory(
      Provider<GetPostSingleUseCase> getPostSingleUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<StatisticUseCase> statisticUseCaseProvider,

      Provider<Analytics> analyticsProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, inside get.
    assert getPostSingleUseCaseProvider != null;
    this.getPostSingleUseCaseProvider = getPostSingleUseCaseProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert statisticUseCaseProvider != null;
    this.statisticUseCaseProvider = statisticUseCaseProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Each call builds a new presenter, and the argument order must match the constructor, with
    // preference second and analytics last.
    return new NotificationPresenter(
        getPostSingleUseCaseProvider.get(),
        preferenceProvider.get(),
        statisticUseCaseProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Static entry point that wraps the constructor and returns the result typed as Factory.
   */
  public static Factory<NotificationPresenter> create(
      Provider<GetPostSingleUseCase> getPostSingleUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<StatisticUseCase> statisticUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new NotificationPresenter_Factory(getPostSingleUseCaseProvider, preferenceProvider, statisticUseCaseProvider, analyticsProvider);
  }
}
