/*
 * Singleton over a private SharedPreferences file. It holds the user as Gson JSON next to its
 * bundle id, and the current session as id, start date and a local open time. saveSession stamps
 * the open time that getSessionDuration later subtracts from the clock. clearSession removes all
 * three session keys, so afterwards the duration reads 0 again. Every write uses apply, so it
 * reaches disk asynchronously while later reads in the process already see it.
 */
package com.welsara.android.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welsara.android.model.Session;
import com.welsara.android.model.User;

/**
 * The tracker's own stored values (a preferences file apart from the app's): the user with the
 * bundle it was created for, and the current session.
 */
public class Preference {

    private static final String PREFS_NAME = "welsara";
    private static final String USER = "user";
    private static final String USER_BUNDLE_ID = "user_bundle_id";
    private static final String SESSION_ID = "session_id";
    private static final String SESSION_START_DATE = "session_start_date";
    private static final String SESSION_OPEN_TIME = "session_open_time";

    private static final Preference instance = new Preference();

    public static Preference getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public User getUser(Context context) {
        // Returns null when no user was saved, because Gson gives null for null JSON input.
        return new Gson().fromJson(prefs(context).getString(USER, null), User.class);
    }

    public String getUserBundleId(Context context) {
        return prefs(context).getString(USER_BUNDLE_ID, null);
    }

    public void saveUser(Context context, User user, String bundleId) {
        // Writes both keys in one edit, so the user and its bundle id always change together.
        prefs(context).edit().putString(USER, new Gson().toJson(user)).putString(USER_BUNDLE_ID, bundleId).apply();
    }

    /**
     * Also keeps the local time the session was saved, from which its duration is counted.
     */
    public void saveSession(Context context, long sessionId, String startDate) {
        prefs(context).edit()
                .putLong(SESSION_ID, sessionId)
                .putString(SESSION_START_DATE, startDate)
                .putLong(SESSION_OPEN_TIME, System.currentTimeMillis())
                .apply();
    }

    public Session getSessionInfo(Context context) {
        SharedPreferences prefs = prefs(context);
        // With no saved session the id reads as 0 and the start date as null.
        return new Session(prefs.getLong(SESSION_ID, 0), prefs.getString(SESSION_START_DATE, null));
    }

    public long getSessionDuration(Context context) {
        long openTime = prefs(context).getLong(SESSION_OPEN_TIME, 0);
        // An open time of 0 means no session is saved and gives 0. Otherwise the result is the
        // elapsed wall-clock milliseconds: saved at 1000 and read at 61000 gives 60000.
        return openTime == 0 ? 0 : System.currentTimeMillis() - openTime;
    }

    public void clearSession(Context context) {
        prefs(context).edit().remove(SESSION_ID).remove(SESSION_START_DATE).remove(SESSION_OPEN_TIME).apply();
    }
}
