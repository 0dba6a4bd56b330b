/*
 * Backs the ReceivePostRepository binding. Every get() fetches a ReceivePostDataRepository from
 * its provider and returns it through DataModule.provideReceivePostRepository. Nothing is kept
 * between calls, so whether results are shared depends on the provider.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.ReceivePostDataRepository;
import news.briefly.domainlayer.repository.ReceivePostRepository;

public final class DataModule_ProvideReceivePostRepositoryFactory
    implements Factory<ReceivePostRepository> {
  private final DataModule module;

  private final Provider<ReceivePostDataRepository> receivePostDataRepositoryProvider;

  public DataModule_ProvideReceivePostRepositoryFactory(
      DataModule module, Provider<ReceivePostDataRepository> receivePostDataRepositoryProvider) {
    // Runs only with assertions enabled; with them off, a null module is stored and fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert receivePostDataRepositoryProvider != null;
    this.receivePostDataRepositoryProvider = receivePostDataRepositoryProvider;
  }

  @Override
  public ReceivePostRepository get() {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideReceivePostRepository(receivePostDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceivePostRepository> create(
      DataModule module, Provider<ReceivePostDataRepository> receivePostDataRepositoryProvider) {
    // Can be used in place of the constructor; both take the same module and provider.
    return new DataModule_ProvideReceivePostRepositoryFactory(
        module, receivePostDataRepositoryProvider);
  }
}
