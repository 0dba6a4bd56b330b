package news.briefly.domainlayer.interactor.core;

import android.support.annotation.NonNull;

import dagger.internal.Preconditions;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This class represents an execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 * <p>
 * Each UseCase implementation delivers its result to a {@link Subscriber}, subscribing on the
 * subscribe scheduler and observing on the observe scheduler.
 */
public abstract class UseCase {

    private Scheduler observeScheduler;
    private Scheduler subscribeScheduler;
    /**
     * Starts as an empty subscription so unsubscribe() works before the first execute without a
     * null check.
     */
    private Subscription subscription = Subscriptions.empty();

    protected UseCase(@NonNull Scheduler observeScheduler, @NonNull Scheduler subscribeScheduler) {
        this.observeScheduler = Preconditions.checkNotNull(observeScheduler);
        this.subscribeScheduler = Preconditions.checkNotNull(subscribeScheduler);
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    protected abstract Observable buildUseCaseObservable();

    /**
     * Executes the current use case.
     *
     * @param useCaseSubscriber The guy who will be listen to the observable build
     *                          with {@link #buildUseCaseObservable()}.
     */
    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber) {
        // buildUseCaseObservable runs here on the caller's thread; only the subscription moves to
        // subscribeScheduler. Each call replaces the stored subscription without cancelling the
        // earlier one, so unsubscribe() stops only the latest.
        this.subscription = this.buildUseCaseObservable()
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(useCaseSubscriber);
    }

    /**
     * Register subscriber in execution
     *
     * @param useCaseSubscriber The guy who will be listen to an empty observable
     *                          on the use case schedulers.
     */
    public void registerSubscriber(Subscriber useCaseSubscriber) {
        // The empty observable completes at once, so the subscriber receives only onCompleted, on
        // the observe scheduler. This also replaces the stored subscription.
        this.subscription = Observable.empty()
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(useCaseSubscriber);
    }


    /**
     * Unsubscribes from current {@link Subscription}.
     */
    public void unsubscribe() {
        // The guard makes repeated calls harmless.
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }
}
