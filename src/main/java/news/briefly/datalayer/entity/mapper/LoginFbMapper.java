/*
 * Turns the response of CommentsApi.loginToFacebook into a User tagged with the request's token
 * and type FACEBOOK.
 */
package news.briefly.datalayer.entity.mapper;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.request.LoginFbRequest;
import news.briefly.datalayer.network.response.ServerInformationResponse;

@Singleton
public class LoginFbMapper {

    @Inject
    public LoginFbMapper() {
    }

    /**
     * Mutates and returns the profile object held by the response, not a copy. A null profile
     * throws NullPointerException.
     */
    public User transform(ServerInformationResponse serverInformationResponse, LoginFbRequest request) {
        User profile = serverInformationResponse.getProfile();
        profile.setToken(request.getAccessToken());
        profile.setAuthorizationType(User.AuthorizationType.FACEBOOK);
        return profile;
    }

}
