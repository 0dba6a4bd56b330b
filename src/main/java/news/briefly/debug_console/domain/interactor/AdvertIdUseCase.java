/*
 * Saves, lists and clears advertising-id records through an AdvertIdRepository. Saving and listing
 * run on a background scheduler and deliver on the main thread. Listing sorts the result into a
 * map for the caller's Subscriber and keeps that subscription for unSubscribe.
 */
package news.briefly.debug_console.domain.interactor;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.data.entity.AdvertId;
import news.briefly.debug_console.data.repository.AdvertIdRepository;
import news.briefly.debug_console.presentation.util.sorting.AdvertIdUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observers.Subscribers;
import rx.schedulers.Schedulers;

public class AdvertIdUseCase {

    private final static String TAG = AdvertIdUseCase.class.getSimpleName();

    private AdvertIdRepository repository;
    private Subscription subscription;

    public AdvertIdUseCase() {
        this.repository = new AdvertIdRepository();
        this.subscription = Subscribers.empty();
    }

    public void logAdvertId(Context context, AdvertId advertId) {
        repository.saveAdvertId(context, advertId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable ->
                        Log.e(TAG, "cannot save advert id "))
                .subscribe(aVoid -> {
                }, Throwable::printStackTrace);
    }

    public void getAdvertIds(Context context, Subscriber<LinkedHashMap<String, List<AdvertId>>> subscriber) {
        // Replaces any earlier stored subscription without cancelling it.
        subscription = repository.getAdvertIds(context)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AdvertIdUtil::getSortedAdvertIds)
                .doOnError(throwable -> Log.e(TAG, "cannot get advertIds"))
                .subscribe(subscriber);
    }

    public void deleteAdverts(Context context) {
        // Unlike the other calls, this one calls the repository directly on the caller's thread,
        // with no scheduler and no stored subscription.
        repository.deleteAdvertIds(context);
    }

    public void unSubscribe() {
        // Cancels only the latest list request; save calls are never tracked.
        if (!subscription.isUnsubscribed()) subscription.unsubscribe();
    }

}
