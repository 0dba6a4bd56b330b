/*
 * Ties an ad slot to an AdMob InterstitialAd and adds no behaviour of its own. The caller supplies
 * the format and network rather than this class fixing them, so nothing here stops an interstitial
 * ad from being labelled with another format.
 */
package news.briefly.datalayer.advertising.entity;

import android.support.annotation.NonNull;

import com.google.android.gms.ads.InterstitialAd;

import news.briefly.datalayer.advertising.core.AdvertisingNetwork;
import news.briefly.datalayer.advertising.core.AdvertisingType;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;

public class InterstitialAdmobEntity extends BaseAdvertisingEntity<InterstitialAd> {

    public InterstitialAdmobEntity(@NonNull String advertId,
                                   int position,
                                   @NonNull InterstitialAd view,
                                   AdvertisingType advertisingType,
                                   AdvertisingNetwork advertisingNetwork) {
        super(advertId, position, view, advertisingType, advertisingNetwork);
    }
}
