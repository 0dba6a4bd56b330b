/*
 * Stores advertising id records in the AdIdLogs table of the shared debug console database, lists
 * them all and clears them; unlike the other log DAOs, nothing here filters by age.
 */
package news.briefly.debug_console.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

import news.briefly.debug_console.data.db.DebugConsoleDatabase;
import news.briefly.debug_console.data.db.mapper.AdvertIdContentValuesConverter;
import news.briefly.debug_console.data.entity.AdvertId;

public class AdvertIdDao {
    private static final String TAG = AdvertIdDao.class.getSimpleName();
    private Context context;

    public AdvertIdDao(Context context) {
        this.context = context;
    }

    public void saveAdvertId(AdvertId advertId) {
        // Null input is skipped without an insert or a log line.
        if (advertId != null) {
            SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getWritableDatabase();
            ContentValues cv = AdvertIdContentValuesConverter.getContentValueByAdvertId(advertId);
            db.insert("AdIdLogs", null, cv);
            Log.i(TAG, "advertId has been saved in debug console" + advertId.getAdvertId());
        }
    }


    public List<AdvertId> getAllAdvertIds() {
        SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getReadableDatabase();
        // There is no ORDER BY, so the list follows SQLite's row order, which is not guaranteed.
        Cursor cursor = db.rawQuery("SELECT * FROM " + "AdIdLogs", null);
        List<AdvertId> advertIds = AdvertIdContentValuesConverter.getListAdvertIdsByCursor(cursor);
        cursor.close();
        return advertIds;
    }

    public void deleteAdvertIds() {
        SQLiteDatabase db = DebugConsoleDatabase.getInstance(context).getWritableDatabase();
        // Removes every row but keeps the table, in contrast to the drop done in the database's
        // onUpgrade.
        db.execSQL("DELETE FROM " + "AdIdLogs");
        Log.i(TAG, "all advertIds have been deleted from debug console");
    }
}
