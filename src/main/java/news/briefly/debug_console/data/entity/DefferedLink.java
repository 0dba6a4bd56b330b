/*
 * Mutable holder for one deferred-link log entry. It holds the link and two date strings, which
 * DefferedLinkContentValuesConverter reads and writes.
 */
package news.briefly.debug_console.data.entity;

public class DefferedLink {
    /**
     * The field name is capitalised, so setLink can assign it without this. If it is renamed to
     * link, that assignment would target the parameter instead.
     */
    private String Link;
    private String receivedDate;
    private String timeZoneDate;

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public String getTimeZoneDate() {
        return timeZoneDate;
    }

    public void setTimeZoneDate(String timeZoneDate) {
        this.timeZoneDate = timeZoneDate;
    }
}
