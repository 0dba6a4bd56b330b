/*
 * Passes user login and session calls through to stores chosen by UserStoreFactory. The two login
 * methods use its login store, while reading the current user and logging out use its local user
 * store. Each call asks the factory for the store again, and the returned Observables come
 * straight from those stores.
 */
package news.briefly.datalayer.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.request.LoginFbRequest;
import news.briefly.datalayer.network.request.LoginNameRequest;
import news.briefly.datalayer.repository.datasource.login.UserStoreFactory;
import news.briefly.domainlayer.repository.UserRepository;

import rx.Observable;

@SuppressWarnings("all")
@Singleton
public class UserDataRepository implements UserRepository {

    private final UserStoreFactory userStoreFactory;

    @Inject
    public UserDataRepository(UserStoreFactory userStoreFactory) {
        this.userStoreFactory = userStoreFactory;
    }

    @Override
    public Observable<User> loginFb(LoginFbRequest request) {
        return userStoreFactory.getLoginStore().loginFb(request);
    }

    @Override
    public Observable<User> loginBasic(LoginNameRequest request) {
        // Name-based login maps onto the store's loginName method.
        return userStoreFactory.getLoginStore().loginName(request);
    }

    @Override
    public Observable<User> getCurrentUser() {
        return userStoreFactory.getLocalUserData().getUser();
    }

    @Override
    public Observable logout() {
        return userStoreFactory.getLocalUserData().logout();
    }
}
