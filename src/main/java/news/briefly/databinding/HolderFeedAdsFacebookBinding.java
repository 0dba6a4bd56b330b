/*
 * Fills a feed ad card from a com.facebook.ads NativeAd: title and body text come from the ad, and
 * fonts are applied to the title, body, secondary label and install button. The image view, brand
 * icon and install button are public fields that nothing here writes to. setNativeAdView sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings consumes both, rewriting the text for either bit
 * and the fonts only for 0x2.
 */
package news.briefly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import news.briefly.R;

public class HolderFeedAdsFacebookBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ad image and brand icon are found by view id in slots 6 and 7. Unlike the tagged views,
     * their tags are not reset below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new
            android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageContent, 6);
        sViewsWithIds.put(R.id.iconBrand, 7);
    }

    private final android.widget.TextView adBody;
    private final android.widget.TextView adTitle;
    public final android.widget.LinearLayout contentLayout;
    private final android.widget.RelativeLayout footerLayout;
    public final com.facebook.drawee.view.SimpleDraweeView iconBrand;
    public final com.facebook.ads.MediaView imageContent;
    public final android.widget.Button installButton;
    private final android.widget.TextView secondaryLabel;
    private com.facebook.ads.NativeAd mNativeAdView;
    /**
     * Bits: 0x1 ad changed, 0x2 full refresh; -1 marks everything pending until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public HolderFeedAdsFacebookBinding(android.databinding.DataBindingComponent bindingComponent,
                                        View root) {
        super(bindingComponent, root, 0);
        // 8 slots, indices 0 to 7; the layout's root is slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds);
        this.adBody = ((android.widget.TextView) bindings[3]);
        this.adBody.setTag(null);
        this.adTitle = ((android.widget.TextView) bindings[1]);
        this.adTitle.setTag(null);
        this.contentLayout = ((android.widget.LinearLayout) bindings[0]);
        this.contentLayout.setTag(null);
        this.footerLayout = ((android.widget.RelativeLayout) bindings[4]);
        this.footerLayout.setTag(null);
        this.iconBrand = ((com.facebook.drawee.view.SimpleDraweeView) bindings[7]);
        this.imageContent = ((com.facebook.ads.MediaView) bindings[6]);
        this.installButton = ((android.widget.Button) bindings[5]);
        this.installButton.setTag(null);
        this.secondaryLabel = ((android.widget.TextView) bindings[2]);
        this.secondaryLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 4 is the only one this layout accepts; a non-NativeAd value for it
            // throws ClassCastException.
            case 4:
                setNativeAdView((com.facebook.ads.NativeAd) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass rewrites title and body but leaves the fonts alone.
     */
    public void setNativeAdView(com.facebook.ads.NativeAd NativeAdView) {
        this.mNativeAdView = NativeAdView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public com.facebook.ads.NativeAd getNativeAdView() {
        return mNativeAdView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringNativeAdViewAdTitle = null;
        java.lang.String stringNativeAdViewAdBody = null;
        com.facebook.ads.NativeAd nativeAdView = mNativeAdView;

        // Mask 0x3 is ad changed or full refresh. Example: the constructor's pass runs with 0x2
        // and no ad yet, so both strings stay null and the text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null ad the title and body are set to null rather than keeping the previous
            // ad's text.
            if (nativeAdView != null) {
                // read nativeAdView.adTitle
                stringNativeAdViewAdTitle = nativeAdView.getAdTitle();
                // read nativeAdView.adBody
                stringNativeAdViewAdBody = nativeAdView.getAdBody();
            }
        }
        // 0x2 is set only by invalidateAll, so fonts are applied on a full refresh and never on an
        // ad change alone (0x1 & 0x2 = 0).
        if ((dirtyFlags & 0x2L) != 0) {

            news.briefly.presentationlayer.core.fragment.BaseFragment.setFont(this.installButton, ((installButton.getResources()).getString(R.string.font_roboto_medium)));
            news.briefly.presentationlayer.core.fragment.BaseFragment.setFont(this.adTitle, ((adTitle.getResources()).getString(R.string.font_lora_bold)));
            news.briefly.presentationlayer.core.fragment.BaseFragment.setFont(this.secondaryLabel, ((secondaryLabel.getResources()).getString(R.string.font_roboto_medium)));
            news.briefly.presentationlayer.core.fragment.BaseFragment.setFont(this.adBody, ((adBody.getResources()).getString(R.string.font_roboto_medium)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.adBody, stringNativeAdViewAdBody);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.adTitle, stringNativeAdViewAdTitle);
        }
    }

    public static HolderFeedAdsFacebookBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HolderFeedAdsFacebookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HolderFeedAdsFacebookBinding>inflate(inflater, R.layout.holder_feed_ads_facebook, root, attachToRoot, bindingComponent);
    }

    public static HolderFeedAdsFacebookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HolderFeedAdsFacebookBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.holder_feed_ads_facebook, null, false), bindingComponent);
    }

    public static HolderFeedAdsFacebookBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HolderFeedAdsFacebookBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without the exact feed ad layout tag throws RuntimeException naming the tag
        // found.
        if (!"layout/holder_feed_ads_facebook_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderFeedAdsFacebookBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): nativeAdView
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
