/*
 * Writes ad error records into the AdErrorLogs table of the shared debug console database and
 * reads or prunes them by age. The read and the delete derive the same midnight cutoff from a day
 * count, so they split the rows without overlap.
 */
package news.briefly.debug_console.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Calendar;
import java.util.List;

import news.briefly.debug_console.data.db.DebugConsoleDatabase;
import news.briefly.debug_console.data.db.mapper.AdErrorContentValuesConverter;
import news.briefly.debug_console.data.entity.AdError;
import news.briefly.debug_console.presentation.util.DateFormats;

public class AdErrorDao {
    private static final String TAG = AdErrorDao.class.getSimpleName();
    private Context context;

    public AdErrorDao(Context context) {
        this.context = context;
    }

    public void saveAdError(AdError adError) {
        // A null error is dropped without an insert or a log line.
        if (adError != null) {
            SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getWritableDatabase();
            ContentValues cv = AdErrorContentValuesConverter.getContentValueByAdError(adError);
            db.insert("AdErrorLogs", null, cv);
            Log.i(TAG, "adError has been saved " + adError.getAdId());
        }
    }


    public List<AdError> getAdErrorsByLastDays(int days) {
        String startFromTime = getJustTimeFromCalendar(days);
        SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getReadableDatabase();
        // received_date is compared as text with the normalised output of Datetime on the cutoff,
        // so rows match correctly only if RECEIVED_DATE_FORMAT writes a form SQLite can parse and
        // that orders like its yyyy-MM-dd HH:mm:ss result.
        Cursor cursor = db.rawQuery("SELECT * FROM " + "AdErrorLogs"
                + " WHERE " + "received_date"
                + " >= Datetime('" + startFromTime + "')", null);

        // The shared database stays open: the log writers and readers run on several threads.
        List<AdError> adErrors = AdErrorContentValuesConverter.getListAdErrorsByCursor(cursor);
        cursor.close();

        return adErrors;
    }

    public void deleteAdErrorsOlderThen(int days) {
        String startFromTime = getJustTimeFromCalendar(days);
        SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getWritableDatabase();
        // Uses strict < with the same cutoff as the read query's >=, so each row lies in exactly
        // one of the two sets.
        db.delete("AdErrorLogs",
                "received_date" + "<Datetime(?)",
                new String[]{startFromTime});
    }

    /**
     * Returns midnight at the start of the day that lies days before today: at 15:30 with days = 3
     * it steps back three days, then zeroes the time to 00:00:00.000; days = 0 gives today's
     * midnight.
     */
    private String getJustTimeFromCalendar(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        // HOUR is the 12-hour field. AM_PM must also be set to AM, or an afternoon time would end
        // up as 12:00.
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return DateFormats.RECEIVED_DATE_FORMAT.format(calendar.getTime());
    }
}
