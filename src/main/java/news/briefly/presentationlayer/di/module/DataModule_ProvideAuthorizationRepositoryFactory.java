/*
 * Supplies AuthorizationRepository on demand. Each get() fetches the concrete repository from its
 * provider at that moment, runs it through DataModule.provideAuthorizationRepository and returns
 * the same reference.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.AuthorizationDataRepository;
import news.briefly.domainlayer.repository.AuthorizationRepository;

/**
 * Adapts AuthorizationDataRepository to AuthorizationRepository.
 */
public final class DataModule_ProvideAuthorizationRepositoryFactory
    implements Factory<AuthorizationRepository> {
  /**
   * DataModule has no fields, so the result of get() depends only on what the provider yields.
   */
  private final DataModule module;

  private final Provider<AuthorizationDataRepository> authorizationDataRepositoryProvider;

  public DataModule_ProvideAuthorizationRepositoryFactory(
      DataModule module, Provider<AuthorizationDataRepository> authorizationDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert authorizationDataRepositoryProvider != null;
    this.authorizationDataRepositoryProvider = authorizationDataRepositoryProvider;
  }

  @Override
  public AuthorizationRepository get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // with this pass-through method that happens only if the provider yields null.
    return Preconditions.checkNotNull(
        module.provideAuthorizationRepository(authorizationDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationRepository> create(
      DataModule module, Provider<AuthorizationDataRepository> authorizationDataRepositoryProvider) {
    return new DataModule_ProvideAuthorizationRepositoryFactory(module, authorizationDataRepositoryProvider);
  }
}
