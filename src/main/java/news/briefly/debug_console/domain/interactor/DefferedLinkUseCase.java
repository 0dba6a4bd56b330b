/*
 * Stores, queries and prunes deferred-link entries through a DefferedLinkRepository, running
 * repository work off the main thread and delivering results on it. Every failure here is handled
 * only by printing its stack trace. The query sorts results into a map for the caller's Subscriber
 * and remembers that subscription so unSubscribe can cancel it. The results of saves and deletes
 * are ignored.
 */
package news.briefly.debug_console.domain.interactor;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.data.entity.DefferedLink;
import news.briefly.debug_console.data.repository.DefferedLinkRepository;
import news.briefly.debug_console.presentation.util.sorting.DefferedLinkUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observers.Subscribers;
import rx.schedulers.Schedulers;

public class DefferedLinkUseCase {

    private static final String TAG = DefferedLinkUseCase.class.getSimpleName();

    private DefferedLinkRepository repository;
    /**
     * Only the most recent query subscription is held, so an older query that is still running
     * cannot be cancelled from here.
     */
    private Subscription subscription;

    public DefferedLinkUseCase() {
        this.repository = new DefferedLinkRepository();
        // Starting with an empty Subscriber means unSubscribe has a non-null target before any
        // query runs.
        this.subscription = Subscribers.empty();
    }

    public void logDefferedLink(Context context, DefferedLink defferedLink) {
        // The empty onNext below means a successful save triggers no further work.
        repository.saveDefferedLink(context, defferedLink)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Throwable::printStackTrace)
                .subscribe(aVoid -> {
                });
    }

    public void getDefferedLinksByLastDays(Context context, int day, Subscriber<LinkedHashMap<String, List<DefferedLink>>> subscriber) {
        // day goes to the repository unchanged, and the result is sorted on the main thread
        // because map follows observeOn.
        subscription = repository.getDefferedLinksByLastDays(context, day)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(DefferedLinkUtil::getSortedDefferedLinkMap)
                .doOnError(Throwable::printStackTrace)
                .subscribe(subscriber);
    }

    /**
     * Deletes deferred links older than the given days. The subscription is not kept.
     */
    public void deleteDefferedLinksOlderThen(Context context, int day) {
        // Runs on the io scheduler, whereas the query uses newThread.
        repository.deleteDefferedLinkOlderThen(context, day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Throwable::printStackTrace)
                .subscribe(aVoid -> {
                });
    }

    public void unSubscribe() {
        // The isUnsubscribed check skips a subscription that was already cancelled or has
        // completed.
        if (!subscription.isUnsubscribed()) subscription.unsubscribe();
    }

}
