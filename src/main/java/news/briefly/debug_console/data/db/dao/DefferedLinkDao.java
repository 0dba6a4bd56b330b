/*
 * Records links in the DefferedLinksLogs table of the shared debug console database, returns those
 * received since a given number of days ago and deletes the older ones; both lookups use the same
 * midnight cutoff.
 */
package news.briefly.debug_console.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.List;

import news.briefly.debug_console.data.db.DebugConsoleDatabase;
import news.briefly.debug_console.data.db.mapper.DefferedLinkContentValuesConverter;
import news.briefly.debug_console.data.entity.DefferedLink;
import news.briefly.debug_console.presentation.util.DateFormats;

public class DefferedLinkDao {
    private static final String TAG = DefferedLinkDao.class.getSimpleName();
    private Context context;

    public DefferedLinkDao(Context context) {
        this.context = context;
    }

    public void saveDefferedLink(DefferedLink defferedLink) {
        // Unlike the ad error and advert id DAOs, there is no null check before converting and
        // inserting.
        SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getWritableDatabase();
        ContentValues cv = DefferedLinkContentValuesConverter.getContentValueByDefferedLink(defferedLink);
        db.insert("DefferedLinksLogs", null, cv);
    }


    public List<DefferedLink> getDefferedLinksByLastDays(int days) {
        String startFromTime = getJustTimeFromCalendar(days);
        SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getReadableDatabase();
        // received_date is compared as text with Datetime's normalised form of the cutoff, so
        // stored dates must be in a format Datetime accepts and that orders the same way.
        Cursor cursor = db.rawQuery("SELECT * FROM " + "DefferedLinksLogs"
                + " WHERE " + "received_date"
                + " >= Datetime('" + startFromTime + "') ", null);
        List<DefferedLink> defferedLinks = DefferedLinkContentValuesConverter.getListDefferedLinksByCursor(cursor);
        cursor.close();
        return defferedLinks;
    }

    public void deleteDefferedLinksOlderThenDays(int days) {
        String startFromTime = getJustTimeFromCalendar(days);
        SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getWritableDatabase();
        // The strict < mirrors the >= of the read query, so each row is either returned there or
        // deleted here.
        db.delete("DefferedLinksLogs",
                "received_date" + "<Datetime(?)",
                new String[]{startFromTime});
    }

    private String getJustTimeFromCalendar(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        // Calendar.HOUR is the 12-hour field; setting AM_PM to AM next is what pins the time to
        // midnight, since an afternoon calendar would otherwise land on noon.
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return DateFormats.RECEIVED_DATE_FORMAT.format(calendar.getTime());
    }
}
