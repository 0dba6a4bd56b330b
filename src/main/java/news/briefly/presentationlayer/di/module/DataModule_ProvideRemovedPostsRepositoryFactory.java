/*
 * Supplies the domain-level RemovedPostsRepository by taking a RemovedPostsDataRepository from its
 * provider and passing it to DataModule.provideRemovedPostsRepository. The constructor only stores
 * the module and the provider, and all the work happens in get(). Because get() runs the module
 * method on every call and keeps nothing, this factory holds no instance of its own.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.RemovedPostsDataRepository;
import news.briefly.domainlayer.repository.RemovedPostsRepository;

public final class DataModule_ProvideRemovedPostsRepositoryFactory implements Factory<RemovedPostsRepository> {
  private final DataModule module;
  private final Provider<RemovedPostsDataRepository> removedPostsDataRepositoryProvider;

  public DataModule_ProvideRemovedPostsRepositoryFactory(DataModule module, Provider<RemovedPostsDataRepository> removedPostsDataRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert removedPostsDataRepositoryProvider != null;
    this.removedPostsDataRepositoryProvider = removedPostsDataRepositoryProvider;
  }

  @Override
  public RemovedPostsRepository get() {  
    // If the module method returns null, this throws a NullPointerException carrying the given
    // message, so a null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideRemovedPostsRepository(removedPostsDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemovedPostsRepository> create(DataModule module, Provider<RemovedPostsDataRepository> removedPostsDataRepositoryProvider) {  
    return new DataModule_ProvideRemovedPostsRepositoryFactory(module, removedPostsDataRepositoryProvider);
  }
}
