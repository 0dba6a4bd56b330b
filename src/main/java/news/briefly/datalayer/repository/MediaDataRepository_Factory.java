/*
 * Creates MediaDataRepository objects for dependency injection from a single MediaApi Provider,
 * resolved on every get.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.network.MediaApi;

public final class MediaDataRepository_Factory implements Factory<MediaDataRepository> {
  private final Provider<MediaApi> mediaApiProvider;

  public MediaDataRepository_Factory(Provider<MediaApi> mediaApiProvider) {
  // Active only when assertions are enabled.
  assert mediaApiProvider != null;
    this.mediaApiProvider = mediaApiProvider;
  }

  @Override
  public MediaDataRepository get() {
    // Each call builds a new repository, and with it a new ReceiveVideoRest.
    return new MediaDataRepository(mediaApiProvider.get());
  }

  public static Factory<MediaDataRepository> create(Provider<MediaApi> mediaApiProvider) {
    return new MediaDataRepository_Factory(mediaApiProvider);
  }
}
