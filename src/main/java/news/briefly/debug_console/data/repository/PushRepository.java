/*
 * Persists Push records through PushDao behind RxJava Observables. savePush stamps received and
 * time-zone dates before inserting, updatePush writes the push as given without new stamps, and
 * the other methods read recent pushes or delete old ones. Each method builds its own DAO from the
 * Context.
 */
package news.briefly.debug_console.data.repository;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import news.briefly.debug_console.data.db.dao.PushDao;
import news.briefly.debug_console.data.entity.Push;
import news.briefly.debug_console.presentation.util.DateFormats;

import rx.Observable;

public class PushRepository {
    public Observable<Void> savePush(final Context context, final Push push) {
        // Deferred until subscription; each subscriber triggers its own stamping and insert.
        return Observable.create(subscriber -> {
            Date receivedDate = Calendar.getInstance().getTime();
            push.setReceivedDate(DateFormats.RECEIVED_DATE_FORMAT.format(receivedDate));
            Date dateWithTimeZone = Calendar.getInstance().getTime();
            push.setTimeZoneDate(DateFormats.TIME_ZONE_DATE_FORMAT.format(dateWithTimeZone));

            PushDao pushDao = new PushDao(context);
            pushDao.savePush(push);
        });
    }

    public Observable<Void> updatePush(final Context context, final Push push) {
        // Unlike savePush, this keeps the dates that are already set on the push.
        return Observable.create(subscriber -> {
            PushDao pushDao = new PushDao(context);
            pushDao.updatePush(push);
        });
    }

    public Observable<List<Push>> getPushesByLastDays(final Context context, int lastDaysCount) {
        PushDao pushDao = new PushDao(context);
        // The query runs right away; the Observable only holds the fetched list.
        return Observable.just(pushDao.getPushesByLastDays(lastDaysCount));
    }

    public Observable<Void> deletePushesOlderThen(Context context, int days) {
        return Observable.create(subscriber -> {
            PushDao pushDao = new PushDao(context);
            pushDao.deletePushesOlderThen(days);
        });
    }
}
