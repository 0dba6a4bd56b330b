/*
 * Contract that turns an authorization request into an observable emitting the resulting
 * authorization entity.
 */
package news.briefly.domainlayer.repository;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.network.request.AuthorizationRequest;

import rx.Observable;

public interface AuthorizationRepository {

    Observable<AuthorizationEntity> performAuthorization(AuthorizationRequest authorizationRequest);
}
