/*
 * Supplies three analytics objects as component singletons, each built from the application
 * Context. The first combines a Google Analytics tracker with a Facebook event logger, the second
 * wraps the OntheIO instance, and the third is a WelsaRa.
 */
package news.briefly.presentationlayer.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.softpaw.ontheio.OntheIO;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import news.briefly.R;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.additional.anlytics.AnalyticsOntheIO;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;

@Module
public class AnalyticsModule {

    @Provides
    @NonNull
    @Singleton
    Analytics provideAnalytics(Context context) {
        // The tracker is configured from the R.xml.global_tracker resource and set to collect the
        // advertising ID before it is handed to Analytics.
        Tracker mTracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
        mTracker.enableAdvertisingIdCollection(true);
        AppEventsLogger facebookLogger = AppEventsLogger.newLogger(context);
        return new Analytics(mTracker, facebookLogger, context);
    }

    @Provides
    @NonNull
    @Singleton
    AnalyticsOntheIO provideAnalyticsOntheIo(Context context) {
        // The instance from OntheIO.getInstance() is initialized with the context here, before
        // wrapping, so AnalyticsOntheIO receives it already set up.
        OntheIO ontheIOInstance = OntheIO.getInstance();
        ontheIOInstance.initialize(context,0,"YOUR_ONTHEIO_API_KEY");
        return new AnalyticsOntheIO(ontheIOInstance);
    }

    @Provides
    @NonNull
    @Singleton
    WelsaRa provideAnalyticsGrandCentral(Context context) {
        return new WelsaRa(context);
    }

}
