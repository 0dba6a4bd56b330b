/*
 * Dagger Factory for StatisticLocalStore: create wraps a StorIOSQLite Provider, and each get
 * builds a new store from the instance the provider returns at that moment.
 */
package news.briefly.datalayer.repository.datasource.statistics;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticLocalStore_Factory implements Factory<StatisticLocalStore> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public StatisticLocalStore_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    assert storIOSQLiteProvider != null;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public StatisticLocalStore get() {
    // A new store is made on every call; sharing depends on how this factory is scoped in the
    // component.
    return new StatisticLocalStore(storIOSQLiteProvider.get());
  }

  public static Factory<StatisticLocalStore> create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new StatisticLocalStore_Factory(storIOSQLiteProvider);
  }
}
