package news.briefly.domainlayer.interactor.core;

import android.support.annotation.NonNull;

import dagger.internal.Preconditions;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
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
     * Every run that has not ended yet, so unsubscribe() stops them all; a run leaves it when it
     * ends.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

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
        // subscribeScheduler. Earlier runs keep going, and unsubscribe() stops them all.
        Subscription run = this.buildUseCaseObservable()
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(useCaseSubscriber);
        this.subscription.add(run);
        useCaseSubscriber.add(Subscriptions.create(() -> this.subscription.remove(run)));
    }

    /**
     * Register subscriber in execution
     *
     * @param useCaseSubscriber The guy who will be listen to an empty observable
     *                          on the use case schedulers.
     */
    public void registerSubscriber(Subscriber useCaseSubscriber) {
        // The empty observable completes at once, so the subscriber receives only onCompleted, on
        // the observe scheduler.
        this.subscription.add(Observable.empty()
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(useCaseSubscriber));
    }


    /**
     * Unsubscribes from current {@link Subscription}.
     */
    public void unsubscribe() {
        // clear() leaves the use case ready for the next execute.
        this.subscription.clear();
    }
}
