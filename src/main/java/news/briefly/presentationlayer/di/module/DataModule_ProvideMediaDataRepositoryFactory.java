/*
 * Serves MediaContentRepository by fetching a MediaDataRepository from its provider and returning
 * it through DataModule.provideMediaDataRepository on each get(); no instance is kept between
 * calls.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.MediaDataRepository;
import news.briefly.domainlayer.repository.MediaContentRepository;

public final class DataModule_ProvideMediaDataRepositoryFactory
    implements Factory<MediaContentRepository> {
  private final DataModule module;

  private final Provider<MediaDataRepository> mediaDataRepositoryProvider;

  public DataModule_ProvideMediaDataRepositoryFactory(
      DataModule module, Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    // Active only with assertions enabled; otherwise a null module would surface as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert mediaDataRepositoryProvider != null;
    this.mediaDataRepositoryProvider = mediaDataRepositoryProvider;
  }

  @Override
  public MediaContentRepository get() {
    // A null is refused with a NullPointerException carrying this message rather than handed to
    // the consumer.
    return Preconditions.checkNotNull(
        module.provideMediaDataRepository(mediaDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaContentRepository> create(
      DataModule module, Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    return new DataModule_ProvideMediaDataRepositoryFactory(module, mediaDataRepositoryProvider);
  }
}
