/*
 * Supplies the InstaApi by passing an OkHttpClient, taken from its provider when get() runs, to
 * NetworkModule.provideInstaApiService.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.network.InstaApi;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideInstaApiServiceFactory implements Factory<InstaApi> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideInstaApiServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public InstaApi get() {
    // Every call fetches the client and invokes the module again, and a null return becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideInstaApiService(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and the client provider without resolving either.
   */
  public static Factory<InstaApi> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideInstaApiServiceFactory(module, okHttpClientProvider);
  }
}
