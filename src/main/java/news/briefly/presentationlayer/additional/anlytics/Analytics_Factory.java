/*
 * Dagger factory for Analytics. It keeps providers for the Google tracker, the Facebook logger and
 * the context. Each get call asks all three providers for a value and constructs a new Analytics
 * from them, and create is the static way to make the factory.
 */
package news.briefly.presentationlayer.additional.anlytics;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
    private final Provider<Tracker> trackerProvider;
    private final Provider<AppEventsLogger> loggerProvider;
    private final Provider<Context> contextProvider;

    public Analytics_Factory(
            Provider<Tracker> trackerProvider,
            Provider<AppEventsLogger> loggerProvider,
            Provider<Context> contextProvider) {
        // These null checks run only with assertions enabled; otherwise a null provider is stored
        // and fails later, when get dereferences it.
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Analytics get() {
        return new Analytics(
                trackerProvider.get(), loggerProvider.get(), contextProvider.get());
    }

    public static Factory<Analytics> create(
            Provider<Tracker> trackerProvider,
            Provider<AppEventsLogger> loggerProvider,
            Provider<Context> contextProvider) {
        return new Analytics_Factory(trackerProvider, loggerProvider, contextProvider);
    }
}
