/*
 * Ties an ad slot to a Facebook NativeAd and adds no behaviour of its own. All five constructor
 * arguments go unchanged to the base entity, so the format and network labels are whatever the
 * caller passes in.
 */
package news.briefly.datalayer.advertising.entity;

import android.support.annotation.NonNull;

import com.facebook.ads.NativeAd;

import news.briefly.datalayer.advertising.core.AdvertisingNetwork;
import news.briefly.datalayer.advertising.core.AdvertisingType;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;

public class NativeFbEntity extends BaseAdvertisingEntity<NativeAd> {

    public NativeFbEntity(@NonNull String advertId,
                          int position,
                          @NonNull NativeAd view,
                          AdvertisingType advertisingType,
                          AdvertisingNetwork advertisingNetwork) {
        super(advertId, position, view, advertisingType, advertisingNetwork);
    }
}
