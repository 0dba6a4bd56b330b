/*
 * Mutable holder for one push log entry. PushContentValuesConverter fills it from a row and reads
 * it back when inserting, turning shown into 1 or 0.
 */
package news.briefly.debug_console.data.entity;

public class Push {
    /**
     * Stored in the push_id column. It is a primitive, so an unset id is 0.
     */
    private int postId;
    private String receivedDate;
    private String timeZoneDate;
    /**
     * Defaults to false. It is written as the integer 1 or 0.
     */
    private boolean shown;

    public Push() {
    }

    /**
     * Sets only the id. The dates stay null and shown stays false until their setters are called.
     */
    public Push(int postId) {
        this.postId = postId;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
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

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
