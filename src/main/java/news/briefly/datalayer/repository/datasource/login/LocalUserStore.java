/*
 * Serves and clears the stored User via Preference, as Observables.
 */
package news.briefly.datalayer.repository.datasource.login;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.preference.Preference;

import rx.Observable;

public class LocalUserStore implements UserStore {

    private final Preference preference;

    public LocalUserStore(Preference preference) {
        this.preference = preference;
    }

    @Override
    public Observable<User> getUser() {
        // Preference is read at call time, not on subscription.
        return Observable.just(preference.getUser());
    }

    @Override
    public Observable logout() {
        // Cleared on call, even if never subscribed; the result only completes.
        preference.saveUser(null);
        return Observable.empty();
    }
}
