/*
 * Creates ad objects for Facebook native, AdMob express, publisher banner and interstitial slots,
 * files each one under its target place in a shared map, and attaches a listener that reacts to
 * the network's load, failure, click and close callbacks. The load methods add the entity to the
 * map before the request starts, so the map holds pending ads as well as loaded ones; a failure,
 * or closing an interstitial, removes the entity again. Each successful load pushes the whole map
 * through a BehaviorSubject, so a new subscriber receives the most recent map at once. A native
 * failure asks the Advertising helper's fetch controller to fetch native advertising again for the
 * same slot, while banner and interstitial failures are only reported and logged.
 */
package news.briefly.datalayer.advertising;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.advertising.core.AdvertisingNetwork;
import news.briefly.datalayer.advertising.core.AdvertisingType;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.advertising.entity.ExpressAdmobEntity;
import news.briefly.datalayer.advertising.entity.InterstitialAdmobEntity;
import news.briefly.datalayer.advertising.entity.InterstitialDFPEntity;
import news.briefly.datalayer.advertising.entity.NativeAdmobEntity;
import news.briefly.datalayer.advertising.entity.NativeFbEntity;
import news.briefly.datalayer.advertising.entity.PublisherAdmobEntity;
import news.briefly.datalayer.entity.advertising.AdvertisingModel;
import news.briefly.datalayer.entity.advertising.Params;
import news.briefly.debug_console.domain.loggers.DebugConsoleLogger;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;

import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Singleton scope makes the injector hand out one instance, so every caller shares the same entity
 * map and subject.
 */
@Singleton
public class AdvertisingLoadManager {
    /**
     * Width and height given to AdSize for express native views, in dp as AdSize expects.
     */
    private static final int ADMOB_NATIVE_WIDTH = 330;
    private static final int ADMOB_NATIVE_HEIGHT = 300;
    /**
     * Substring looked for in the mediation adapter class name to tell Facebook-mediated clicks
     * apart from plain AdMob ones.
     */
    private final String FACEBOOK_ADAPTER = "FacebookAdapter";

    /**
     * Used to construct every ad object and to write entries to the debug console.
     */
    Context context;
    private Analytics analytics;
    private WelsaRa welsaRa;
    /**
     * Built from this manager; supplies initializeAdvert for refreshes and the fetch controller
     * that native failures call back into.
     */
    private final Advertising currentHelper;
    /**
     * Per-target lists of entities, created lazily by insertEntity; this same map instance is what
     * the subject emits, so subscribers see later additions and removals too.
     */
    private Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>> advertModels;
    /**
     * Emits nothing until the first successful load, then replays the latest map to each new
     * subscriber.
     */
    private final BehaviorSubject<Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>>> subject;

    /**
     * The helper is created last, after the map and subject are assigned, so the manager passed to
     * it already has its fields set.
     */
    @Inject
    public AdvertisingLoadManager(Context context, Analytics analytics, WelsaRa welsaRa) {
        this.context = context;
        this.analytics = analytics;
        this.welsaRa = welsaRa;
        this.advertModels = new HashMap<>();
        this.subject = BehaviorSubject.create();
        this.currentHelper = new Advertising(this);
        Timber.wtf("Ads load manager initialized");
    }

    /**
     * Counts a place as loaded as soon as an entity is inserted, so a gallery ad that is still
     * loading also stops a new initialization.
     */
    public void refreshAdvertising() {
        if (!isAdvertLoaded()) {
            currentHelper.initializeAdvert();
        }
    }

    public BehaviorSubject<Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>>> getSubject() {
        return subject;
    }

    /**
     * Returns the live map, not a copy; changes made through it affect what isAdvertLoaded and the
     * subject report.
     */
    public Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>> getAdvertModels() {
        return this.advertModels;
    }

    /**
     * The list for a place is created on first insert; the same entity can be added twice, since
     * ArrayList keeps duplicates.
     */
    private void insertEntity(AdvertisingModel.AdvertisingTarget advertisingTarget, BaseAdvertisingEntity adEntity) {
        if (!advertModels.containsKey(advertisingTarget)) {
            advertModels.put(advertisingTarget, new ArrayList<>());
        }
        advertModels.get(advertisingTarget).add(adEntity);
    }

