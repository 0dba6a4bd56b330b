/*
 * Merges an authorization request and its server response into one AuthorizationEntity.
 */
package news.briefly.datalayer.entity.mapper;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.network.request.AuthorizationRequest;
import news.briefly.datalayer.network.response.AuthorizationResponse;

@Singleton
public class AuthorizationEntityMapper {

    @Inject
    public AuthorizationEntityMapper() {
    }

    /**
     * Every entity built here gets id 0. The push token comes from the request and the access
     * token from the response. The registration date is the current time in epoch milliseconds. A
     * null request or response throws NullPointerException.
     */
    public AuthorizationEntity transform(AuthorizationRequest request,
                                         AuthorizationResponse response) {
        AuthorizationEntity authorizationEntity = new AuthorizationEntity();
        authorizationEntity.setId(0);
        authorizationEntity.setPushToken(request.getPushToken());
        authorizationEntity.setRegistrationDate(System.currentTimeMillis());
        authorizationEntity.setAccessToken(response.getAccessToken());
        return authorizationEntity;
    }

}
