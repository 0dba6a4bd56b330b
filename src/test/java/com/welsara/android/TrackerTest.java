/*
 * Robolectric tests for the analytics fan-out, the WelsaRa tracker's reports to a local
 * NewsServer, and FileManager's request cache. Nested shadow classes replace the analytics SDK
 * methods, and each records its call as "sdk event" in the static sdkCalls list, so a test can
 * check which SDKs were reached and in what order. One server on port 8380 runs for the whole
 * class. The tracker test stops and restarts it to leave a request unsent, then checks that the
 * request is sent later. The await helper polls a condition and idles the main looper between
 * checks, so work posted to the main thread can finish.
 */
package com.welsara.android;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEventRecordStatus;
import com.google.android.gms.analytics.Tracker;
import com.welsara.android.data.Preference;
import com.welsara.android.manager.FileManager;
import com.welsara.android.model.CachedData;
import com.yandex.metrica.YandexMetrica;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import news.briefly.App;
import news.briefly.AppTestRunner;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;
import news.briefly.presentationlayer.di.module.AnalyticsModule;
import news.briefly.presentationlayer.di.module.AnalyticsModule_ProvideAnalyticsFactory;
import stubserver.NewsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Installs the five shadows, so Tracker.send, FlurryAgent.logEvent and the other SDK entry points
 * run the code below instead of their own.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = {TrackerTest.GaTracker.class, TrackerTest.Flurry.class, TrackerTest.Facebook.class,
        TrackerTest.AppsFlyer.class, TrackerTest.Yandex.class})
public class TrackerTest {

    // Key under which FileManager keeps the tracker's cached requests; the tracker test reads and
    // drains this store.
    private static final String BUNDLE = "com.gen.beautyhub";
    // Static because the shadows reach test state only through static members; it is shared across
    // tests.
    static final List<String> sdkCalls = new ArrayList<>();
    // Static so the class-level setup and teardown can reach it; the tracker test replaces it
    // after its restart.
    private static NewsServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        server = NewsServer.start(8380);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void analyticsEventReachesEverySdk() {
        // The list lives across tests, so it is emptied first.
        sdkCalls.clear();
        // Builds Analytics through the module's factory, with a lambda as the Application
        // provider, and sends one event. The assert needs the exact order ga, flurry, facebook,
        // appsflyer, yandex. GA records the hit's "&ea" (event action) value, so the third
        // argument, post_shared, appears there.
        AnalyticsModule_ProvideAnalyticsFactory.create(new AnalyticsModule(), () -> app).get()
                .sendAnalyticsEvent("News_Feed", "Post", "post_shared", "42");
        assertEquals(Arrays.asList("ga post_shared", "flurry post_shared", "facebook post_shared",
                "appsflyer post_shared", "yandex post_shared"), sdkCalls);
    }

    @Test
    public void trackerReportsToServerAndSendsUnsentSessionEndLater() throws Exception {
        Preference preference = Preference.getInstance();
        FileManager files = FileManager.getInstance();
        WelsaRa welsaRa = App.get(app).appComponent().welsaRa();
        welsaRa.setPushToken("token-1");
        // A conversion map with a null campaign, passed to the listener the AppsFlyer shadow
        // captured in init, just as the SDK would call it.
        Map<String, String> conversion = new HashMap<>();
        conversion.put("af_status", "Non-organic");
        conversion.put("campaign", null);
        AppsFlyer.listener.onInstallConversionDataLoaded(conversion);
        // The user appears only after the tracker has done its work, so the test waits for it
        // instead of checking at once.
        await(() -> preference.getUser(app) != null);
        long installSession = preference.getSessionInfo(app).getId();
        assertTrue(preference.getUser(app).isValid() && installSession > 0);

        welsaRa.sendClickEvent("feed-unit", "facebook", 0);
        welsaRa.sendOpenPostEvent(7);
        welsaRa.sendEndSession();
        // Right after the session end, exactly one request sits in the cache. The next two waits
        // need the cache to empty and the server to have counted one adClick with 0 and one
        // openPost with 7.
        assertEquals(1, files.getCachedRequests(app, BUNDLE).size());
        await(() -> files.getCachedRequests(app, BUNDLE).isEmpty());
        await(() -> server.counter("adClick", 0) == 1 && server.counter("openPost", 7) == 1);

        welsaRa.sendOpenSessionEvent();
        // A new session must get a larger id than the install session.
        await(() -> preference.getSessionInfo(app).getId() > installSession);

        // With the server down, this session end cannot be delivered. The sleep and the looper
        // idle let the failed attempt finish, and the first cached entry must then be SESSION_END.
        server.stop();
        welsaRa.sendEndSession();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        List<CachedData> unsent = files.getCachedRequests(app, BUNDLE);
        assertEquals(Event.SESSION_END, unsent.get(0).getEvent());
        // After the restart, opening a session must lead to the cached session end being sent and
        // the cache emptying.
        server = NewsServer.start(8380);
        welsaRa.sendOpenSessionEvent();
        await(() -> files.getCachedRequests(app, BUNDLE).isEmpty());
    }

    @Test
    public void fileManagerDeletesOnlyTheEqualRequest() {
        FileManager files = FileManager.getInstance();
        CachedData first = new CachedData(Event.SESSION_END, Collections.singletonMap("session_id", "1"));
        CachedData second = new CachedData(Event.SESSION_END, Collections.singletonMap("session_id", "2"));
        files.saveRequest(app, "bundle", first);
        files.saveRequest(app, "bundle", second);
        files.deleteCachedRequest(app, "bundle", new CachedData(Event.SESSION_END, Collections.singletonMap("session_id", "1")));
        files.deleteCachedRequest(app, "bundle", new CachedData(Event.AD_CLICK, Collections.singletonMap("session_id", "2")));
        assertEquals(Collections.singletonList(second), files.getCachedRequests(app, "bundle"));
        assertTrue(files.getCachedRequests(app, "other").isEmpty());
    }

    // Up to 250 checks, 20 ms apart, about 5 s in all, idling the main looper each round. If the
    // condition never holds, the final assert fails.
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // Records the GA hit's event action, the "&ea" entry.
    @Implements(Tracker.class)
    public static class GaTracker {
        @Implementation
        protected void send(Map<String, String> hit) {
            sdkCalls.add("ga " + hit.get("&ea"));
        }
    }

    @Implements(FlurryAgent.class)
    public static class Flurry {
        /**
         * Records the event name; the returned status is null.
         */
        @Implementation
        protected static FlurryEventRecordStatus logEvent(String name, Map<String, String> params) {
            sdkCalls.add("flurry " + name);
            return null;
        }
    }

    @Implements(AppEventsLogger.class)
    public static class Facebook {
        @Implementation
        protected void logEvent(String name) {
            sdkCalls.add("facebook " + name);
        }
    }

    @Implements(AppsFlyerLib.class)
    public static class AppsFlyer {
        /**
         * Static so the tracker test can call the captured listener.
         */
        static AppsFlyerConversionListener listener;

        @Implementation
        protected AppsFlyerLib init(String key, AppsFlyerConversionListener conversionListener, Context context) {
            listener = conversionListener;
            return null;
        }

        @Implementation
        protected void trackEvent(Context context, String name, Map<String, Object> values) {
            sdkCalls.add("appsflyer " + name);
        }
    }

    // Records the event name; params are ignored.
    @Implements(YandexMetrica.class)
    public static class Yandex {
        @Implementation
        protected static void reportEvent(String name, Map<String, Object> params) {
            sdkCalls.add("yandex " + name);
        }
    }
}
