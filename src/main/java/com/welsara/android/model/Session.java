package com.welsara.android.model;

/**
 * The tracker session saved on this device: id and start date as the server gave them.
 */
public class Session {

    private final long id;
    private final String startDate;

    public Session(long id, String startDate) {
        this.id = id;
        this.startDate = startDate;
    }

    public long getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }
}