    /**
     * Does nothing for a place that has no list; List.remove drops only the first entry equal to
     * the entity.
     */
    private void removeEntity(AdvertisingModel.AdvertisingTarget advertisingTarget, BaseAdvertisingEntity adEntity) {
        if (advertModels.containsKey(advertisingTarget)) {
            advertModels.get(advertisingTarget).remove(adEntity);
        }
    }

    /**
     * The listener is attached and the entity filed before loadAd, so any callback finds the
     * entity already in the map. The list is re-sorted with the entities' natural ordering after
     * each insert, so its order comes from compareTo rather than from the order of calls.
     */
    public void loadFbNativeSingle(String advertId, int position, final AdvertisingModel.AdvertisingTarget place, List<Params> params, AdvertisingType type) {
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, advertId);
        final NativeFbEntity nativeFbModel = new NativeFbEntity(advertId, position, nativeAd, type, AdvertisingNetwork.facebook);
        setListener(nativeFbModel, position, place, params, type);
        insertEntity(place, nativeFbModel);
        Collections.sort(advertModels.get(place));
        nativeAd.loadAd();
    }


    /**
     * The request starts only after the entity is inserted, the list sorted and the listener
     * attached, so a quick failure can still remove the entity and trigger a refetch.
     */
    public void loadAdMobExpressSingle(final String advertId, final int position, final AdvertisingModel.AdvertisingTarget place, final List<Params> params,
                                       final AdvertisingType type) {
        NativeExpressAdView adView = new NativeExpressAdView(context);
        adView.setAdUnitId(advertId);
        adView.setAdSize(new AdSize(ADMOB_NATIVE_WIDTH, ADMOB_NATIVE_HEIGHT));

        // The request registers two device ids with addTestDevice; these ids are handed to the SDK
        // unchanged.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("D605B6FC9AC6F7BF1DACE7E6ADA17619")
                .addTestDevice("6D073086DA24E3A30FA4AD5669083268")
                .build();
        final ExpressAdmobEntity nativeAdmobModel = new ExpressAdmobEntity(advertId, position, adView, type, AdvertisingNetwork.admob);
        insertEntity(place, nativeAdmobModel);
        Collections.sort(advertModels.get(place));
        setListener(nativeAdmobModel, position, place, params, type);
        adView.loadAd(adRequest);
    }

    /**
     * The banner size comes from the caller; unlike the native loaders, this list is not sorted,
     * and params and type are not kept, so a failure cannot ask for a replacement.
     */
    public void loadAdMobPublisherSingle(String advertId, final int position, AdSize size, final AdvertisingModel.AdvertisingTarget place,
                                         final AdvertisingType type) {
        PublisherAdView publisherAdView = new PublisherAdView(context);
        publisherAdView.setAdSizes(size);
        publisherAdView.setAdUnitId(advertId);
        final PublisherAdmobEntity publistherAdmobModel = new PublisherAdmobEntity(advertId, position, publisherAdView, type, AdvertisingNetwork.admob);
        insertEntity(place, publistherAdmobModel);
        setListener(publistherAdmobModel, position, place);
        publisherAdView.loadAd(new PublisherAdRequest.Builder().build());
    }

    /**
     * Allows one AdMob interstitial per place: if the place's list already holds any entity,
     * loaded or still pending, the call returns without a request. For example, a second call made
     * before the first ad closes does nothing; after onAdClosed or onAdFailedToLoad removes the
     * entity, the next call loads again.
     */
    public void loadAdmobInterstitialSingle(String advertId, final int position, final AdvertisingModel.AdvertisingTarget place,
                                            final AdvertisingType type) {
        if (!(advertModels.get(place) == null || advertModels.get(place).isEmpty())) {
            return;
        }
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(advertId);
        final InterstitialAdmobEntity interstitialAdmobModel = new InterstitialAdmobEntity(interstitialAd.getAdUnitId(), position, interstitialAd, type, AdvertisingNetwork.admob);
        insertEntity(place, interstitialAdmobModel);
        setListener(interstitialAdmobModel, position, place);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        Timber.w("Interstitial admob ad load request.");
    }

    /**
     * Has no one-per-place check, so repeated calls add one more DFP entity each to the place's
     * list; the entity is recorded with the admob network value.
     */
    public void loadDFPInterstitialSingle(String advertId, final int position, final AdvertisingModel.AdvertisingTarget place,
                                          final AdvertisingType type) {
        PublisherInterstitialAd publisherInterstitialAd = new PublisherInterstitialAd(context);
        publisherInterstitialAd.setAdUnitId(advertId);
        final InterstitialDFPEntity interstitialDFPModel = new InterstitialDFPEntity(publisherInterstitialAd.getAdUnitId(),
                position, publisherInterstitialAd, type, AdvertisingNetwork.admob);
        insertEntity(place, interstitialDFPModel);
        setListener(interstitialDFPModel, position, place);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        publisherInterstitialAd.loadAd(adRequest);
        Timber.w("Interstitial dfp ad load request.");
    }

    public void loadAdMobNativeSingle(String advertId, final int position, final AdvertisingModel.AdvertisingTarget place,
                                      final List<Params> params, final AdvertisingType type) {
        // The entity starts with a null view, which is filled in only when the custom template ad
        // arrives.
        final NativeAdmobEntity nativeAdmobEntity = new NativeAdmobEntity(advertId, position, null, type, AdvertisingNetwork.admob);
        //TODO implement here for admob native Advertising:
        AdLoader adLoader = new AdLoader.Builder(context, "/6499/example/native")
                .forCustomTemplateAd("10063170", new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
                    @Override
                    public void onCustomTemplateAdLoaded(final NativeCustomTemplateAd ad) {
                        // Stores the loaded template ad as the entity's view before the map is
                        // emitted, so subscribers that read the view get the ad.
                        nativeAdmobEntity.setView(ad);
                        subject.onNext(advertModels);
                        Timber.d("admob (DFP) native loaded place: "+place+" target "+type);
                        analytics.sendAnalyticsEvent("", "Advertising", "native_loaded", place.toString());
                    }
                }, new NativeCustomTemplateAd.OnCustomClickListener() {
                    @Override
                    public void onCustomClick(NativeCustomTemplateAd ad, String assetName) {
                        analytics.sendAnalyticsEvent("", "Advertising", "native_clicked", place.toString());
                        // Clicks are reported to welsaRa with the fixed network string "admob",
                        // with no mediation check.
                        welsaRa.sendClickEvent(nativeAdmobEntity.getAdvertId(),"admob",0);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Timber.d("admob (DFP) load failed place: "+place+" target "+type);
                        removeEntity(place,nativeAdmobEntity);
                        analytics.sendAnalyticsEvent("", "Advertising", "native_failed", place.toString());
                        // Asks the fetch controller for another native ad with the same params,
                        // position, place and type that this slot was requested with.
                        currentHelper.getAdvertisingFetchController().fetchNativeAdvertising(params, position, place, type);
                        DebugConsoleLogger.logAdError(context,nativeAdmobEntity.getAdvertId(),errorCode,"AdmobNativeDFP");
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                .build();
    }


    /**
     * Only the LARGE_GALLERY list is checked; ads at other targets do not count, and an empty list
     * counts as not loaded.
     */
    public boolean isAdvertLoaded() {
        return advertModels != null && advertModels.get(AdvertisingModel.AdvertisingTarget.LARGE_GALLERY) != null && !advertModels.get(AdvertisingModel.AdvertisingTarget.LARGE_GALLERY).isEmpty();
    }

    /**
     * Facebook native callbacks: a failure detaches the listener, removes the entity, reports and
     * logs the error, and asks the fetch controller for another native ad for the same slot.
     */
    private void setListener(final NativeFbEntity nativeFbModel, final int position, final AdvertisingModel.AdvertisingTarget place, final List<Params> params, final AdvertisingType type) {
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Timber.d("fb native load failed place: "+place+" target "+type);
                // The listener is cleared before the refetch so this failed ad no longer calls
                // back into the manager.
                nativeFbModel.getView().setAdListener(null);
                removeEntity(place, nativeFbModel);
                Timber.e("failed to load facebook native ads");
                analytics.sendAnalyticsEvent("", "Advertising", "native_failed", place.toString());
                currentHelper.getAdvertisingFetchController().fetchNativeAdvertising(params, position, place, type);
                DebugConsoleLogger.logAdError(context,nativeFbModel.getAdvertId(),adError.getErrorCode(),"FbNative_"+adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Emits the whole map rather than the single ad; subscribers pick their entity out
                // by place.
                subject.onNext(advertModels);
                Timber.d("fb native loaded place: "+place+" target "+type);
                analytics.sendAnalyticsEvent("", "Advertising", "native_loaded", place.toString());
                switch (place) {
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                analytics.sendAnalyticsEvent("", "Advertising", "native_clicked", place.toString());
                // Clicks go to welsaRa with the network string "fb", unlike the "facebook" value
                // returned by getMediationAdType.
                welsaRa.sendClickEvent(nativeFbModel.getAdvertId(),"fb",0);
            }
        };
        nativeFbModel.getView().setAdListener(adListener);
    }

    /**
     * Express native callbacks follow the Facebook flow, but a click is counted in
     * onAdLeftApplication, since this listener has no click callback of its own.
     */
    private void setListener(final ExpressAdmobEntity nativeAdmobModel, final int position, final AdvertisingModel.AdvertisingTarget place, final List<Params> params, final AdvertisingType type) {
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Timber.d("adbom native load failed: "+place+" target "+type);
                // The view's listener is cleared before the entity is removed and a replacement
                // fetched, so the failed view stops reporting.
                nativeAdmobModel.getView().setAdListener(null);
                removeEntity(place, nativeAdmobModel);
                analytics.sendAnalyticsEvent("", "Advertising", "native_failed", place.toString());
                currentHelper.getAdvertisingFetchController().fetchNativeAdvertising(params, position, place, type);
                DebugConsoleLogger.logAdError(context,nativeAdmobModel.getAdvertId(),errorCode,"AdmobNative");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                analytics.sendAnalyticsEvent("", "Advertising", "native_clicked", place.toString());
                // The network string comes from the mediation adapter behind this view, giving
                // "facebook" or "admob".
                welsaRa.sendClickEvent(nativeAdmobModel.getAdvertId(), getMediationAdType(nativeAdmobModel.getView()),0);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                subject.onNext(advertModels);
                Timber.d("adbom native loaded place: "+place+" target "+type);
                analytics.sendAnalyticsEvent("", "Advertising", "native_loaded", place.toString());
                super.onAdLoaded();
                switch (place) {
                }
            }
        };
        nativeAdmobModel.getView().setAdListener(adListener);
    }

    /**
     * Banner callbacks report and log a failure but do not refetch, so a failed banner just leaves
     * its place without that entity.
     */
    private void setListener(final PublisherAdmobEntity publistherAdmobModel, final int position, final AdvertisingModel.AdvertisingTarget place) {
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Detaches the listener and removes the entity; nothing else clears a failed
                // banner from the map.
                publistherAdmobModel.getView().setAdListener(null);
                removeEntity(place, publistherAdmobModel);
                analytics.sendAnalyticsEvent("", "Advertising", "banner_failed", place.toString());
                Timber.d("admob banner loaded failed "+place);
                DebugConsoleLogger.logAdError(context,publistherAdmobModel.getAdvertId(),errorCode,"AdmobBanner");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                analytics.sendAnalyticsEvent("", "Advertising", "banner_clicked", place.toString());
                welsaRa.sendClickEvent(publistherAdmobModel.getAdvertId(), "admob",0);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Timber.d("admob banner loaded "+place);
                subject.onNext(advertModels);
                analytics.sendAnalyticsEvent("", "Advertising", "banner_loaded", place.toString());
                switch (place) {
                }
            }
        };
        publistherAdmobModel.getView().setAdListener(adListener);
    }

    /**
     * Interstitial callbacks remove the entity on close as well as on failure, which empties the
     * place again and lets loadAdmobInterstitialSingle start a new request.
     */
    private void setListener(final InterstitialAdmobEntity interstitialAdmobModel, final int position, final AdvertisingModel.AdvertisingTarget place) {
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The entity is removed from the map before its listener is cleared, on both the
                // close and the failure path.
                removeEntity(place, interstitialAdmobModel);
                interstitialAdmobModel.getView().setAdListener(null);
                analytics.sendAnalyticsEvent("", "Advertising", "interstitial_closed", place.toString());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Timber.d("admob interstitial loaded failed "+place);
                removeEntity(place, interstitialAdmobModel);
                interstitialAdmobModel.getView().setAdListener(null);
                analytics.sendAnalyticsEvent("", "Advertising", "interstitial_failed", place.toString());
                DebugConsoleLogger.logAdError(context,interstitialAdmobModel.getAdvertId(),errorCode,"AdmobInterstitial");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                analytics.sendAnalyticsEvent("", "Advertising", "interstitial_clicked", place.toString());
                // The network string comes from the interstitial's mediation adapter, as for
                // express views.
                welsaRa.sendClickEvent(interstitialAdmobModel.getAdvertId(), getMediationAdType(interstitialAdmobModel.getView()),0);

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Timber.d("admob interstitial loaded "+place);
                subject.onNext(advertModels);
                analytics.sendAnalyticsEvent("", "Advertising", "interstitial_loaded", place.toString());

            }
        };
        interstitialAdmobModel.getView().setAdListener(adListener);
    }

    /**
     * DFP interstitial callbacks, mirroring the AdMob ones except that the click sends no click
     * event to welsaRa.
     */
    private void setListener(final InterstitialDFPEntity interstitialDFPEntity, final int position, final AdvertisingModel.AdvertisingTarget place) {
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                removeEntity(place, interstitialDFPEntity);
                interstitialDFPEntity.getView().setAdListener(null);
                analytics.sendAnalyticsEvent("", "Advertising", "interstitial_closed", place.toString());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The logs and the debug-console tag match the AdMob interstitial ones, so the two
                // networks' failures look the same there.
                Timber.d("admob interstitial loaded failed "+place);
                removeEntity(place, interstitialDFPEntity);
                interstitialDFPEntity.getView().setAdListener(null);
                analytics.sendAnalyticsEvent("", "Advertising", "interstitial_failed", place.toString());
                DebugConsoleLogger.logAdError(context,interstitialDFPEntity.getAdvertId(),errorCode,"AdmobInterstitial");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                analytics.sendAnalyticsEvent("", "Advertising", "interstitial_clicked", place.toString());

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Timber.d("admob interstitial loaded "+place);
                subject.onNext(advertModels);
                analytics.sendAnalyticsEvent("", "Advertising", "interstitial_loaded", place.toString());

            }
        };
        interstitialDFPEntity.getView().setAdListener(adListener);
    }

    /**
     * Returns "facebook" only when the mediation adapter class name contains "FacebookAdapter"; a
     * null ad, an empty or null class name, or any other adapter gives "admob".
     */
    private String getMediationAdType(InterstitialAd interstitialAd) {
        String mediationType = "admob";
        if (interstitialAd == null) {
            return mediationType;
        }
        String adapterClassname = interstitialAd.getMediationAdapterClassName();
        if (TextUtils.isEmpty(adapterClassname)) {
            return mediationType;
        }
        if (adapterClassname.contains(FACEBOOK_ADAPTER)) {
            return "facebook";
        }
        return mediationType;
    }

    /**
     * Same rule as the interstitial version, applied to an express view's mediation adapter class
     * name.
     */
    private String getMediationAdType(NativeExpressAdView nativeExpressAdView) {
        String mediationType = "admob";
        if (nativeExpressAdView == null) {
            return mediationType;
        }
        String adapterClassname = nativeExpressAdView.getMediationAdapterClassName();
        if (TextUtils.isEmpty(adapterClassname)) {
            return mediationType;
        }
        if (adapterClassname.contains(FACEBOOK_ADAPTER)) {
            return "facebook";
        }
        return mediationType;
    }
}
