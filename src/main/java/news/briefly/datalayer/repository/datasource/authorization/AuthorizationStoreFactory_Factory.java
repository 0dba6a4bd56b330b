/*
 * Dagger Factory producing AuthorizationStoreFactory instances. It holds one provider per
 * constructor argument and resolves all three on every get call.
 */
package news.briefly.datalayer.repository.datasource.authorization;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.network.RestApi;

public final class AuthorizationStoreFactory_Factory implements Factory<AuthorizationStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthorizationEntityMapper> authorizationEntityMapperProvider;

  private final Provider<RestApi> restApiProvider;

  public AuthorizationStoreFactory_Factory(
      Provider<Context> contextProvider,
      Provider<AuthorizationEntityMapper> authorizationEntityMapperProvider,
      Provider<RestApi> restApiProvider) {  
    // Each assert checks its provider only when assertions are enabled, and on Android they are
    // normally off, so a null provider would surface as a NullPointerException in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert authorizationEntityMapperProvider != null;
    this.authorizationEntityMapperProvider = authorizationEntityMapperProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public AuthorizationStoreFactory get() {  
    // Argument order follows the constructor: context, mapper, then API client. The constructor
    // also reads the database from App, so App must be reachable when get is called.
    return new AuthorizationStoreFactory(contextProvider.get(), authorizationEntityMapperProvider.get(), restApiProvider.get());
  }

  public static Factory<AuthorizationStoreFactory> create(
      Provider<Context> contextProvider,
      Provider<AuthorizationEntityMapper> authorizationEntityMapperProvider,
      Provider<RestApi> restApiProvider) {  
    // Static entry point equivalent to calling the constructor directly.
    return new AuthorizationStoreFactory_Factory(contextProvider, authorizationEntityMapperProvider, restApiProvider);
  }
}
