/*
 * Sends session, install, ad-click and open-post events to the GrandTracker SDK, each tagged with
 * fixed bundle_id and app_build strings. The AppsFlyer conversion data and the push token arrive
 * separately. Each setter stores its value and then tries the install event and the open-session
 * event, which go out only once both values are present, so whichever arrives second triggers
 * them. The install event is sent at most once per instance.
 */
package news.briefly.presentationlayer.additional.anlytics;

import android.content.Context;
import android.text.TextUtils;

import com.welsara.android.Event;
import com.welsara.android.GrandTracker;
import com.welsara.android.manager.SessionManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class WelsaRa {

    /**
     * Set before the install event goes out, so later setter calls never resend it.
     */
    private boolean isInstallEventSentOnce = false;

    private Map<String, String> appsFlyerData;
    private String pushToken;
    private Context context;

    @Inject
    public WelsaRa(Context context) {
        this.context = context;
    }

    public void sendOpenSessionEvent() {
        // A session opens only when both conversion data and a push token are present. Every
        // setter call after that opens another session.
        if (appsFlyerData == null || TextUtils.isEmpty(pushToken)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("bundle_id", "com.gen.beautyhub");
        params.put("app_build", "1.0.0build1");
        if (appsFlyerData != null) {
            // putAll runs after the fixed entries, so conversion data keys named bundle_id or
            // app_build replace them; the token is then written over any "token" key.
            params.putAll(appsFlyerData);
        }
        if (!TextUtils.isEmpty(pushToken)) {
            params.put("token", pushToken);
        }
        Timber.wtf("GCA: open session event sended");
        // Session close carries only the fixed build strings, with no token or conversion data.
        SessionManager.getInstance().openSession(context, params);
    }

    public void sendEndSession() {
        HashMap<String, String> params = new HashMap<>();
        params.put("bundle_id", "com.gen.beautyhub");
        params.put("app_build", "1.0.0build1");

        Timber.wtf("GCA: end session event sended");
        SessionManager.getInstance().closeSession(context, params);
    }

    public void sendClickEvent(String placementId, String banner_type, int postId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ad_type", banner_type);
        params.put("creative_id", placementId);
        params.put("v", String.valueOf(2));
        params.put("post_id", String.valueOf(postId));
        HashMap<String, String> buildParams = new HashMap<>();
        buildParams.put("bundle_id", "com.gen.beautyhub");
        buildParams.put("app_build", "1.0.0build1");
        // The build entries are added last, so they replace any same-named keys in the click
        // parameters.
        params.putAll(buildParams);
        Timber.wtf("GCA: click event sended");
        GrandTracker.getInstance().sendEvent(context, Event.AD_CLICK, params);
    }

    public void sendOpenPostEvent(int postId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("post_id", String.valueOf(postId));
        params.put("bundle_id", "com.gen.beautyhub");
        params.put("app_build", "1.0.0build1");
        GrandTracker.getInstance().sendEvent(context, Event.OPEN_POST, params);
    }

    private void sendInstallEvent() {
        // Needs both inputs and fires only the first time they are present together.
        if (appsFlyerData == null || TextUtils.isEmpty(pushToken) || isInstallEventSentOnce) {
            return;
        }
        isInstallEventSentOnce = true;

        HashMap<String, String> commonParams = new HashMap<>();
        HashMap<String, String> buildParams = new HashMap<>();
        buildParams.put("token", pushToken);
        buildParams.put("bundle_id", "com.gen.beautyhub");
        buildParams.put("app_build", "1.0.0build1");
        commonParams.putAll(buildParams);
        if (appsFlyerData != null) {
            commonParams.putAll(appsFlyerData);
        }
        Timber.wtf("GCA: install event sended");
        // Uses the application context, while the other events pass the injected context.
        GrandTracker.getInstance().sendEvent(context.getApplicationContext(), Event.INSTALL, commonParams);
    }

    public void setPushToken(String token) {
        pushToken = token;
        // The install event is attempted before the open-session event on every setter call.
        sendInstallEvent();
        sendOpenSessionEvent();
        Timber.wtf("GCA: set push token");
    }

    public void setAppsFlyerData(Map<String, String> conversionData) {
        appsFlyerData = conversionData;
        sendInstallEvent();
        sendOpenSessionEvent();
        Timber.wtf("GCA: set appsflayerdata token");
    }
}
