/*
 * Supplies UserDataRepository to Dagger. Inside each get() call it pulls a UserStoreFactory from
 * its provider and builds a new repository around it, so nothing is resolved until the first
 * get().
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.repository.datasource.login.UserStoreFactory;

@SuppressWarnings("all")
public final class UserDataRepository_Factory
    implements Factory<UserDataRepository> {
  private final Provider<UserStoreFactory> userStoreFactoryProvider;

  public UserDataRepository_Factory(Provider<UserStoreFactory> userStoreFactoryProvider) {
    // The null check runs only with Java assertions enabled.
    assert userStoreFactoryProvider != null;
    this.userStoreFactoryProvider = userStoreFactoryProvider;
  }

  @Override
  public UserDataRepository get() {
    return new UserDataRepository(userStoreFactoryProvider.get());
  }

  public static Factory<UserDataRepository> create(
      Provider<UserStoreFactory> userStoreFactoryProvider) {
    return new UserDataRepository_Factory(userStoreFactoryProvider);
  }
}
