/*
 * Singleton dispatch point for tracker events. sendEvent builds a fresh BaseRequest for the event
 * and runs its execute at once with the caller's context and parameters. Nothing is kept between
 * calls, so each event gets its own request object.
 */
package com.welsara.android;

import android.content.Context;

import com.welsara.android.request.AdClickRequest;
import com.welsara.android.request.BaseRequest;
import com.welsara.android.request.InstallRequest;
import com.welsara.android.request.OpenPostRequest;
import com.welsara.android.request.SessionEndRequest;
import com.welsara.android.request.SessionStartRequest;

import java.util.Map;

/**
 * Hands each tracker event to the request that sends it.
 */
public class GrandTracker {

    private static final GrandTracker instance = new GrandTracker();

    public static GrandTracker getInstance() {
        return instance;
    }

    public void sendEvent(Context context, Event event, Map<String, String> params) {
        createRequest(event).execute(context, params);
    }

    private BaseRequest createRequest(Event event) {
        switch (event) {
            case INSTALL: return new InstallRequest();
            case SESSION_START: return new SessionStartRequest();
            case SESSION_END: return new SessionEndRequest();
            case AD_CLICK: return new AdClickRequest();
            // Every event without a case of its own ends here, which among the listed Event values
            // is only OPEN_POST; a null event throws NullPointerException at the switch.
            default: return new OpenPostRequest();
        }
    }
}
