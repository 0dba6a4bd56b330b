/*
 * Ties an ad slot to an AdMob NativeExpressAdView and adds nothing beyond the base entity. The
 * format and network are not fixed by this class; the caller passes them, and they are stored as
 * given alongside the id and the position that orders the slot.
 */
package news.briefly.datalayer.advertising.entity;

import android.support.annotation.NonNull;

import com.google.android.gms.ads.NativeExpressAdView;

import news.briefly.datalayer.advertising.core.AdvertisingNetwork;
import news.briefly.datalayer.advertising.core.AdvertisingType;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;

public class ExpressAdmobEntity extends BaseAdvertisingEntity<NativeExpressAdView> {

    public ExpressAdmobEntity(@NonNull String advertId,
                              int position,
                              @NonNull NativeExpressAdView view,
                              AdvertisingType advertisingType,
                              AdvertisingNetwork advertisingNetwork) {
        super(advertId, position, view, advertisingType, advertisingNetwork);
    }
}
