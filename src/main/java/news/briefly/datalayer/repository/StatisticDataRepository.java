/*
 * Sends usage statistics to the server, either one entry at a time straight over REST or as a
 * batch of everything stored locally. The batch path reads the local store, uploads the whole
 * list, and clears the store once the upload reports back.
 */
package news.briefly.datalayer.repository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.StatisticEntity;
import news.briefly.datalayer.network.response.Statistic;
import news.briefly.datalayer.repository.datasource.statistics.StatisticStoreFactory;
import news.briefly.domainlayer.repository.StatisticRepository;

import rx.Observable;
import rx.functions.Func1;

@SuppressWarnings("all")
@Singleton
public class StatisticDataRepository implements StatisticRepository {
    private final StatisticStoreFactory storeFactory;

    @Inject
    public StatisticDataRepository(StatisticStoreFactory storeFactory) {
        this.storeFactory = storeFactory;
    }

    @Override
    public Observable saveStatistic(StatisticEntity statistic) {
        return storeFactory.statisticRest().saveStats(statistic);
    }

    @Override
    public Observable<Statistic> saveAll() {
        // doOnNext clears the local statistics once for each emitted REST response. If the upload
        // errors, nothing is cleared and the entries stay for the next attempt.
        return storeFactory.statisticLocal().getAll().flatMap(new Func1<List<StatisticEntity>, Observable<Statistic>>() {
            @Override
            public Observable<Statistic> call(List<StatisticEntity> statistics) {
                return storeFactory.statisticRest().saveAll(statistics);
            }
        }).doOnNext(statistic -> storeFactory.statisticLocal().clear());
    }
}
