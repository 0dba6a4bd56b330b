// Stand-in for Twitter Kit (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private volatile T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    void setActiveSession(T session) {
        activeSession = session;
    }
}
