/*
 * Supplies the MediaApi from NetworkModule.provideMediaApiService, feeding it an OkHttpClient
 * taken from its provider on each get() call.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.network.MediaApi;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideMediaApiServiceFactory implements Factory<MediaApi> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideMediaApiServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MediaApi get() {
    // The module result is checked before it is returned; a null result throws a
    // NullPointerException with this message instead of reaching the consumer.
    return Preconditions.checkNotNull(
        module.provideMediaApiService(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; no dependency is fetched at this point.
   */
  public static Factory<MediaApi> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideMediaApiServiceFactory(module, okHttpClientProvider);
  }
}
