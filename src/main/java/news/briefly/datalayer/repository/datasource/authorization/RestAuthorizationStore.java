/*
 * Performs a first-time authorization against the server. It obtains a push token from Google's
 * InstanceID, records the token on the request, and sends the request fields to the REST API. It
 * then maps the response, together with the request, into an AuthorizationEntity.
 */
package news.briefly.datalayer.repository.datasource.authorization;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

import javax.inject.Inject;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.network.RestApi;
import news.briefly.datalayer.network.request.AuthorizationRequest;

import rx.Observable;

public class RestAuthorizationStore implements AuthorizationStore {
    private final AuthorizationEntityMapper authorizationEntityMapper;
    private RestApi restApi;

    @Inject
    public RestAuthorizationStore(RestApi restApi, AuthorizationEntityMapper authorizationEntityMapper) {
        this.authorizationEntityMapper = authorizationEntityMapper;
        this.restApi = restApi;
    }

    @Override
    public Observable<AuthorizationEntity> authorizationData(Context context, AuthorizationRequest authorizationRequest) {
        InstanceID instanceID = InstanceID.getInstance(context);
        try {
            // getToken is a blocking network call. It runs when this method is invoked, before
            // anyone subscribes, so callers must not invoke it on the main thread.
            String pushToken = instanceID.getToken("YOUR_GCM_SENDER_ID",
                    "GCM",
                    null);
            // Writing the token back means that the request object later handed to the mapper
            // carries the newly obtained token.
            authorizationRequest.setPushToken(pushToken);
            return restApi.performAuthorization(
                    authorizationRequest.getPortal(),
                    authorizationRequest.getDeviceType(),
                    pushToken,
                    authorizationRequest.getEmail(),
                    authorizationRequest.getLang(),
                    authorizationRequest.getTimeZone(),
                    authorizationRequest.getHardwareId(),
                    authorizationRequest.getCodeVersion(),
                    authorizationRequest.getVersionName()
            ).map(authorizationResponse -> authorizationEntityMapper.transform(authorizationRequest, authorizationResponse));
        } catch (IOException e) {
            e.printStackTrace();
            // A token failure is returned as an error Observable instead of being thrown, so
            // subscribers handle it the same way as a failed request.
            return Observable.error(e);
        }
    }
}
