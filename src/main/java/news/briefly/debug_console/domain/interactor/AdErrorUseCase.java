/*
 * Saves, reads and prunes ad-error entries through an AdErrorRepository, running each repository
 * Observable in the background and delivering on the Android main thread. Saves and deletes are
 * fire-and-forget: a failure is logged, then its stack trace is printed, and their subscriptions
 * are not stored. A read maps the raw result into a sorted map keyed by string and hands it to the
 * caller's Subscriber, keeping that subscription so unSubscribe can cancel it.
 */
package news.briefly.debug_console.domain.interactor;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.data.entity.AdError;
import news.briefly.debug_console.data.repository.AdErrorRepository;
import news.briefly.debug_console.presentation.util.sorting.AdErrorUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observers.Subscribers;
import rx.schedulers.Schedulers;

public class AdErrorUseCase {

    private static final String TAG = PushLogUseCase.class.getSimpleName();

    private AdErrorRepository repository;
    /**
     * Holds only the latest read subscription, and each new read overwrites it without cancelling
     * the earlier one.
     */
    private Subscription subscription;

    public AdErrorUseCase() {
        this.repository = new AdErrorRepository();
        // An empty, still-active Subscriber gives unSubscribe something to check even before any
        // read has run.
        this.subscription = Subscribers.empty();
    }

    public void logAdError(Context context, AdError adError) {
        repository.saveAdError(context, adError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Log.e(TAG, "cannot save addError "))
                .subscribe(aVoid -> {

                }, Throwable::printStackTrace);
    }

    public void getAdErrorsLogsByLastDays(Context context, int day, Subscriber<LinkedHashMap<String, List<AdError>>> subscriber) {
        subscription = repository.getAdErrorsByLastDays(context, day)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AdErrorUtil::getSortedAdErrorMap)
                .doOnError(throwable -> Log.e(TAG, "cannot get addErrors by last " + day + " days"))
                .subscribe(subscriber);
    }

    public void deleteAdErrorsOlderThen(Context context, int days) {
        repository.deleteAdErrorsOlderThen(context, days)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable ->
                        Log.e(TAG, "cannot delete addErrors older then " + days + " days"))
                .subscribe(aVoid -> {
                }, Throwable::printStackTrace);
    }

    public void unSubscribe() {
        if (!subscription.isUnsubscribed()) subscription.unsubscribe();
    }

}
