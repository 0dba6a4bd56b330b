/*
 * Binds a Facebook NativeAd into a feed row: the binding gets the ad, its media view, the
 * call-to-action text and, when present, the brand icon. After that, the row's root view is
 * registered for the ad's click handling.
 */
package news.briefly.presentationlayer.view.adapter.feed.viewholder.advertising;

import android.view.View;

import com.facebook.ads.NativeAd;

import news.briefly.databinding.HolderFeedAdsFacebookBinding;
import news.briefly.datalayer.advertising.entity.NativeFbEntity;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.BaseFeedViewHolder;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;

/**
 * Feed row of a loaded Facebook native ad; the whole row answers clicks on the ad.
 */
public class HolderAdvertisingFacebook extends BaseFeedViewHolder {

    public HolderAdvertisingFacebook(View itemView) {
        super(itemView, FeedItemType.FB_NATIVE_AD);
    }

    public void setViewModel(NativeFbEntity nativeFbEntity) {
        HolderFeedAdsFacebookBinding binding = (HolderFeedAdsFacebookBinding) viewDataBinding;
        NativeAd nativeAd = nativeFbEntity.getView();
        binding.setNativeAdView(nativeAd);
        binding.imageContent.setNativeAd(nativeAd);
        binding.installButton.setText(nativeAd.getAdCallToAction());
        if (nativeAd.getAdIcon() != null) {
            binding.iconBrand.setImageURI(nativeAd.getAdIcon().getUrl());
        }
        // This ad may still be registered on another row's view from an earlier bind.
        // Unregistering first moves its click handling to this row.
        nativeAd.unregisterView();
        nativeAd.registerViewForInteraction(binding.getRoot());
    }
}
