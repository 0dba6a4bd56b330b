/*
 * Dagger factory that builds StatisticDataRepository. On every get() call it asks the provider for
 * a StatisticStoreFactory and wraps it in a new repository.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.repository.datasource.statistics.StatisticStoreFactory;

@SuppressWarnings("all")
public final class StatisticDataRepository_Factory
    implements Factory<StatisticDataRepository> {
  private final Provider<StatisticStoreFactory> storeFactoryProvider;

  public StatisticDataRepository_Factory(Provider<StatisticStoreFactory> storeFactoryProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails at get().
    assert storeFactoryProvider != null;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public StatisticDataRepository get() {
    return new StatisticDataRepository(storeFactoryProvider.get());
  }

  public static Factory<StatisticDataRepository> create(
      Provider<StatisticStoreFactory> storeFactoryProvider) {
    return new StatisticDataRepository_Factory(storeFactoryProvider);
  }
}
