// Stand-in for Twitter Kit (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

/** A guest session made on this device; its token lasts a few hours. */
public class AppSession {
    private final AuthToken authToken;

    AppSession(AuthToken authToken) {
        this.authToken = authToken;
    }

    public AuthToken getAuthToken() {
        return authToken;
    }

    public static class AuthToken {
        private static final long LIFETIME_MILLIS = 3 * 60 * 60 * 1000L;
        private final String token;
        private final long createdAt;

        AuthToken(String token, long createdAt) {
            this.token = token;
            this.createdAt = createdAt;
        }

        public String getToken() {
            return token;
        }

        public boolean isExpired() {
            return System.currentTimeMillis() - createdAt > LIFETIME_MILLIS;
        }
    }
}
