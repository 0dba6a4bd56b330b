package news.briefly.debug_console.domain.interactor;

import rx.Subscriber;

/**
 * Subscriber of the debug console's queries; subclasses override what they need.
 */
public class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
