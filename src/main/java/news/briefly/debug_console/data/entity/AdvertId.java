/*
 * Mutable holder for one advertising-id record. The converter fills it through setters from a row
 * and reads it through getters for inserts. It can also be built in one step with the
 * four-argument constructor.
 */
package news.briefly.debug_console.data.entity;

public class AdvertId {
    private String advertId;
    private String advertisingTarget;
    private String advertisingType;
    private String advertisingNetwork;

    /**
     * Leaves every field null. The converter uses this and then fills the fields through setters.
     */
    public AdvertId() {
    }

    /**
     * Arguments are assigned in declaration order: id, target, type, network. All four are
     * Strings, so a swapped pair still compiles and is stored under the wrong columns.
     */
    public AdvertId(String advertId, String advertisingTarget, String advertisingType, String advertisingNetwork) {
        this.advertId = advertId;
        this.advertisingTarget = advertisingTarget;
        this.advertisingType = advertisingType;
        this.advertisingNetwork = advertisingNetwork;
    }

    /**
     * The converter writes this value to the ad_id column.
     */
    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getAdvertisingTarget() {
        return advertisingTarget;
    }

    public void setAdvertisingTarget(String advertisingTarget) {
        this.advertisingTarget = advertisingTarget;
    }

    public String getAdvertisingType() {
        return advertisingType;
    }

    public void setAdvertisingType(String advertisingType) {
        this.advertisingType = advertisingType;
    }

    public String getAdvertisingNetwork() {
        return advertisingNetwork;
    }

    public void setAdvertisingNetwork(String advertisingNetwork) {
        this.advertisingNetwork = advertisingNetwork;
    }
}
