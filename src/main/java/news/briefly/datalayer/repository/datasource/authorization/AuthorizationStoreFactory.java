/*
 * Singleton that hands out three AuthorizationStore variants: a local StorIO-backed reader, a REST
 * authorization call and a REST update call. Each is built fresh on every request from
 * dependencies captured at construction. Callers choose the variant, and the factory keeps no
 * per-store state.
 */
package news.briefly.datalayer.repository.datasource.authorization;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.App;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.network.RestApi;

@Singleton
public class AuthorizationStoreFactory{

    private final Context context;
    private final AuthorizationEntityMapper authorizationEntityMapper;
    private final RestApi restApi;

    private final StorIOSQLite storIOSQLite;

    @Inject
    public AuthorizationStoreFactory(Context context, AuthorizationEntityMapper authorizationEntityMapper, RestApi restApi){
        this.authorizationEntityMapper = authorizationEntityMapper;
        // Keeps the application context so that this long-lived singleton does not hold on to a
        // shorter-lived component passed in.
        this.context = context.getApplicationContext();
        // The database comes from the app component through the given context rather than by
        // injection, so App must be ready before this constructor runs.
        this.storIOSQLite = App.get(context).appComponent().storIOSQLite();
        this.restApi = restApi;
    }

    public AuthorizationStore retrieveLocalData() {
        return new LocalAuthorizationStore(storIOSQLite);
    }

    public AuthorizationStore retrieveRestData() {
        return new RestAuthorizationStore(restApi, authorizationEntityMapper);
    }

    public AuthorizationStore performUpdateData() {
        return new RestUpdateAuthorizationStore(restApi, authorizationEntityMapper);
    }
}
