/*
 * Reads the stored authorization record from the local SQLite table through StorIO and ignores the
 * context and request arguments.
 */
package news.briefly.datalayer.repository.datasource.authorization;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.network.request.AuthorizationRequest;

import rx.Observable;

public class LocalAuthorizationStore implements AuthorizationStore {

    StorIOSQLite storIOSQLite;

    public LocalAuthorizationStore(StorIOSQLite storIOSQLite) {
        this.storIOSQLite = storIOSQLite;
    }

    @Override
    public Observable<AuthorizationEntity> authorizationData(Context context, AuthorizationRequest authorizationRequest) {
        // The blocking query runs on the caller's thread as soon as this method is called, not on
        // subscription; Observable.just only re-emits the result it already holds. With no
        // selection, the query covers the whole table.
        return Observable.just(storIOSQLite.get()
                .object(AuthorizationEntity.class)
                .withQuery(Query.builder()
                        .table("AuthorizationTable")
                        .build())
                .prepare()
                .executeAsBlocking());
    }
}
