/*
 * Lazily created singleton around a Retrofit client for the tracker endpoints. Each public send
 * method copies the caller's map without null keys or values and returns an unstarted Call.
 * Nothing goes out until the caller executes or enqueues that Call. Gson parses the responses into
 * User, except for the open-post call, which expects no body.
 */
package com.welsara.android.api;

import com.welsara.android.model.User;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The tracker server's API. Every field goes as a query parameter; the server address is the
 * system property welsara.api.url.
 */
public class DataProvider {

    /**
     * Set on the first getInstance; the synchronized getter keeps two threads from building two
     * clients.
     */
    private static DataProvider instance;

    private final TrackerApi api;

    private DataProvider() {
        // Falls back to localhost port 8380 when the property is unset; Retrofit rejects a base
        // URL whose path does not end in a slash, so a property value must end in one.
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("welsara.api.url", "http://localhost:8380/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TrackerApi.class);
    }

    public static synchronized DataProvider getInstance() {
        if (instance == null) {
            instance = new DataProvider();
        }
        return instance;
    }

    public Call<User> sendInstallData(Map<String, String> data) {
        return api.sendInstallData(withoutNulls(data));
    }

    public Call<User> sendSessionStart(Map<String, String> data) {
        return api.sendSessionStart(withoutNulls(data));
    }

    public Call<User> sendSessionEnd(Map<String, String> data) {
        return api.sendSessionEnd(withoutNulls(data));
    }

    public Call<User> sendAdClick(Map<String, String> data) {
        return api.sendAdClick(withoutNulls(data));
    }

    public Call<Void> sendOpenPostEvent(Map<String, String> data) {
        return api.sendOpenPostEvent(withoutNulls(data));
    }

    /**
     * Conversion data may hold null values, which a query map refuses.
     */
    private static Map<String, String> withoutNulls(Map<String, String> data) {
        // Builds a new map and leaves the caller's map untouched, for example {a=1, b=null} gives
        // {a=1}; a null map throws NullPointerException in the loop.
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * Retrofit builds the api field from this interface; each path is resolved against the base
     * URL.
     */
    interface TrackerApi {
        @POST("tracker/install")
        Call<User> sendInstallData(@QueryMap Map<String, String> data);

        @POST("tracker/session/start")
        Call<User> sendSessionStart(@QueryMap Map<String, String> data);

        @POST("tracker/session/end")
        Call<User> sendSessionEnd(@QueryMap Map<String, String> data);

        @POST("tracker/click")
        Call<User> sendAdClick(@QueryMap Map<String, String> data);

        @POST("tracker/post/open")
        Call<Void> sendOpenPostEvent(@QueryMap Map<String, String> data);
    }
}
