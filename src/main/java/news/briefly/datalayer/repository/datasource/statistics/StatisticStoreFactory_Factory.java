/*
 * Dagger Factory for StatisticStoreFactory: create wraps a RestApi provider and a StorIOSQLite
 * provider, and each call to get asks both providers for an instance and builds a new factory from
 * them.
 */
package news.briefly.datalayer.repository.datasource.statistics;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.network.RestApi;

public final class StatisticStoreFactory_Factory implements Factory<StatisticStoreFactory> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public StatisticStoreFactory_Factory(
      Provider<RestApi> restApiProvider, Provider<StorIOSQLite> storIOSQLiteProvider) {
    // Both providers are checked only when Java assertions are enabled; a null one otherwise fails
    // later, inside get.
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert storIOSQLiteProvider != null;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public StatisticStoreFactory get() {
    // The arguments follow the constructor's order of RestApi first and StorIOSQLite second; if
    // that constructor changes, this call must change with it.
    return new StatisticStoreFactory(restApiProvider.get(), storIOSQLiteProvider.get());
  }

  public static Factory<StatisticStoreFactory> create(
      Provider<RestApi> restApiProvider, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new StatisticStoreFactory_Factory(restApiProvider, storIOSQLiteProvider);
  }
}
