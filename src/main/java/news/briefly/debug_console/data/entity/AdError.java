/*
 * Mutable holder for one logged ad error. AdErrorContentValuesConverter fills it through the
 * setters when reading a row and reads it through the getters when building insert values. The
 * dates are kept as strings exactly as stored.
 */
package news.briefly.debug_console.data.entity;

public class AdError {
    private String adId;
    /**
     * Because this is a primitive int, an unset code is 0 and the object cannot represent an
     * absent code.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * Kept as text, as both the entity and the table store it; no parsing or format check happens
     * here.
     */
    private String receivedDate;
    private String timeZoneDate;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getTimeZoneDate() {
        return timeZoneDate;
    }

    public void setTimeZoneDate(String timeZoneDate) {
        this.timeZoneDate = timeZoneDate;
    }
}
