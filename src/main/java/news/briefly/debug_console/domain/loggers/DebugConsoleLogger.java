package news.briefly.debug_console.domain.loggers;

import android.content.Context;

import java.util.List;

import news.briefly.debug_console.data.entity.AdError;
import news.briefly.debug_console.data.entity.AdvertId;
import news.briefly.debug_console.data.entity.DefferedLink;
import news.briefly.debug_console.data.entity.Push;
import news.briefly.debug_console.domain.interactor.AdErrorUseCase;
import news.briefly.debug_console.domain.interactor.AdvertIdUseCase;
import news.briefly.debug_console.domain.interactor.DefferedLinkUseCase;
import news.briefly.debug_console.domain.interactor.PushLogUseCase;

/**
 * Static entry points. Each call builds a new use case and starts an asynchronous write, so the
 * method returns before the record is stored, and no call can be cancelled.
 */
public class DebugConsoleLogger {


    /**
     * Adds a record of push with id = {@param postId}
     */
    public static void logPush(Context context, int postId) {
        // Only the post id is set here, so any other Push fields keep whatever values the
        // constructor gives them.
        Push push = new Push(postId);
        PushLogUseCase pushLogUseCase = new PushLogUseCase();
        pushLogUseCase.logPush(context, push);
    }

    /**
     * Updates status "shown" of push with id = {@param postId}
     */
    public static void updatePush(Context context, int postId, boolean isShown) {
        // The record sent for update carries just the post id and the shown flag.
        Push push = new Push(postId);
        push.setShown(isShown);
        PushLogUseCase pushLogUseCase = new PushLogUseCase();
        pushLogUseCase.updatePush(context, push);
    }



    /**
     * Adds a record of Ad Error with string id = {@param adId}
     */
    public static void logAdError(Context context, String adId, int errorCode) {
        // Across these overloads, any field a caller does not pass is left unset, so a record may
        // hold only an ad id, a code, a message or any mix of them.
        AdErrorUseCase adErrorUseCase = new AdErrorUseCase();
        AdError adError = new AdError();
        adError.setAdId(adId);
        adError.setErrorCode(errorCode);
        adErrorUseCase.logAdError(context, adError);
    }

    /**
     * Adds a record of Ad Error
     */
    public static void logAdError(Context context, int errorCode) {
        AdErrorUseCase adErrorUseCase = new AdErrorUseCase();
        AdError adError = new AdError();
        adError.setErrorCode(errorCode);
        adErrorUseCase.logAdError(context, adError);
    }

    /**
     * Adds a record of Ad Error
     */
    public static void logAdError(Context context, String errorMessage) {
        AdErrorUseCase adErrorUseCase = new AdErrorUseCase();
        AdError adError = new AdError();
        adError.setErrorMessage(errorMessage);
        adErrorUseCase.logAdError(context, adError);
    }

    /**
     * Adds a record of Ad Error
     */
    public static void logAdError(Context context, int errorCode, String errorMessage) {
        AdErrorUseCase adErrorUseCase = new AdErrorUseCase();
        AdError adError = new AdError();
        adError.setErrorCode(errorCode);
        adError.setErrorMessage(errorMessage);
        adErrorUseCase.logAdError(context, adError);
    }

    /**
     * Adds a record of Ad Error
     */
    public static void logAdError(Context context, String adId, int errorCode, String errorMessage) {
        AdErrorUseCase adErrorUseCase = new AdErrorUseCase();
        AdError adError = new AdError();
        adError.setAdId(adId);
        adError.setErrorCode(errorCode);
        adError.setErrorMessage(errorMessage);
        adErrorUseCase.logAdError(context, adError);
    }

    /**
     * Adds a record of Ad Error
     */
    public static void logAdError(Context context, String adId, String errorMessage) {
        AdErrorUseCase adErrorUseCase = new AdErrorUseCase();
        AdError adError = new AdError();
        adError.setAdId(adId);
        adError.setErrorMessage(errorMessage);
        adErrorUseCase.logAdError(context, adError);
    }


    /**
     * Adds a record of Deffered App Link
     */
    public static void logDefferedLink(Context context, String link) {
        DefferedLink defferedLink = new DefferedLink();
        defferedLink.setLink(link);
        DefferedLinkUseCase defferedLinkUseCase = new DefferedLinkUseCase();
        defferedLinkUseCase.logDefferedLink(context, defferedLink);
    }


    /**
     * Adds a record of Advert ids
     */
    public static void logAdId(Context context, String advertisingTarget, String advertisingType,
                               String advertisingNetwork, String advertId) {
        AdvertId advert = new AdvertId(advertId, advertisingTarget, advertisingType, advertisingNetwork);
        AdvertIdUseCase advertIdUseCase = new AdvertIdUseCase();
        advertIdUseCase.logAdvertId(context, advert);
    }

    /**
     * Adds a list of Advert ids
     */
    public static void logAdIds(Context context, List<AdvertId> advertIds) {
        // Each entry is split into fields and rebuilt by logAdId, so every id becomes its own
        // separate write. An empty list writes nothing.
        for (AdvertId advertId : advertIds) {
            logAdId(context, advertId.getAdvertisingTarget(), advertId.getAdvertisingType(),
                    advertId.getAdvertisingNetwork(), advertId.getAdvertId());
        }
    }

    /**
     * Adds a list of Advert ids
     *
     * @param deleteOld - if true - all old advert ids from db will be deleted, else not
     */
    public static void logAdIds(Context context, List<AdvertId> advertIds, boolean deleteOld) {
        // The delete request is issued before any insert is started. Both run asynchronously, and
        // this method does not wait for either one.
        if (deleteOld) {
            AdvertIdUseCase advertIdUseCase = new AdvertIdUseCase();
            advertIdUseCase.deleteAdverts(context);
        }
        logAdIds(context, advertIds);
    }


}
