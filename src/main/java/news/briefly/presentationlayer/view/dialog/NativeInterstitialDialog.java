/*
 * Shows a Facebook NativeAd as a full-screen dialog built in code, with a close control, the ad's
 * title, media, body and call-to-action button stacked in a centred black column. Opening the
 * dialog logs interstitial_shown, and the close control logs interstitial_closed before
 * dismissing. The ad's view registration is released in onDestroy.
 */
package news.briefly.presentationlayer.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.Arrays;

import javax.inject.Inject;

import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;
import news.briefly.presentationlayer.core.BaseDialogFragment;
import news.briefly.presentationlayer.di.component.AppComponent;

/**
 * Full-screen Facebook native ad shown between gallery images. A click is reported as an
 * interstitial click, to analytics and to the tracker, and closes the dialog.
 */
public class NativeInterstitialDialog extends BaseDialogFragment {

    /**
     * Placement label sent with every analytics event from this dialog.
     */
    private static final String PLACE = "largeGallery";

    @Inject
    Analytics analytics;
    @Inject
    WelsaRa welsaRa;

    /**
     * Set only by newInstance and read directly by onCreateDialog, so the dialog must be created
     * through newInstance.
     */
    private NativeAd nativeAd;

    public static NativeInterstitialDialog newInstance(NativeAd nativeAd) {
        NativeInterstitialDialog dialog = new NativeInterstitialDialog();
        dialog.nativeAd = nativeAd;
        return dialog;
    }

    @Override
    public void injectFragment(AppComponent component) {
        // Fills analytics and welsaRa, which onCreateDialog and the ad listener use.
        component.inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.BLACK);

        TextView close = new TextView(getActivity());
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setOnClickListener(v -> {
            analytics.sendAnalyticsEvent("", "Advertising", "interstitial_closed", PLACE);
            dismiss();
        });
        TextView title = new TextView(getActivity());
        title.setTextColor(Color.WHITE);
        title.setTypeface(null, Typeface.BOLD);
        title.setText(nativeAd.getAdTitle());
        MediaView mediaView = new MediaView(getActivity());
        mediaView.setNativeAd(nativeAd);
        TextView body = new TextView(getActivity());
        body.setTextColor(Color.WHITE);
        body.setText(nativeAd.getAdBody());
        Button action = new Button(getActivity());
        action.setText(nativeAd.getAdCallToAction());

        layout.addView(close);
        layout.addView(title);
        layout.addView(mediaView);
        layout.addView(body);
        layout.addView(action);
        dialog.setContentView(layout);

        // Only the click callback acts. A click both reports itself and dismisses, so the dialog
        // never stays up after the ad opens.
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                analytics.sendAnalyticsEvent("", "Advertising", "interstitial_clicked", PLACE);
                // The tracker gets the ad's placement id, the network tag "fb" and 0 as the last
                // argument.
                welsaRa.sendClickEvent(nativeAd.getPlacementId(), "fb", 0);
                dismiss();
            }
        });
        // Only the media view and the action button count as ad clicks. Taps on the title, the
        // body or the close control do not.
        nativeAd.registerViewForInteraction(layout, Arrays.asList(mediaView, action));
        // Logged each time the dialog is built, not once per ad.
        analytics.sendAnalyticsEvent("", "Advertising", "interstitial_shown", PLACE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering releases the layout from the ad's click handling so the ad can be
        // registered on another view. The null check covers an instance that was never given an
        // ad.
        if (nativeAd != null) {
            nativeAd.unregisterView();
        }
    }
}
