/*
 * Dagger Factory for UserStoreFactory: it holds one provider per constructor argument and, on
 * get(), pulls a value from each and calls the constructor. create() is a static shorthand for the
 * constructor.
 */
package news.briefly.datalayer.repository.datasource.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.entity.mapper.LoginFbMapper;
import news.briefly.datalayer.entity.mapper.LoginUserMapper;
import news.briefly.datalayer.network.CommentsApi;
import news.briefly.datalayer.preference.Preference;

/**
 * Provider fields mirror UserStoreFactory's five constructor parameters.
 */
public final class UserStoreFactory_Factory implements Factory<UserStoreFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<Preference> preferenceProvider;
  private final Provider<CommentsApi> commentsApiProvider;
  private final Provider<LoginFbMapper> fbUserMapperProvider;
  private final Provider<LoginUserMapper> loginUserMapperProvider;

  public UserStoreFactory_Factory(
      Provider<Context> contextProvider,
      Provider<Preference> preferenceProvider,
      Provider<CommentsApi> commentsApiProvider,
      Provider<LoginFbMapper> fbUserMapperProvider,
      Provider<LoginUserMapper> loginUserMapperProvider) {
    // Null checks on each provider apply only with JVM assertions enabled; without them a null
    // provider fails later, when get() calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert commentsApiProvider != null;
    this.commentsApiProvider = commentsApiProvider;
    assert fbUserMapperProvider != null;
    this.fbUserMapperProvider = fbUserMapperProvider;
    assert loginUserMapperProvider != null;
    this.loginUserMapperProvider = loginUserMapperProvider;
  }

  @Override
  public UserStoreFactory get() {
    // Arguments follow the constructor's order: context, preference, commentsApi, fbUserMapper,
    // loginUserMapper, and each call constructs a new UserStoreFactory from fresh provider values.
    return new UserStoreFactory(
        contextProvider.get(),
        preferenceProvider.get(),
        commentsApiProvider.get(),
        fbUserMapperProvider.get(),
        loginUserMapperProvider.get());
  }

  public static Factory<UserStoreFactory> create(
      Provider<Context> contextProvider,
      Provider<Preference> preferenceProvider,
      Provider<CommentsApi> commentsApiProvider,
      Provider<LoginFbMapper> fbUserMapperProvider,
      Provider<LoginUserMapper> loginUserMapperProvider) {
    // Same as calling the constructor, including its null assertions.
    return new UserStoreFactory_Factory(
        contextProvider,
        preferenceProvider,
        commentsApiProvider,
        fbUserMapperProvider,
        loginUserMapperProvider);
  }
}
