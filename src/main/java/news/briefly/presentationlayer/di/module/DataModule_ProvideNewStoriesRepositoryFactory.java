/*
 * Provides NewStoriesRepository: get() obtains the concrete NewStoriesDataRepository from the
 * stored provider at call time and returns it through DataModule.provideNewStoriesRepository under
 * the interface type.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.NewStoriesDataRepository;
import news.briefly.domainlayer.repository.NewStoriesRepository;

public final class DataModule_ProvideNewStoriesRepositoryFactory
    implements Factory<NewStoriesRepository> {
  private final DataModule module;

  /**
   * Looked up lazily; the constructor only stores it, so building this factory resolves nothing.
   */
  private final Provider<NewStoriesDataRepository> storiesDataRepositoryProvider;

  public DataModule_ProvideNewStoriesRepositoryFactory(
      DataModule module, Provider<NewStoriesDataRepository> storiesDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert storiesDataRepositoryProvider != null;
    this.storiesDataRepositoryProvider = storiesDataRepositoryProvider;
  }

  @Override
  public NewStoriesRepository get() {
    // Throws a NullPointerException with the message below if a null comes back, so consumers
    // never see one.
    return Preconditions.checkNotNull(
        module.provideNewStoriesRepository(storiesDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewStoriesRepository> create(
      DataModule module, Provider<NewStoriesDataRepository> storiesDataRepositoryProvider) {
    return new DataModule_ProvideNewStoriesRepositoryFactory(module, storiesDataRepositoryProvider);
  }
}
