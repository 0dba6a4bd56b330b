/*
 * openSession first resends each cached session-end request stored under the params' bundle_id,
 * then sends a session start through GrandTracker. closeSession sends a session end the same way.
 * Resent requests go through DataProvider asynchronously. Each one leaves the cache only when its
 * response arrives, so failures are tried again on the next open.
 */
package com.welsara.android.manager;

import android.content.Context;

import com.welsara.android.Event;
import com.welsara.android.GrandTracker;
import com.welsara.android.api.DataProvider;
import com.welsara.android.model.CachedData;
import com.welsara.android.model.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opens and closes tracker sessions. Each open sends a session start, after resending the session
 * ends the server never answered; each close sends a session end.
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    public void openSession(Context context, Map<String, String> params) {
        // The application context is handed to the callbacks, which still hold it after this
        // method returns; bundle_id serves as the cache file name.
        sendCachedRequests(context.getApplicationContext(), params.get("bundle_id"));
        GrandTracker.getInstance().sendEvent(context, Event.SESSION_START, params);
    }

    public void closeSession(Context context, Map<String, String> params) {
        GrandTracker.getInstance().sendEvent(context, Event.SESSION_END, params);
    }

    private void sendCachedRequests(final Context context, final String fileName) {
        for (final CachedData request : FileManager.getInstance().getCachedRequests(context, fileName)) {
            DataProvider.getInstance().sendSessionEnd(request.getRequestParams()).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // Retrofit calls onResponse for HTTP error codes too, so any answer from the
                    // server counts as delivered and removes the entry. Only a network failure
                    // keeps it.
                    FileManager.getInstance().deleteCachedRequest(context, fileName, request);
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                }
            });
        }
    }
}
