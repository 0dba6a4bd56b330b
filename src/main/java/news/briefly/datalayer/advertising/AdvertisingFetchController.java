/*
 * Keeps, for each ad slot, how far through its configured networks the loading has got, and issues
 * the load call for the next network. The askedNetworks map is the state shared between
 * startAdvertising and fetchNativeAdvertising. Calls must begin with startAdvertising, which
 * resets the slot's counter to zero. Each later fetchNativeAdvertising for the same slot moves one
 * network further. The actual loading and the list of present ads both belong to the
 * AdvertisingLoadManager passed in.
 */
package news.briefly.datalayer.advertising;

import com.google.android.gms.ads.AdSize;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import news.briefly.datalayer.advertising.core.AdvertisingNetwork;
import news.briefly.datalayer.advertising.core.AdvertisingType;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.entity.advertising.AdvertisingModel;
import news.briefly.datalayer.entity.advertising.Params;

/**
 * The waterfall of each ad slot (place and position): its networks are asked in the configured
 * order, the next one after each failure, and after the last one the slot waits for a new start.
 */
public class AdvertisingFetchController {

    private final AdvertisingLoadManager loadManager;
    /**
     * The key is the place's string form, a colon and the position. The value is the index of the
     * next network to ask.
     */
    private final Map<String, Integer> askedNetworks = new HashMap<>();

    AdvertisingFetchController(AdvertisingLoadManager loadManager) {
        this.loadManager = loadManager;
    }

    /**
     * Starts the slot from its first network, unless an ad of the slot is loading or loaded.
     */
    void startAdvertising(List<Params> params, int position, AdvertisingModel.AdvertisingTarget place, AdvertisingType type) {
        List<BaseAdvertisingEntity> entities = loadManager.getAdvertModels().get(place);
        // No entities for the place means nothing is present there, so the slot is started.
        if (entities != null) {
            for (BaseAdvertisingEntity entity : entities) {
                // Any entity at the same position, whether loading or loaded, stops the restart
                // and leaves the counter untouched.
                if (entity.getPosition() == position) {
                    return;
                }
            }
        }
        // Resets the counter so the waterfall starts from the first network again.
        askedNetworks.put(place + ":" + position, 0);
        fetchNativeAdvertising(params, position, place, type);
    }

    /**
     * Asks the slot's next network.
     */
    public void fetchNativeAdvertising(List<Params> params, int position, AdvertisingModel.AdvertisingTarget place, AdvertisingType type) {
        String slot = place + ":" + position;
        Integer asked = askedNetworks.get(slot);
        // A slot never started has no entry and begins at index 0.
        int next = asked == null ? 0 : asked;
        // Example with two networks: the first call asks index 0 and stores 1, the second asks
        // index 1 and stores 2, and the third sees 2 >= 2 and returns without loading.
        if (next >= params.size()) {
            return;
        }
        // The counter advances before the load call, so a repeated call for this slot asks the
        // following network.
        askedNetworks.put(slot, next + 1);
        String adId = params.get(next).getAdId();
        // The network string must exactly match a constant name; Enum.valueOf throws
        // IllegalArgumentException otherwise.
        AdvertisingNetwork network = AdvertisingNetwork.valueOf(params.get(next).getNetwork());
        switch (type) {
            case NATIVE:
                if (network == AdvertisingNetwork.facebook) {
                    loadManager.loadFbNativeSingle(adId, position, place, params, type);
                } else if (network == AdvertisingNetwork.dfp) {
                    loadManager.loadAdMobNativeSingle(adId, position, place, params, type);
                } else {
                    // Any network other than facebook and dfp is loaded as an AdMob express ad.
                    loadManager.loadAdMobExpressSingle(adId, position, place, params, type);
                }
                break;
            case BANNER300X250:
                // Banner types ignore the network name and always use the publisher load with the
                // size fixed by the type.
                loadManager.loadAdMobPublisherSingle(adId, position, AdSize.MEDIUM_RECTANGLE, place, type);
                break;
            case BANNER320X50:
                loadManager.loadAdMobPublisherSingle(adId, position, AdSize.BANNER, place, type);
                break;
            case INTERSTITIAL:
                if (network == AdvertisingNetwork.dfp) {
                    loadManager.loadDFPInterstitialSingle(adId, position, place, type);
                } else {
                    // Any interstitial network other than dfp goes to the AdMob interstitial load.
                    loadManager.loadAdmobInterstitialSingle(adId, position, place, type);
                }
                break;
        }
    }
}
