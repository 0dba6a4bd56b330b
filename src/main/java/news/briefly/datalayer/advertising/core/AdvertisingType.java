/*
 * Lists the ad formats, each holding a lowercase string name that getName and toString both return
 * and that byType maps back to its constant.
 */
package news.briefly.datalayer.advertising.core;

public enum AdvertisingType {
    NATIVE("native"),
    BANNER300X250("banner300x250"),
    BANNER320X50("banner320x50"),
    INTERSTITIAL("interstitial");

    private final String name;

    AdvertisingType(String type) {
        name = type;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive match, for example
     * "banner300x250" gives BANNER300X250; an unknown or null name returns null, so callers must
     * check the result.
     */
    public static AdvertisingType byType(String name) {
        for (AdvertisingType current : AdvertisingType.values()) {
            if (current.name.equals(name)) {
                return current;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
