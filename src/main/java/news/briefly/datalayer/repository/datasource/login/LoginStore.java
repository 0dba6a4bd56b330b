/*
 * Contract for signing in with Facebook or with a name; each path emits the resulting User.
 */
package news.briefly.datalayer.repository.datasource.login;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.request.LoginFbRequest;
import news.briefly.datalayer.network.request.LoginNameRequest;

import rx.Observable;

public interface LoginStore {
    Observable<User> loginFb(LoginFbRequest request);
    Observable<User> loginName(LoginNameRequest request);
}
