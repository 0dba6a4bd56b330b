/*
 * Builds a StatisticUseCase by fetching a StatisticDataRepository and two schedulers from
 * providers and handing them to DomainModule.provideStatisticUseCase. Inputs are fetched only
 * inside get(), so the constructor resolves nothing. Every get() call returns whatever the module
 * produces for that call.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.StatisticDataRepository;
import news.briefly.domainlayer.interactor.StatisticUseCase;

import rx.Scheduler;

public final class DomainModule_ProvideStatisticUseCaseFactory implements Factory<StatisticUseCase> {
  private final DomainModule module;
  private final Provider<StatisticDataRepository> statisticDataRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  /**
   * The main and io schedulers have the same type, so swapping these two providers would still
   * compile but would hand the use case the wrong threads.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public DomainModule_ProvideStatisticUseCaseFactory(DomainModule module, Provider<StatisticDataRepository> statisticDataRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    assert module != null;
    this.module = module;
    assert statisticDataRepositoryProvider != null;
    this.statisticDataRepositoryProvider = statisticDataRepositoryProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public StatisticUseCase get() {
    // A null result from the module is rejected here with a NullPointerException carrying the
    // message below, so it is never passed on to the injection site.
    return Preconditions.checkNotNull(
        module.provideStatisticUseCase(statisticDataRepositoryProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticUseCase> create(DomainModule module, Provider<StatisticDataRepository> statisticDataRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new DomainModule_ProvideStatisticUseCaseFactory(module, statisticDataRepositoryProvider, mainSchedulerProvider, ioSchedulerProvider);
  }
}
