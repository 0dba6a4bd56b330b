/*
 * Application base that owns the app-wide dependency graph and a few setup helpers. The component
 * is built lazily on first request and then shared. initFresco and initPreferences are helpers a
 * subclass calls during its own startup. preferences can be set either by initPreferences or by
 * member injection.
 */
package news.briefly.presentationlayer.core;

import android.app.ActivityManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

import news.briefly.App;
import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.core.component.LollipopBitmapMemoryCacheParamsSupplier;
import news.briefly.presentationlayer.di.component.AppComponent;
import news.briefly.presentationlayer.di.component.DaggerAppComponent;
import news.briefly.presentationlayer.di.module.AnalyticsModule;
import news.briefly.presentationlayer.di.module.AppModule;
import news.briefly.presentationlayer.di.module.DataModule;
import news.briefly.presentationlayer.di.module.DomainModule;
import news.briefly.presentationlayer.di.module.SchedulersModule;

public class CoreApplication extends MultiDexApplication {
    protected RefWatcher refWatcher;
    @Nullable
    private volatile AppComponent appComponent;
    @Inject
    Preference preferences;

    /**
     * Casts the application context to App, so this only works when App is the running application
     * class.
     */
    @NonNull
    public static App get(@NonNull Context context) {
        return (App) context.getApplicationContext();
    }

    /**
     * Returns the field as it is; nothing in this class assigns it.
     */
    public RefWatcher getRefWatcher(Context context) {
        return refWatcher;
    }

    protected void initFresco() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Cache sizes come from a supplier built on the ActivityManager. Fresco.initialize must
        // run before any Fresco view is used.
        ImagePipelineConfig imagePipelineConfig = ImagePipelineConfig
                .newBuilder(getApplicationContext())
                .setBitmapMemoryCacheParamsSupplier(
                        new LollipopBitmapMemoryCacheParamsSupplier(am))
                .build();
        Fresco.initialize(getApplicationContext(), imagePipelineConfig);
    }

    protected void initPreferences() {
        // Assigns the same field that the generated members injector fills.
        preferences = new Preference(this);
    }

    @NonNull
    private AppComponent createAppComponent() {
        return DaggerAppComponent.builder()
                .analyticsModule(new AnalyticsModule())
                .appModule(new AppModule(this))
                .domainModule(new DomainModule())
                .dataModule(new DataModule())
                .schedulersModule(new SchedulersModule())
                .build();
    }

    /**
     * Double-checked locking: the volatile field makes a component built by one thread visible to
     * the others. The second null check inside the lock keeps two racing callers from both
     * building one.
     */
    @NonNull
    public AppComponent appComponent() {
        if (appComponent == null) {
            synchronized (CoreApplication.class) {
                if (appComponent == null) {
                    appComponent = createAppComponent();
                }
            }
        }
        return appComponent;
    }
}
