/*
 * Creates AuthorizationDataRepository objects for dependency injection from four Providers. Each
 * Provider is resolved only when get is called, and the results go to the constructor in this
 * order: store factory, mapper, StorIOSQLite, Context.
 */
package news.briefly.datalayer.repository;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.repository.datasource.authorization.AuthorizationStoreFactory;

public final class AuthorizationDataRepository_Factory implements Factory<AuthorizationDataRepository> {
  private final Provider<AuthorizationStoreFactory> authorizationStoreFactoryProvider;
  private final Provider<AuthorizationEntityMapper> authorizationEntityMapperProvider;
  private final Provider<StorIOSQLite> storIOSQLiteProvider;
  private final Provider<Context> contextProvider;

  public AuthorizationDataRepository_Factory(
      Provider<AuthorizationStoreFactory> authorizationStoreFactoryProvider,
      Provider<AuthorizationEntityMapper> authorizationEntityMapperProvider,
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Context> contextProvider) {
    // These assert statements reject null providers only when the JVM runs with assertions
    // enabled; without that, the constructor accepts nulls silently.
    assert authorizationStoreFactoryProvider != null;
    this.authorizationStoreFactoryProvider = authorizationStoreFactoryProvider;
    assert authorizationEntityMapperProvider != null;
    this.authorizationEntityMapperProvider = authorizationEntityMapperProvider;
    assert storIOSQLiteProvider != null;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationDataRepository get() {
    // Every call builds a new repository from fresh provider results. Any single-instance
    // behaviour has to come from whatever wraps this factory, not from here.
    return new AuthorizationDataRepository(
        authorizationStoreFactoryProvider.get(),
        authorizationEntityMapperProvider.get(),
        storIOSQLiteProvider.get(),
        contextProvider.get());
  }

  public static Factory<AuthorizationDataRepository> create(
      Provider<AuthorizationStoreFactory> authorizationStoreFactoryProvider,
      Provider<AuthorizationEntityMapper> authorizationEntityMapperProvider,
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Context> contextProvider) {
    // Static entry point that returns the factory through its Factory interface type.
    return new AuthorizationDataRepository_Factory(
        authorizationStoreFactoryProvider,
        authorizationEntityMapperProvider,
        storIOSQLiteProvider,
        contextProvider);
  }
}
