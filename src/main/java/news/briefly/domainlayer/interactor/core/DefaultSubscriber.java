package news.briefly.domainlayer.interactor.core;

import rx.Subscriber;
import timber.log.Timber;

/**
 * Default subscriber: does nothing with the items and logs errors.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onNext(T t) {
    }
}
