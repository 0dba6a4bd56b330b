/*
 * Supplies StatisticRepository on each get() call by passing the StatisticDataRepository from its
 * provider into DataModule.provideStatisticRepository.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.StatisticDataRepository;
import news.briefly.domainlayer.repository.StatisticRepository;

public final class DataModule_ProvideStatisticRepositoryFactory implements Factory<StatisticRepository> {
  private final DataModule module;
  private final Provider<StatisticDataRepository> statisticDataRepositoryProvider;

  public DataModule_ProvideStatisticRepositoryFactory(DataModule module, Provider<StatisticDataRepository> statisticDataRepositoryProvider) {  
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert statisticDataRepositoryProvider != null;
    this.statisticDataRepositoryProvider = statisticDataRepositoryProvider;
  }

  @Override
  public StatisticRepository get() {  
    // The provider is asked for a value on every call, so whether the same repository object comes
    // back depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideStatisticRepository(statisticDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticRepository> create(DataModule module, Provider<StatisticDataRepository> statisticDataRepositoryProvider) {  
    return new DataModule_ProvideStatisticRepositoryFactory(module, statisticDataRepositoryProvider);
  }
}
