/*
 * Exposes a UserRepository by passing the UserDataRepository that its provider yields to the
 * module's provideUserRepository. Callers see only the UserRepository type, and the module chooses
 * the object behind it. Both the provider call and the module call repeat on each get.
 */
package news.briefly.presentationlayer.di.module;

import news.briefly.datalayer.repository.UserDataRepository;
import news.briefly.domainlayer.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final DataModule module;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public DataModule_ProvideUserRepositoryFactory(DataModule module, Provider<UserDataRepository> userDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert userDataRepositoryProvider != null;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // A null from the module is rejected with a NullPointerException carrying this message rather
    // than being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideUserRepository(userDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(DataModule module, Provider<UserDataRepository> userDataRepositoryProvider) {
    return new DataModule_ProvideUserRepositoryFactory(module, userDataRepositoryProvider);
  }
}
