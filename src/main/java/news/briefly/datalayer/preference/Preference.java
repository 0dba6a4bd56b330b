/*
 * Wraps the app's default SharedPreferences in one injected singleton. It stores the launch count,
 * news text size, notification switches, guide flags, the logged user, the push registration id
 * and session counters. Every setter writes with apply(), which updates memory at once and saves
 * to disk in the background. The user is kept as a Gson JSON string. Listeners added through
 * addUserListener hear of each change to that key, and the class stays registered with
 * SharedPreferences only while at least one listener remains.
 */
package news.briefly.datalayer.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.User;

import static news.briefly.datalayer.preference.PreferenceConsts.*;

/**
 * Collection of application preferences.
 */
@Singleton
public class Preference implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Default shared preferences of the given context; every key comes from PreferenceConsts.
     */
    private SharedPreferences instance;
    /**
     * A plain ArrayList, so listeners are notified in the order they were added.
     */
    private List<UserChangeListener> listeners = new ArrayList<>();

    @Inject
    public Preference(Context context) {
        instance = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void incrementLaunchCount(){
        // The count reads as 0 when the key is missing, so the first call stores 1.
        instance.edit().putInt(CURRENT_LAUNCH_COUNT, getLaunchCount() + 1).apply();
    }

    public int getLaunchCount(){
        return instance.getInt(CURRENT_LAUNCH_COUNT, 0);
    }

    public int getNewsFontSize(){
        return instance.getInt(FONT_SIZE, 1);
    }

    public void setNewsFontSize(int size){
        instance.edit().putInt(FONT_SIZE, size).apply();
    }

    /**
     * Maps the stored index to a size: 0 is SMALL, 1 or a missing value is NORMAL, and 2 is LARGE.
     * Any other value, for example 5, falls back to NORMAL.
     */
    public PreferenceConsts.AppTextSize getTextSizeProperty(){
        final int textSizeValue = instance.getInt(FONT_SIZE, 1);
        AppTextSize result;
        switch (textSizeValue) {
            case 0:
                result = AppTextSize.SMALL;
                break;

            case 1:
                result = AppTextSize.NORMAL;
                break;

            case 2:
                result = AppTextSize.LARGE;
                break;

            default:
                result = AppTextSize.NORMAL;
        }
        return result;
    }

    /**
     * The notification switches read as on until they are set.
     */
    public boolean getNotificationVibration(){
        return instance.getBoolean(NOTIFICATION_VIBRATION, true);
    }

    public void setNotificationVibration(boolean state){
        instance.edit().putBoolean(NOTIFICATION_VIBRATION, state).apply();
    }

    public boolean getNotificationSound(){
        return instance.getBoolean(NOTIFICATION_SOUND, true);
    }

    public void setNotificationSound(boolean state){
        instance.edit().putBoolean(NOTIFICATION_SOUND, state).apply();
    }

    public boolean getNotificationEnable(){
        return instance.getBoolean(NOTIFICATION_ENABLE, true);
    }

    public void setNotificationEnable(boolean state){
        instance.edit().putBoolean(NOTIFICATION_ENABLE, state).apply();
    }

    public boolean getImmortalNotificationEnable(){
        return instance.getBoolean(IMMORTAL_NOTIFICATION_ENABLE, true);
    }

    public void setImmortalNotificationEnable(boolean state){
        instance.edit().putBoolean(IMMORTAL_NOTIFICATION_ENABLE, state).apply();
    }


    /**
     * The guide flags read as false, meaning not yet shown, until they are set.
     */
    public boolean getGuideSwipeShown() {
        return instance.getBoolean(GUIDE_SWIPE_GALLERY, false);
    }

    public void setGuideSwipeShown(boolean state) {
        instance.edit().putBoolean(GUIDE_SWIPE_GALLERY, state).apply();
    }

    public void setGuideGalleryClickShown(boolean state) {
        instance.edit().putBoolean(GUIDE_CLICK_GALLERY, state).apply();
    }

    public boolean getGuideGalleryClick() {
        return instance.getBoolean(GUIDE_CLICK_GALLERY, false);
    }

    public void setGuideGalleryInfoShown(boolean state) {
        instance.edit().putBoolean(GUIDE_GALLERY_INFO, state).apply();
    }

    public boolean getGuideGalleryInfo() {
        return instance.getBoolean(GUIDE_GALLERY_INFO, false);
    }

    public void saveUser(User user){
        // Saving null writes the JSON text "null", which getUser reads back as null. Any write to
        // this key reaches user listeners through onSharedPreferenceChanged.
        instance.edit().putString(USER_MODEL_PREF, new Gson().toJson(user)).apply();
    }

    @Nullable
    public User getUser(){
        final String userString = instance.getString(USER_MODEL_PREF, null);

        // A missing or empty string returns null without calling Gson.
        if (!TextUtils.isEmpty(userString)) {
            return new Gson().fromJson(userString, User.class);
        } else {
            return null;
        }
    }

    /**
     * Return the user access token retrieved from the logged user. The null value will be
     * returned if method will invoked when user is not logged in or user instance is null.
     *
     * @return access token or NULL - no user.
     */
    public String getAccessToken() {
        final User user = getUser();
        return user != null ? user.getToken() : null;
    }

    public void saveGooglePlusToken(String token) {
        instance.edit().putString(GOOGLE_PLUS_TOKEN, token).apply();
    }

    public String getGooglePlusToken() {
        return instance.getString(GOOGLE_PLUS_TOKEN, null);
    }

    public void setRegIdAndTimeItWasReceived(String regId) {
        // Stores the id and the current wall-clock time in milliseconds in one edit, so both
        // change together.
        instance.edit()
                .putString(REGISTRATION_ID, regId)
                .putLong(REGISTRATION_ID_UPDATE_TIME, System.currentTimeMillis()).apply();
    }

    public long getRegIdRegistrationUpdateTime() {
        // -1 means no id has been stored yet.
        return instance.getLong(REGISTRATION_ID_UPDATE_TIME, -1);
    }

    public String getRegId() {
        return instance.getString(REGISTRATION_ID, null);
    }

    public void addUserListener(UserChangeListener listener) {
        // The class registers itself only when the first listener arrives, so SharedPreferences
        // holds one registration however many listeners are added.
        if(listeners.isEmpty()){
            instance.registerOnSharedPreferenceChangeListener(this);
        }
        listeners.add(listener);
    }

    public void removeUserListener(UserChangeListener listener) {
        // Removing a listener that is not in the list changes nothing. Once the list is empty, the
        // class unregisters itself.
        listeners.remove(listener);
        if(listeners.isEmpty()){
            instance.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the user key triggers notification. getUser runs inside the loop, so each listener
        // gets its own freshly parsed User.
        if(key.equals(PreferenceConsts.USER_MODEL_PREF)){
            for (UserChangeListener listener : listeners) {
                listener.onUserChanged(getUser());
            }
        }
    }

    /**
     * The session counters read as 0 until set and are stored exactly as given, with no bounds
     * check.
     */
    public int getTotalImageViewCounter() {
        return instance.getInt(CURRENT_SESSION_IMAGE_VIEW_COUNT, 0);
    }

    public void setTotalImageViewCounter(int value) {
        instance.edit().putInt(CURRENT_SESSION_IMAGE_VIEW_COUNT, value).apply();
    }

    public int getTotalNewsSeenCounter() {
        return instance.getInt(CURRENT_SESSION_NEWS_SEEN_COUNT, 0);
    }

    public void setTotalNewsSeenCounter(int value) {
        instance.edit().putInt(CURRENT_SESSION_NEWS_SEEN_COUNT, value).apply();
    }

    /**
     * newUser is null when no user is stored.
     */
    public interface UserChangeListener{
        void onUserChanged(User newUser);
    }

}
