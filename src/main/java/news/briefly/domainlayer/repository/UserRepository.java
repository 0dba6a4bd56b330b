/*
 * Contract for the user session: the Facebook and name logins each emit a User, getCurrentUser
 * emits a User as well, and logout returns a raw Observable.
 */
package news.briefly.domainlayer.repository;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.request.LoginFbRequest;
import news.briefly.datalayer.network.request.LoginNameRequest;

import rx.Observable;

public interface UserRepository {

    Observable<User> loginFb(LoginFbRequest request);

    Observable<User> loginBasic(LoginNameRequest request);

    Observable<User> getCurrentUser();

    Observable logout();
}
