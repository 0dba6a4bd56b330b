/*
 * Dagger Factory that creates a new RestAuthorizationStore on each get call, supplying the API
 * client and mapper from its two providers.
 */
package news.briefly.datalayer.repository.datasource.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.network.RestApi;

public final class RestAuthorizationStore_Factory implements Factory<RestAuthorizationStore> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<AuthorizationEntityMapper> authorizationEntityMapperProvider;

  public RestAuthorizationStore_Factory(
      Provider<RestApi> restApiProvider,
      Provider<AuthorizationEntityMapper> authorizationEntityMapperProvider) {  
    // Null checks rely on Java assertions, so with assertions disabled a missing provider only
    // fails when get dereferences it.
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert authorizationEntityMapperProvider != null;
    this.authorizationEntityMapperProvider = authorizationEntityMapperProvider;
  }

  @Override
  public RestAuthorizationStore get() {  
    // Nothing is cached here: every call yields a separate store, sharing whatever API and mapper
    // objects the providers return.
    return new RestAuthorizationStore(restApiProvider.get(), authorizationEntityMapperProvider.get());
  }

  public static Factory<RestAuthorizationStore> create(
      Provider<RestApi> restApiProvider,
      Provider<AuthorizationEntityMapper> authorizationEntityMapperProvider) {  
    return new RestAuthorizationStore_Factory(restApiProvider, authorizationEntityMapperProvider);
  }
}
