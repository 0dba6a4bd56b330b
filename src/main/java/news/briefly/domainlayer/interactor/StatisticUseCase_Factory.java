/*
 * Dagger factory for StatisticUseCase that wires two schedulers and the statistic data repository
 * into a new instance, then applies members injection.
 */
package news.briefly.domainlayer.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.datalayer.repository.StatisticDataRepository;

import rx.Scheduler;

public final class StatisticUseCase_Factory implements Factory<StatisticUseCase> {
  private final MembersInjector<StatisticUseCase> statisticUseCaseMembersInjector;
  /**
   * Shared source for both scheduler arguments, which come first in this constructor, unlike in
   * the other use cases.
   */
  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;
  private final Provider<StatisticDataRepository> statisticRepositoryProvider;

  public StatisticUseCase_Factory(
      MembersInjector<StatisticUseCase> statisticUseCaseMembersInjector,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider,
      Provider<StatisticDataRepository> statisticRepositoryProvider) {
    assert statisticUseCaseMembersInjector != null;
    this.statisticUseCaseMembersInjector = statisticUseCaseMembersInjector;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider =
        observeSchedulerAndSubscribeSchedulerProvider;
    // As with the other checks, this assert is skipped unless assertions are enabled.
    assert statisticRepositoryProvider != null;
    this.statisticRepositoryProvider = statisticRepositoryProvider;
  }

  @Override
  public StatisticUseCase get() {
    // Nothing here caches the result, so every get returns a distinct StatisticUseCase. The
    // singleton scope is not applied by this class itself.
    return MembersInjectors.injectMembers(
        statisticUseCaseMembersInjector,
        new StatisticUseCase(
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            statisticRepositoryProvider.get()));
  }

  /**
   * Static helper that returns a factory built from the same three providers, passed through in
   * order.
   */
  public static Factory<StatisticUseCase> create(
      MembersInjector<StatisticUseCase> statisticUseCaseMembersInjector,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider,
      Provider<StatisticDataRepository> statisticRepositoryProvider) {
    return new StatisticUseCase_Factory(
        statisticUseCaseMembersInjector,
        observeSchedulerAndSubscribeSchedulerProvider,
        statisticRepositoryProvider);
  }
}
