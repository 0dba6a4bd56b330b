/*
 * Saves, lists and removes AdvertId records, creating a new AdvertIdDao for each call; only the
 * save waits for a subscription.
 */
package news.briefly.debug_console.data.repository;

import android.content.Context;

import java.util.List;

import news.briefly.debug_console.data.db.dao.AdvertIdDao;
import news.briefly.debug_console.data.entity.AdvertId;

import rx.Observable;

public class AdvertIdRepository {
    public Observable<Void> saveAdvertId(final Context context, final AdvertId advertId) {
        return Observable.create(subscriber -> {
            AdvertIdDao dao = new AdvertIdDao(context);
            dao.saveAdvertId(advertId);
        });
    }

    public Observable<List<AdvertId>> getAdvertIds(final Context context) {
        AdvertIdDao dao = new AdvertIdDao(context);
        // getAllAdvertIds runs now, before anyone subscribes.
        return Observable.just(dao.getAllAdvertIds());
    }

    /**
     * Deletes right away on the calling thread, with no Observable.
     */
    public void deleteAdvertIds(final Context context){
        AdvertIdDao dao = new AdvertIdDao(context);
        dao.deleteAdvertIds();
    }
}
