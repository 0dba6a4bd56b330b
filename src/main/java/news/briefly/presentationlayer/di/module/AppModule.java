/*
 * Binds the application object as the graph's Context, so providers that ask for a Context receive
 * the application itself.
 */
package news.briefly.presentationlayer.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import news.briefly.presentationlayer.core.CoreApplication;

@Module
public class AppModule {

    @NonNull
    private final CoreApplication app;

    public AppModule(@NonNull CoreApplication app) {
        this.app = app;
    }

    @Provides
    @Singleton
    @NonNull
    Context provideContext() {
        return app;
    }
}
