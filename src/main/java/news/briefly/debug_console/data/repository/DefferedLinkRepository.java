/*
 * Stores, reads and prunes DefferedLink records through DefferedLinkDao behind RxJava Observables.
 * Before a link is saved, it gets received and time-zone date strings from the current time. Each
 * method creates a new DAO from the given Context, so no state is kept between calls.
 */
package news.briefly.debug_console.data.repository;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import news.briefly.debug_console.data.db.dao.DefferedLinkDao;
import news.briefly.debug_console.data.entity.DefferedLink;
import news.briefly.debug_console.presentation.util.DateFormats;

import rx.Observable;

public class DefferedLinkRepository {
    public Observable<Void> saveDefferedLink(final Context context, final DefferedLink link) {
        // This block runs only on subscription, and again for every further subscriber, which
        // repeats the stamping and the save.
        return Observable.create(subscriber -> {
            Date receivedDate = Calendar.getInstance().getTime();
            link.setReceivedDate(DateFormats.RECEIVED_DATE_FORMAT.format(receivedDate));
            // A second clock read, so this stamp may be a little later than the received date.
            Date dateWithTimeZone = Calendar.getInstance().getTime();
            link.setTimeZoneDate(DateFormats.TIME_ZONE_DATE_FORMAT.format(dateWithTimeZone));

            DefferedLinkDao defferedLinkDao = new DefferedLinkDao(context);
            defferedLinkDao.saveDefferedLink(link);
        });
    }

    public Observable<List<DefferedLink>> getDefferedLinksByLastDays(Context context, int lastDaysCount) {
        DefferedLinkDao defferedLinkDao = new DefferedLinkDao(context);
        // The DAO query runs when this method is called, not when the result is subscribed to.
        return Observable.just(defferedLinkDao.getDefferedLinksByLastDays(lastDaysCount));
    }

    public Observable<Void> deleteDefferedLinkOlderThen(Context context, int days) {
        // The deletion is deferred until subscription.
        return Observable.create(subscriber -> {
            DefferedLinkDao defferedLinkDao = new DefferedLinkDao(context);
            defferedLinkDao.deleteDefferedLinksOlderThenDays(days);
        });
    }
}
