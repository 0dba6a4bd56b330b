// Stand-in for Twitter Kit (not served by any registry): only the members the app calls.
// The guest login makes a local session; tweets are read from the news server stand-in (see TwitterApiClient).
package com.twitter.sdk.android.core;

import java.util.UUID;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();
    private final SessionManager<AppSession> appSessionManager = new SessionManager<>();
    private final TwitterApiClient apiClient = new TwitterApiClient();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<AppSession> getAppSessionManager() {
        return appSessionManager;
    }

    public void logInGuest(Callback<AppSession> callback) {
        AppSession session = new AppSession(
                new AppSession.AuthToken(UUID.randomUUID().toString(), System.currentTimeMillis()));
        appSessionManager.setActiveSession(session);
        callback.success(new Result<>(session));
    }

    public TwitterApiClient getApiClient() {
        return apiClient;
    }
}
