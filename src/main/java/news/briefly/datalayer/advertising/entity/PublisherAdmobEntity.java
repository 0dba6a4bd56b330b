/*
 * Ties an ad slot to a PublisherAdView from the doubleclick package and adds no behaviour of its
 * own. The caller supplies the format and network, and the position passed in is the only value
 * the base entity uses when slots are compared.
 */
package news.briefly.datalayer.advertising.entity;

import android.support.annotation.NonNull;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import news.briefly.datalayer.advertising.core.AdvertisingNetwork;
import news.briefly.datalayer.advertising.core.AdvertisingType;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;

public class PublisherAdmobEntity extends BaseAdvertisingEntity<PublisherAdView> {

    public PublisherAdmobEntity(@NonNull String advertId,
                                int position,
                                @NonNull PublisherAdView view,
                                AdvertisingType advertisingType,
                                AdvertisingNetwork advertisingNetwork) {
        super(advertId, position, view, advertisingType, advertisingNetwork);
    }
}
