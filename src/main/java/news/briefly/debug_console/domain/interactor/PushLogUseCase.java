/*
 * Wraps the push repository's save, update, fetch and delete streams with Rx threading, so
 * repository work runs off the main thread and results come back on it. Writes are
 * fire-and-forget: failures are logged under the class tag, their stack traces are printed and
 * nothing is returned to the caller. Only the fetch keeps its subscription, which unSubscribe
 * cancels.
 */
package news.briefly.debug_console.domain.interactor;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.data.entity.Push;
import news.briefly.debug_console.data.repository.PushRepository;
import news.briefly.debug_console.presentation.util.sorting.PushUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observers.Subscribers;
import rx.schedulers.Schedulers;

public class PushLogUseCase {
    private static final String TAG = PushLogUseCase.class.getSimpleName();
    private PushRepository repository;
    private Subscription subscription;

    public PushLogUseCase() {
        repository = new PushRepository();
        // Starting with an empty subscriber lets unSubscribe run before any fetch without a null
        // check.
        subscription = Subscribers.empty();
    }

    public void logPush(Context context, Push push) {
        repository.savePush(context, push)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Log.e(TAG, "cannot add push with id " + push.getPostId()))
                .subscribe(aVoid -> {}, throwable -> throwable.printStackTrace());
    }

    public void updatePush(Context context, Push push) {
        // Unlike logPush and deletePushesOlderThen, this runs on a fresh thread rather than the io
        // pool.
        repository.updatePush(context, push)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Log.e(TAG, "cannot update push id = " + push.getPostId()))
                .subscribe(aVoid -> {}, throwable -> throwable.printStackTrace());
    }

    public void getPushesByLastDays(Context context, int lastDaysCount,
                                    Subscriber<LinkedHashMap<String, List<Push>>> subscriber) {
        // Only the latest fetch's subscription is stored, so unSubscribe cancels that one alone.
        subscription = repository.getPushesByLastDays(context, lastDaysCount)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(list -> PushUtil.getSortedPushMap(list))
                .doOnError(throwable -> Log.e(TAG, "cannot get pushes by last " +
                        lastDaysCount + " days"))
                .subscribe(subscriber);
    }

    public void deletePushesOlderThen(Context context, int lastDaysCount) {
        repository.deletePushesOlderThen(context, lastDaysCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Log.e(TAG, "cannot delete pushes older then " +
                        lastDaysCount + " days"))
                .subscribe(aVoid -> {}, throwable -> throwable.printStackTrace());
    }

    /**
     * Stops delivery to the subscriber given to the most recent getPushesByLastDays call; the
     * write methods are not affected.
     */
    public void unSubscribe() {
        if (!subscription.isUnsubscribed()) subscription.unsubscribe();
    }
}
