/*
 * Pairs an Event with the parameter map built for it, so that one pending request can be written
 * to a file and later matched again for deletion. Equality and hashing both use the event and the
 * map, so two instances with equal content count as the same entry.
 */
package com.welsara.android.model;

import com.welsara.android.Event;

import java.io.Serializable;
import java.util.Map;

public class CachedData implements Serializable {

    private Event event;
    private Map<String, String> requestParams;

    public CachedData(Event event, Map<String, String> requestParams) {
        this.event = event;
        this.requestParams = requestParams;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Map<String, String> getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(Map<String, String> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CachedData that = (CachedData) o;

        // The event is compared by reference rather than with equals, while the map is compared by
        // content, and a null map equals only another null map.
        if (event != that.event) return false;
        return requestParams != null ? requestParams.equals(that.requestParams) : that.requestParams == null;

    }

    @Override
    public int hashCode() {
        // This follows the usual 31-multiplier pattern and treats a null event or null map as 0,
        // which keeps it consistent with equals.
        int result = event != null ? event.hashCode() : 0;
        result = 31 * result + (requestParams != null ? requestParams.hashCode() : 0);
        return result;
    }
}
