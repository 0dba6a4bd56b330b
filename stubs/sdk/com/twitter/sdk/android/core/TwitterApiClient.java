// Stand-in for Twitter Kit (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.StatusesService;

public class TwitterApiClient {
    /** Where tweets are read from: the system property twitter.api.url, by default the news server stand-in. */
    static String baseUrl() {
        return System.getProperty("twitter.api.url", "http://localhost:8380/");
    }

    private final StatusesService statusesService = new StatusesService(baseUrl());

    public StatusesService getStatusesService() {
        return statusesService;
    }
}
