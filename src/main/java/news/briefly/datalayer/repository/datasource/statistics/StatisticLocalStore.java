/*
 * Stores StatisticEntity rows in the "Statistic" table through StorIOSQLite, and reads or deletes
 * them all at once. Every operation runs with executeAsBlocking on the calling thread, so the
 * Observables returned only wrap results that are already computed.
 */
package news.briefly.datalayer.repository.datasource.statistics;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.StatisticEntity;

import rx.Observable;

@Singleton
public class StatisticLocalStore {

    private final StorIOSQLite storIOSQLite;

    @Inject
    public StatisticLocalStore(StorIOSQLite storIOSQLite) {
        this.storIOSQLite = storIOSQLite;
    }

    /**
     * The write finishes before the Observable is built, so it happens even if nobody subscribes;
     * the Observable only re-emits the saved entity.
     */
    public Observable saveStats(StatisticEntity stats) {
        storIOSQLite.put()
                .object(stats)
                .prepare()
                .executeAsBlocking();
        return Observable.just(stats);
    }


    /**
     * The query runs when getAll is called, not on subscription, and the Observable emits a single
     * list holding every row of the table.
     */
    public Observable<List<StatisticEntity>> getAll() {
        return Observable.just(storIOSQLite.get()
                .listOfObjects(StatisticEntity.class)
                .withQuery(Query.builder()
                        .table("Statistic")
                        .build())
                .prepare()
                .executeAsBlocking());
    }

    /**
     * The delete query has no where clause, so every row of the table is removed; the call blocks
     * until that is done.
     */
    public void clear() {
        storIOSQLite.delete()
                .byQuery(DeleteQuery.builder()
                        .table("Statistic")
                        .build())
                .prepare()
                .executeAsBlocking();
    }

}
