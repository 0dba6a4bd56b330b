/*
 * Contract for producing authorization data: given an Android context and a request, emit the
 * resulting AuthorizationEntity through an Observable.
 */
package news.briefly.datalayer.repository.datasource.authorization;

import android.content.Context;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.network.request.AuthorizationRequest;

import rx.Observable;

public interface AuthorizationStore {
    Observable<AuthorizationEntity> authorizationData(Context context, AuthorizationRequest authorizationRequest);
}
