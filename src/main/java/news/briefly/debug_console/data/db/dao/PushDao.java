/*
 * Logs push notifications in the PushLogs table of the shared debug console database: a push is
 * inserted when received, its shown flag is updated later, and the log is read or pruned by a day
 * count that maps to a midnight cutoff.
 */
package news.briefly.debug_console.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.List;

import news.briefly.debug_console.data.db.DebugConsoleDatabase;
import news.briefly.debug_console.data.db.mapper.PushContentValuesConverter;
import news.briefly.debug_console.data.entity.Push;
import news.briefly.debug_console.presentation.util.DateFormats;

public class PushDao {
    private static final String TAG = PushDao.class.getSimpleName();
    private Context context;

    public PushDao(Context context) {
        this.context = context;
    }

    public void savePush(Push push) {
        SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getWritableDatabase();
        ContentValues cv = PushContentValuesConverter.getContentValueByPush(push);
        db.insert("PushLogs", null, cv);
    }

    /**
     * Writes only is_shown, as 1 or 0, and matches push_id against the value of getPostId; since
     * push_id is not unique, every row with that value is updated, and none if it was never saved.
     */
    public void updatePush(Push push) {
        SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("is_shown", push.isShown() ? 1 : 0);
        db.update("PushLogs", cv, "push_id" + "=?",
                new String[] {String.valueOf(push.getPostId())});
    }

    public List<Push> getPushesByLastDays(int days) {
        String startFromTime = getJustTimeFromCalendar(days);
        SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getReadableDatabase();
        // Rows since the cutoff come highest push_id first; the cutoff is compared with
        // received_date as text through Datetime.
        Cursor cursor = db.rawQuery("SELECT * FROM " + "PushLogs"
                + " WHERE " + "received_date" + " >= Datetime('" + startFromTime + "') "
                + "ORDER BY " + "push_id" + " DESC ", null);
        List<Push> pushes = PushContentValuesConverter.getListPushesByCursor(cursor);
        cursor.close();
        return pushes;
    }

    public void deletePushesOlderThen(int days) {
        String startFromTime = getJustTimeFromCalendar(days);
        SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getWritableDatabase();
        // Deletes with strict <, the complement of the read query's >=.
        db.delete("PushLogs",
                "received_date" + "<Datetime(?)",
                new String[] {startFromTime});
    }

    /**
     * With days = 1 at 09:45 this returns yesterday at 00:00:00.000, formatted with
     * RECEIVED_DATE_FORMAT.
     */
    private String getJustTimeFromCalendar(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return DateFormats.RECEIVED_DATE_FORMAT.format(calendar.getTime());
    }
}
