/*
 * Completes the User returned by CommentsApi.loginByName with the request's token and
 * authorization type NAME.
 */
package news.briefly.datalayer.entity.mapper;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.request.LoginNameRequest;

@Singleton
public class LoginUserMapper {

    @Inject
    public LoginUserMapper() {
    }

    /**
     * Mutates and returns the object passed in. A null userResponse throws NullPointerException.
     */
    public User transform(User userResponse, LoginNameRequest request) {
        userResponse.setToken(request.getAccessToken());
        userResponse.setAuthorizationType(User.AuthorizationType.NAME);
        return userResponse;
    }

}
