/*
 * Refreshes an existing authorization on the server. It sends the request's access token and
 * device details to the update endpoint, then maps the response, together with the request, into
 * an AuthorizationEntity. Unlike the first-time authorization, it fetches no push token and reuses
 * the one already set on the request.
 */
package news.briefly.datalayer.repository.datasource.authorization;

import android.content.Context;

import javax.inject.Inject;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.network.RestApi;
import news.briefly.datalayer.network.request.AuthorizationRequest;

import rx.Observable;

public class RestUpdateAuthorizationStore implements AuthorizationStore {
    private final AuthorizationEntityMapper authorizationEntityMapper;
    private RestApi restApi;

    @Inject
    public RestUpdateAuthorizationStore(RestApi restApi, AuthorizationEntityMapper authorizationEntityMapper) {
        this.authorizationEntityMapper = authorizationEntityMapper;
        this.restApi = restApi;
    }

    @Override
    public Observable<AuthorizationEntity> authorizationData(Context context, AuthorizationRequest authorizationRequest) {
        // The request fields are read when this method is called, so later changes to the request
        // do not alter the call's arguments. The mapping lambda, however, still holds the same
        // request object.
        return restApi.performAuthUpdate(
                authorizationRequest.getAccessToken(),
                authorizationRequest.getPortal(),
                authorizationRequest.getDeviceType(),
                authorizationRequest.getPushToken(),
                authorizationRequest.getEmail(),
                authorizationRequest.getLang(),
                authorizationRequest.getTimeZone(),
                authorizationRequest.getHardwareId(),
                authorizationRequest.getCodeVersion(),
                authorizationRequest.getVersionName()
        ).map(authorizationResponse -> authorizationEntityMapper.transform(authorizationRequest, authorizationResponse));
    }
}
