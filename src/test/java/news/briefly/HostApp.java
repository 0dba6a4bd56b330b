package news.briefly;

import android.provider.Settings;

import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: the app's own App, on a host that looks like a device. Robolectric leaves ANDROID_ID unset and
 * answers every bound service with a null binder; a device has an id, and one without Google Play services refuses
 * the bind to its advertising-id service.
 */
public class HostApp extends App {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID,
                UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        super.onCreate();
    }
}
