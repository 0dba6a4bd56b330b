/*
 * Sends one UI event to several analytics services. sendAnalyticsEvent passes the same screen,
 * category, action and label to Google Analytics, Flurry, Facebook, AppsFlyer and Yandex, in that
 * order. Each sender maps the four values onto its own library's format. The Google tracker, the
 * Facebook logger and the context are injected once and shared by every call.
 */
package news.briefly.presentationlayer.additional.anlytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class Analytics {
    private static final String TAG = Analytics.class.getSimpleName();
    private Tracker tracker;
    private AppEventsLogger logger;
    private Context context;

    @Inject
    public Analytics(Tracker tracker, AppEventsLogger logger, Context context) {
        this.tracker = tracker;
        this.logger = logger;
        this.context = context;

    }

    /**
     * There is no error handling here, so an exception from one sender stops the senders after it
     * in this order.
     */
    public void sendAnalyticsEvent(String screenName, String category, String action, String label) {
        sendGoogleAnalyticsEvent(screenName, category, action, label);
        sendFlurryAnalyticsEvent(screenName, category, action, label);
        sendFacebookAnalyticsEvent(screenName, category, action, label);
        sendAppsFlyerAnalyticsEvent(screenName, category, action, label);
        sendYandexAnalyticsEvent(screenName, category, action, label);
    }

    private void sendFacebookAnalyticsEvent(String screenName, String category, String action, String label) {
        // Only the action reaches Facebook, as the event name; screen, category and label are
        // dropped.
        logger.logEvent(action);
    }

    public void sendGoogleAnalyticsEvent(String screenName, String category, String action, String label) {
        // The screen name is stored on the shared tracker, so it stays set for later hits sent
        // through it until it is changed again.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }
    public void sendAppsFlyerAnalyticsEvent(String screenName, String category, String action, String label){
        // AppsFlyer gets the action as the event name and the other three values in the event
        // value map.
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("ScreenName ", screenName);
        eventValue.put("Category ", category);
        eventValue.put("Label ", label);
        AppsFlyerLib.getInstance().trackEvent(context,action,eventValue);

    }

    public void sendGoogleAnalyticsSpeedEvent(String category, long timeInMills, String label) {
        // Timing hit: the duration is given in milliseconds under the variable "mills", and no
        // screen name is set here.
        tracker.send(new HitBuilders.TimingBuilder()
                .setCategory(category)
                .setValue(timeInMills)
                .setVariable("mills")
                .setLabel(label)
                .build());
    }

    private void sendFlurryAnalyticsEvent(String screen, String category, String action, String label) {
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("ScreenName", screen);
        articleParams.put("Category", category);
        articleParams.put("Label", label);
        // Flurry gets the action as the event name and screen, category and label as string
        // parameters.
        FlurryAgent.logEvent(action, articleParams);
    }
    public void sendYandexAnalyticsEvent(String screenName, String category, String action, String label){
        Map<String, Object> eventParams = new HashMap<String, Object>();
        eventParams.put("Category", category);
        eventParams.put("ScreenName", screenName);
        eventParams.put("Label", label);
        // Yandex gets the action as the event name and the other three values as event parameters.
        YandexMetrica.reportEvent(action, eventParams);

    }
}
