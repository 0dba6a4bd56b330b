/*
 * Wraps AdErrorDao calls in RxJava Observables: saving stamps the error with the current time in
 * two formats before storing it, reading returns errors from the last given number of days, and
 * deleting removes older ones. Each call builds its own DAO from the passed Context.
 */
package news.briefly.debug_console.data.repository;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import news.briefly.debug_console.data.db.dao.AdErrorDao;
import news.briefly.debug_console.data.entity.AdError;
import news.briefly.debug_console.presentation.util.DateFormats;

import rx.Observable;

public class AdErrorRepository {

    public Observable<Void> saveAdError(final Context context, final AdError adError){
        // Nothing runs until something subscribes, and each new subscription stamps and saves the
        // error again.
        return Observable.create(subscriber -> {
            Date receivedDate = Calendar.getInstance().getTime();
            adError.setReceivedDate(DateFormats.RECEIVED_DATE_FORMAT.format(receivedDate));
            // The clock is read a second time, so the two stamps can differ slightly.
            Date dateWithTimeZone = Calendar.getInstance().getTime();
            adError.setTimeZoneDate(DateFormats.TIME_ZONE_DATE_FORMAT.format(dateWithTimeZone));

            AdErrorDao adErrorDao = new AdErrorDao(context);
            adErrorDao.saveAdError(adError);
        });
    }

    public Observable<List<AdError>> getAdErrorsByLastDays(Context context, int lastDaysCount) {
        AdErrorDao adErrorDao = new AdErrorDao(context);
        // The query runs at once on the calling thread; just only wraps the list that was already
        // fetched.
        return Observable.just(adErrorDao.getAdErrorsByLastDays(lastDaysCount));
    }

    public Observable<Void> deleteAdErrorsOlderThen(Context context, int days) {
        return Observable.create(subscriber -> {
            AdErrorDao adErrorDao = new AdErrorDao(context);
            adErrorDao.deleteAdErrorsOlderThen(days);
        });
    }
}
