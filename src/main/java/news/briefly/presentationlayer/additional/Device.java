/*
 * Reads device and install facts from the Android system each time a getter is called, with
 * nothing cached. Both version getters share one package lookup that gives null when the package
 * cannot be found.
 */
package news.briefly.presentationlayer.additional;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Facts about this device and app install that the server registration sends.
 */
@Singleton
public class Device {

    private final Context context;

    @Inject
    public Device(Context context) {
        this.context = context;
    }

    /**
     * ANDROID_ID from the secure settings, read fresh on every call.
     */
    public String getHardwareId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getLang() {
        return Locale.getDefault().getLanguage();
    }

    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // When the package lookup fails, the version code reads as 0 instead of throwing.
        return info == null ? 0 : info.versionCode;
    }

    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        // When the package lookup fails, the version name reads as null, so callers must allow for
        // it.
        return info == null ? null : info.versionName;
    }

    /**
     * Looks up this app's own package with flags 0, so only the basic package fields are filled.
     */
    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
