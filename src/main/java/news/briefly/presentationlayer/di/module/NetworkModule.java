/*
 * Builds the HTTP stack for the app's four remote interfaces: one singleton OkHttpClient carrying
 * HeaderInterceptor, and a separate Retrofit built for each interface on top of that shared
 * client. Each API provider takes the client as a parameter, so Dagger creates the client first.
 * That call is also what fills baseUrl, and createRetrofit depends on this order.
 */
package news.briefly.presentationlayer.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import news.briefly.R;
import news.briefly.datalayer.network.CommentsApi;
import news.briefly.datalayer.network.InstaApi;
import news.briefly.datalayer.network.MediaApi;
import news.briefly.datalayer.network.RestApi;
import news.briefly.datalayer.network.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All four APIs talk to the server named by the string resource server_url, over one client.
 */
@Module
public class NetworkModule {

    /**
     * Written only as a side effect of provideOkHttpClient, so it must be set before
     * createRetrofit runs.
     */
    private String baseUrl;

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Context context) {
        baseUrl = context.getString(R.string.server_url);
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(context))
                .build();
    }

    @Provides
    @Singleton
    RestApi provideApiService(OkHttpClient okHttpClient) {
        return createRetrofit(okHttpClient).create(RestApi.class);
    }

    @Provides
    @Singleton
    CommentsApi provideCommentsApiService(OkHttpClient okHttpClient) {
        return createRetrofit(okHttpClient).create(CommentsApi.class);
    }

    @Provides
    @Singleton
    MediaApi provideMediaApiService(OkHttpClient okHttpClient) {
        return createRetrofit(okHttpClient).create(MediaApi.class);
    }

    @Provides
    @Singleton
    InstaApi provideInstaApiService(OkHttpClient okHttpClient) {
        return createRetrofit(okHttpClient).create(InstaApi.class);
    }

    /**
     * Gson maps JSON bodies to the interfaces' types, and the RxJava adapter lets their methods
     * return Observables. Each call builds a new Retrofit, but all of them share the one client
     * and its header interceptor.
     */
    private Retrofit createRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
