/*
 * Ties an ad slot to a PublisherInterstitialAd from the doubleclick package and adds no behaviour
 * of its own. The id, position, format and network are passed straight to the base entity, which
 * uses the position alone when slots are sorted.
 */
package news.briefly.datalayer.advertising.entity;

import android.support.annotation.NonNull;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import news.briefly.datalayer.advertising.core.AdvertisingNetwork;
import news.briefly.datalayer.advertising.core.AdvertisingType;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;

public class InterstitialDFPEntity extends BaseAdvertisingEntity<PublisherInterstitialAd> {

    public InterstitialDFPEntity(@NonNull String advertId,
                                 int position,
                                 @NonNull PublisherInterstitialAd view,
                                 AdvertisingType advertisingType,
                                 AdvertisingNetwork advertisingNetwork) {
        super(advertId, position, view, advertisingType, advertisingNetwork);
    }
}
