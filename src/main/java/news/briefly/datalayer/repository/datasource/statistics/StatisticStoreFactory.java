/*
 * Builds the two statistic stores from the injected RestApi and StorIOSQLite: a REST store for
 * sending statistics and a local store for the SQLite table.
 */
package news.briefly.datalayer.repository.datasource.statistics;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.network.RestApi;

@Singleton
public class StatisticStoreFactory {
    private final RestApi restApi;
    private final StorIOSQLite storIOSQLite;


    @Inject
    public StatisticStoreFactory(RestApi restApi, StorIOSQLite storIOSQLite) {
        this.restApi = restApi;
        this.storIOSQLite = storIOSQLite;
    }
    public StatisticRestStore statisticRest() {
        // The REST store is always given the fixed portal id 13, which reaches only the push
        // counter endpoints.
        return new StatisticRestStore(restApi, 13);
    }
    public StatisticLocalStore statisticLocal() {
        // Each call builds a new local store rather than the injected singleton, and all such
        // stores share the same StorIOSQLite.
        return new StatisticLocalStore(storIOSQLite);
    }
}
