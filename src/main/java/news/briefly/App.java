package news.briefly;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.flurry.android.FlurryAgent;
import com.squareup.leakcanary.LeakCanary;
import com.yandex.metrica.YandexMetrica;

import java.util.Map;

import news.briefly.debug_console.domain.loggers.DebugConsoleLogger;
import news.briefly.presentationlayer.core.CoreApplication;

/**
 * The application named in the manifest. Image loading and preferences are set up before any
 * screen is created.
 */
public class App extends CoreApplication {

    private static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
    private static final String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    // A placeholder in the form of a key: Yandex refuses any other form.
    private static final String YANDEX_API_KEY = "00000000-0000-0000-0000-000000000000";

    @Override
    public void onCreate() {
        super.onCreate();
        // The heap analysis runs in a process of its own, which needs none of the app's set-up.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        refWatcher = LeakCanary.install(this);
        initFresco();
        initPreferences();
        initAnalytics();
    }

    /**
     * The analytics services Analytics sends each event to; the GA tracker is made by AnalyticsModule.
     */
    private void initAnalytics() {
        FacebookSdk.sdkInitialize(this);
        new FlurryAgent.Builder().build(this, FLURRY_API_KEY);
        // Conversion data goes to the app's tracker, opened deep links to the debug console.
        AppsFlyerLib.getInstance().init(APPSFLYER_DEV_KEY, new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                appComponent().welsaRa().setAppsFlyerData(conversionData);
            }

            @Override
            public void onInstallConversionFailure(String error) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                DebugConsoleLogger.logDefferedLink(App.this, String.valueOf(attributionData));
            }

            @Override
            public void onAttributionFailure(String error) {
            }
        }, this);
        AppsFlyerLib.getInstance().startTracking(this);
        YandexMetrica.activate(this, YANDEX_API_KEY);
    }
}
