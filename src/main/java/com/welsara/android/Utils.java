/*
 * Two static helpers: the current local time as a "yyyy-MM-dd HH:mm:ss" string, and the device's
 * Settings.Secure ANDROID_ID read through the given context.
 */
package com.welsara.android;

import android.content.Context;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    public static String getTime() {
        // The US locale keeps the digits ASCII whatever the device language, and a new formatter
        // per call means no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getUniqueId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
