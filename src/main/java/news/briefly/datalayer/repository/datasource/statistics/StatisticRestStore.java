/*
 * Turns recorded StatisticEntity events into RestApi calls. saveStats sends a single event: view,
 * share and push events go through sendStatistic as three id lists, while push delivered and push
 * opened events use their own endpoints tagged with this store's portalId. saveAll batches many
 * events into one sendStatistic call.
 */
package news.briefly.datalayer.repository.datasource.statistics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

import news.briefly.datalayer.entity.StatisticEntity;
import news.briefly.datalayer.network.RestApi;
import news.briefly.datalayer.network.response.Statistic;

import rx.Observable;

@Singleton
public class StatisticRestStore {
    private final RestApi restApi;
    /**
     * Used only by the two push counter endpoints; sendStatistic never receives it.
     */
    private final int portalId;

    public StatisticRestStore(RestApi restApi, int portalId) {
        this.restApi = restApi;
        this.portalId = portalId;
    }

    public Observable saveStats(StatisticEntity stats) {

        // All three lists start empty so sendStatistic always receives non-null arguments; only
        // the list matching the event type gets the one id, e.g. a POST event for post 42 sends
        // (["42"], [], []).
        List<String> views = new ArrayList<>();
        List<String> shares = new ArrayList<>();
        List<String> pushes = new ArrayList<>();

        // The id is kept as text for the lists and parsed back with Long.valueOf for the push
        // counters, so it must be a valid long.
        String id = String.valueOf(stats.getPostId());

        switch (StatisticEntity.Type.createType(stats.getType())) {
            case POST:
                views = Collections.singletonList(id);
                break;
            case INCREASE_SHARE:
                shares = Collections.singletonList(id);
                break;
            case PUSH:
                pushes = Collections.singletonList(id);
                break;
            case INCREASE_PUSH_DELIVERED:
                // These two cases return their own request at once and never reach sendStatistic.
                return restApi.increaseDeliveredPush(Long.valueOf(id), portalId);
            case INCREASE_PUSH_OPENED:
                return restApi.increaseOpenedPush(Long.valueOf(id), portalId);
            // A type that matches no case leaves all three lists empty, and sendStatistic is still
            // called with them.
            default:
                break;
        }
        return restApi.sendStatistic(views,shares,pushes);

    }


    /**
     * Each entity's id is added to the list for its type, with duplicates kept: POST 5, POST 5 and
     * INCREASE_SHARE 7 give views ["5","5"], shares ["7"], pushes []. Push delivered and push
     * opened events are not sent by this method, unlike saveStats. An empty input still makes one
     * request with three empty lists.
     */
    public Observable<Statistic> saveAll(List<StatisticEntity> stats){

        List<String> views = new ArrayList<>();
        List<String> shares = new ArrayList<>();
        List<String> pushes = new ArrayList<>();


        for(StatisticEntity stat : stats){
            String id = String.valueOf(stat.getPostId());

            switch (StatisticEntity.Type.createType(stat.getType())) {
                case POST:
                    views.add(id);
                    break;
                case INCREASE_SHARE:
                    shares.add(id);
                    break;
                case PUSH:
                    pushes.add(id);
                    break;
                default:
                    break;
            }
        }
        return restApi.sendStatistic(views,shares,pushes);
    }
}
