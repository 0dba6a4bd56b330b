/*
 * Supplies a Twitter guest app session as an RxJava Observable. loginGuest first asks the app
 * session manager for its active session and emits it at once if the session has an auth token
 * that is not expired. Otherwise it returns a deferred Observable that asks TwitterCore for a
 * guest login and passes the callback's result or error on to the subscriber.
 */
package news.briefly.presentationlayer.additional;

import com.twitter.sdk.android.core.AppSession;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;

import rx.Observable;
import rx.Subscriber;

public class TwitterLogin {

    public Observable<AppSession> loginGuest() {
        AppSession session = TwitterCore.getInstance().getAppSessionManager().getActiveSession();
        if (session != null && session.getAuthToken() != null && !session.getAuthToken().isExpired()) {
            return Observable.just(session);
        }

        // Nothing runs until something subscribes, and each new subscriber starts its own guest
        // login request.
        return Observable.create(new Observable.OnSubscribe<AppSession>() {
            @Override
            public void call(final Subscriber<? super AppSession> subscriber) {
                Callback<AppSession> guestAuthCallback = new Callback<AppSession>() {
                    @Override
                    public void success(Result<AppSession> result) {
                        // The callback can arrive after the subscriber has gone, so it emits only
                        // while the subscriber is still subscribed; it completes right after the
                        // single session.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(result.data);
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        exception.printStackTrace();
                        if (!subscriber.isUnsubscribed())
                            subscriber.onError(exception);
                    }
                };
                TwitterCore.getInstance().logInGuest(guestAuthCallback);
            }
        });
    }
}
