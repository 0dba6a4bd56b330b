package news.briefly.datalayer.repository.datasource.login;

import news.briefly.datalayer.entity.User;

import rx.Observable;

/**
 * Access to the locally stored user, plus sign-out.
 */
public interface UserStore {
    Observable<User> getUser();
    Observable logout();
}
