/*
 * Turns the graph's CommentsDataRepository into its CommentsRepository binding. The provider is
 * queried on every get(), so this class caches nothing and returns whatever the provider yields at
 * call time.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.CommentsDataRepository;
import news.briefly.domainlayer.repository.CommentsRepository;

public final class DataModule_ProvideCommentsRepositoryFactory
    implements Factory<CommentsRepository> {
  private final DataModule module;

  private final Provider<CommentsDataRepository> commentsDataRepositoryProvider;

  public DataModule_ProvideCommentsRepositoryFactory(
      DataModule module, Provider<CommentsDataRepository> commentsDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert commentsDataRepositoryProvider != null;
    this.commentsDataRepositoryProvider = commentsDataRepositoryProvider;
  }

  @Override
  public CommentsRepository get() {
    // The module method returns its argument unchanged, so a NullPointerException with this
    // message here means the provider produced null.
    return Preconditions.checkNotNull(
        module.provideCommentsRepository(commentsDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor, offered as a static creation point.
   */
  public static Factory<CommentsRepository> create(
      DataModule module, Provider<CommentsDataRepository> commentsDataRepositoryProvider) {
    return new DataModule_ProvideCommentsRepositoryFactory(module, commentsDataRepositoryProvider);
  }
}
