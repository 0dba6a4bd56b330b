/*
 * Ties an ad slot to an AdMob NativeCustomTemplateAd and adds no behaviour of its own. Its ad
 * parameter is marked nullable, so a slot can be created before its ad object exists and filled
 * later through setView; the format and network come from the caller.
 */
package news.briefly.datalayer.advertising.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import news.briefly.datalayer.advertising.core.AdvertisingNetwork;
import news.briefly.datalayer.advertising.core.AdvertisingType;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;

public class NativeAdmobEntity extends BaseAdvertisingEntity<NativeCustomTemplateAd> {

    public NativeAdmobEntity(@NonNull String advertId,
                             int position,
                             @Nullable NativeCustomTemplateAd view,
                             AdvertisingType advertisingType,
                             AdvertisingNetwork advertisingNetwork) {
        super(advertId, position, view, advertisingType, advertisingNetwork);
    }
}
