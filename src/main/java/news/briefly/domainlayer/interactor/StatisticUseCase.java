/*
 * Records post and push statistic events. A setter first prepares one StatisticEntity or arms a
 * one-shot flag, and the next build either saves that entity or asks the repository to save all.
 * Under @Singleton these fields are shared by every caller.
 */
package news.briefly.domainlayer.interactor;

import android.support.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.StatisticEntity;
import news.briefly.datalayer.repository.StatisticDataRepository;
import news.briefly.domainlayer.interactor.core.UseCase;

import rx.Observable;
import rx.Scheduler;

@Singleton
public class StatisticUseCase extends UseCase {

    private final StatisticDataRepository statisticRepository;
    /**
     * Each setter overwrites it, so only the last one called before a build is saved. It stays
     * null until some setter runs, and that null is then passed on.
     */
    private StatisticEntity entity;
    private boolean saveAll;

    @Inject
    public StatisticUseCase(@NonNull Scheduler observeScheduler,
                            @NonNull Scheduler subscribeScheduler,
                            StatisticDataRepository statisticRepository) {
        super(observeScheduler, subscribeScheduler);

        this.statisticRepository = statisticRepository;
    }

    public void increaseViews(Integer postId) {

        // The id is passed both first and third, with the enum's type code in the middle; the
        // other setters follow the same shape.
        entity = StatisticEntity.newStatisticEntity(postId, StatisticEntity.Type.POST.getType(), postId);
    }

    public void increaseShares(Integer postId) {

        entity = StatisticEntity.newStatisticEntity(postId, StatisticEntity.Type.INCREASE_SHARE.getType(), postId);
    }

    public void pushOpened(Integer pushId) {
        entity = StatisticEntity.newStatisticEntity(pushId, StatisticEntity.Type.PUSH.getType(), pushId);
    }

    public void increasePushOpened(Integer pushId) {
        entity = StatisticEntity.newStatisticEntity(pushId, StatisticEntity.Type.INCREASE_PUSH_OPENED.getType(), pushId);
    }

    public void increasePushDelivered(Integer pushId) {
        entity = StatisticEntity.newStatisticEntity(pushId, StatisticEntity.Type.INCREASE_PUSH_DELIVERED.getType(), pushId);
    }

    public void saveAll() {
        saveAll = true;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable observable;
        if (saveAll) {
            // Cleared at once so the flag covers a single build. The next build goes back to
            // saving the current entity.
            saveAll = false;
            observable = statisticRepository.saveAll();
        } else {
            observable = statisticRepository.saveStatistic(entity);
        }

        return observable;
    }
}
