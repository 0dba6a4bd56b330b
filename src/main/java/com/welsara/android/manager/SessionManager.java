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
 * Opens and closes tracker sessions, one at a time. Opening first resends the session ends the
 * server never answered.
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    private boolean sessionOpen;

    public static SessionManager getInstance() {
        return instance;
    }

    public synchronized void openSession(Context context, Map<String, String> params) {
        if (sessionOpen) {
            return;
        }
        sessionOpen = true;
        sendCachedRequests(context.getApplicationContext(), params.get("bundle_id"));
        GrandTracker.getInstance().sendEvent(context, Event.SESSION_START, params);
    }

    public synchronized void closeSession(Context context, Map<String, String> params) {
        if (!sessionOpen) {
            return;
        }
        sessionOpen = false;
        GrandTracker.getInstance().sendEvent(context, Event.SESSION_END, params);
    }

    private void sendCachedRequests(final Context context, final String fileName) {
        for (final CachedData request : FileManager.getInstance().getCachedRequests(context, fileName)) {
            DataProvider.getInstance().sendSessionEnd(request.getRequestParams()).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    FileManager.getInstance().deleteCachedRequest(context, fileName, request);
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                }
            });
        }
    }
}
