/*
 * Enumerates the three ad networks, each carrying a lowercase string name that getName returns.
 */
package news.briefly.datalayer.advertising.core;

public enum AdvertisingNetwork {
    facebook("facebook"),
    admob("admob"),
    dfp("dfp");

    private final String name;

    AdvertisingNetwork(String advertisingNetwork) {
        name = advertisingNetwork;
    }

    public String getName() {
        return name;
    }
}
