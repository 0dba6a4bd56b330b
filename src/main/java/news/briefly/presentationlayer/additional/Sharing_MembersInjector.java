/*
 * Dagger members injector for Sharing. It holds one provider per injected field, and injectMembers
 * writes a fresh value from each provider straight into the package-visible fields of the
 * instance. The static inject methods each set one field on their own.
 */
package news.briefly.presentationlayer.additional;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.presentationlayer.additional.anlytics.Analytics;

public final class Sharing_MembersInjector implements MembersInjector<Sharing> {
  private final Provider<StatisticUseCase> statisticUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public Sharing_MembersInjector(
      Provider<StatisticUseCase> statisticUseCaseProvider, Provider<Analytics> analyticsProvider) {
    // The asserts run only when JVM assertions are enabled.
    assert statisticUseCaseProvider != null;
    this.statisticUseCaseProvider = statisticUseCaseProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<Sharing> create(
      Provider<StatisticUseCase> statisticUseCaseProvider, Provider<Analytics> analyticsProvider) {
    return new Sharing_MembersInjector(statisticUseCaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(Sharing instance) {
    // A null instance fails at once with a NullPointerException instead of failing later on a
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which needs them to be non-private and in this package.
    instance.statisticUseCase = statisticUseCaseProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectStatisticUseCase(
      Sharing instance, Provider<StatisticUseCase> statisticUseCaseProvider) {
    instance.statisticUseCase = statisticUseCaseProvider.get();
  }

  public static void injectAnalytics(Sharing instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
