// Stand-in for the OntheIO analytics SDK (not served by any registry): events are written to the log.
package com.softpaw.ontheio;

import android.content.Context;
import android.util.Log;

import com.softpaw.ontheio.datalayer.Event;

public class OntheIO {
    private static final String TAG = "OntheIO";
    private static final OntheIO INSTANCE = new OntheIO();
    private int portalId;
    private String apiKey;

    public static OntheIO getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, int portalId, String apiKey) {
        this.portalId = portalId;
        this.apiKey = apiKey;
    }

    public Event.Builder buildEvent() {
        return new Event.Builder();
    }

    public void track(Event event) {
        Log.i(TAG, "portal=" + portalId + " " + event);
    }
}
