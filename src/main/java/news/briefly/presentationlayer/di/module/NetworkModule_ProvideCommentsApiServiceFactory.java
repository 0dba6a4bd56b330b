/*
 * Supplies the CommentsApi through NetworkModule.provideCommentsApiService, using an OkHttpClient
 * fetched from its provider at the moment get() runs. No result is kept here, so each get() call
 * reaches the module again.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.network.CommentsApi;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCommentsApiServiceFactory implements Factory<CommentsApi> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideCommentsApiServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // Null arguments are caught here only when assertions are enabled; without them, a null
    // provider surfaces as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CommentsApi get() {
    return Preconditions.checkNotNull(
        module.provideCommentsApiService(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentsApi> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideCommentsApiServiceFactory(module, okHttpClientProvider);
  }
}
