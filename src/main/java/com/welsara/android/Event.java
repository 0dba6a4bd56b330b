package com.welsara.android;

/**
 * Tracker events; an enum keeps its identity through the serialized request cache.
 */
public enum Event {
    INSTALL,
    SESSION_START,
    SESSION_END,
    AD_CLICK,
    OPEN_POST
}
