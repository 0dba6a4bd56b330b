/*
 * Produces the authorization entity for a request by checking local storage first. It falls back
 * to the REST store when nothing is stored, and to an update call when the stored entity is no
 * longer valid. Whatever entity the chosen source emits is then written to StorIO SQLite, so the
 * next call can find it locally. isAuthorizationEntityValid decides which branch a stored entity
 * takes.
 */
package news.briefly.datalayer.repository;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.network.request.AuthorizationRequest;
import news.briefly.datalayer.repository.datasource.authorization.AuthorizationStoreFactory;
import news.briefly.domainlayer.repository.AuthorizationRepository;

import rx.Observable;

@Singleton
public class AuthorizationDataRepository implements AuthorizationRepository {
    private final AuthorizationStoreFactory authorizationStoreFactory;
    private final AuthorizationEntityMapper authorizationEntityMapper;
    private final StorIOSQLite storIOSQLite;
    private final Context context;

    @Inject
    public AuthorizationDataRepository(
            AuthorizationStoreFactory authorizationStoreFactory,
            AuthorizationEntityMapper authorizationEntityMapper,
            @NonNull StorIOSQLite storIOSQLite,
            Context context) {
        this.authorizationStoreFactory = authorizationStoreFactory;
        this.authorizationEntityMapper = authorizationEntityMapper;
        this.storIOSQLite = storIOSQLite;
        this.context = context;
    }

    @Override
    public Observable<AuthorizationEntity> performAuthorization(AuthorizationRequest authorizationRequest) {
        // The local result, which may be null, picks the branch: null goes to REST, an invalid
        // entity goes to the update store, and a valid one is emitted unchanged.
        return authorizationStoreFactory.retrieveLocalData()
                .authorizationData(context, authorizationRequest)
                .flatMap(authorizationEntity -> {
                    if (authorizationEntity == null) {
                        return authorizationStoreFactory.retrieveRestData().authorizationData(context, authorizationRequest);
                    } else if (!isAuthorizationEntityValid(authorizationEntity)) {
                        // Copies the stored access and push tokens into the caller's request
                        // object, so the same request is changed before it is sent as an update.
                        authorizationRequest.setAccessToken(authorizationEntity.getAccessToken());
                        authorizationRequest.setPushToken(authorizationEntity.getPushToken());
                        return authorizationStoreFactory.performUpdateData().authorizationData(context, authorizationRequest);
                    } else {
                        return Observable.just(authorizationEntity);
                    }
                })
                .doOnNext(authorizationEntity -> storIOSQLite.put().object(authorizationEntity).prepare().executeAsBlocking());
    }

    /**
     * An entity is valid when it is non-null, has a non-empty push token, and was registered at
     * most three days (259,200,000 ms) before now. For example, an entity registered four days ago
     * is 345,600,000 ms old and fails.
     */
    public boolean isAuthorizationEntityValid(AuthorizationEntity authorizationEntity) {
        return (authorizationEntity != null
                && authorizationEntity.getPushToken() != null
                && !authorizationEntity.getPushToken().isEmpty())
                && (System.currentTimeMillis() - authorizationEntity.getRegistrationDate()
                <= TimeUnit.DAYS.toMillis(3));
    }
}
