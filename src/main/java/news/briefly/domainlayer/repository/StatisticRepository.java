/*
 * Contract for statistics: saveStatistic takes one entity and returns a raw Observable, while
 * saveAll emits a Statistic answer.
 */
package news.briefly.domainlayer.repository;

import news.briefly.datalayer.entity.StatisticEntity;
import news.briefly.datalayer.network.response.Statistic;

import rx.Observable;

public interface StatisticRepository {

    Observable saveStatistic(StatisticEntity statistic);

    Observable<Statistic> saveAll();
}
