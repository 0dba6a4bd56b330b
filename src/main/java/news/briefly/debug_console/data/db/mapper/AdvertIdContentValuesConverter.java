/*
 * Converts AdvertId objects to and from rows of the AdIdLogs table. It uses the same pattern as
 * the other converters: one method builds ContentValues for an insert, and the other walks a
 * cursor into a list, reading each row with a private helper. Column keys come only from
 * AdvertIdTable.
 */
package news.briefly.debug_console.data.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import news.briefly.debug_console.data.db.tables.AdvertIdTable;
import news.briefly.debug_console.data.entity.AdvertId;

public class AdvertIdContentValuesConverter {
    /**
     * The AdvertId field advertId is written under the ad_id column; the other three strings go to
     * columns of matching names.
     */
    public static ContentValues getContentValueByAdvertId(AdvertId advertId) {
        ContentValues values = new ContentValues();
        values.put(AdvertIdTable.AD_ID, advertId.getAdvertId());
        values.put(AdvertIdTable.ADVERTISING_TARGET, advertId.getAdvertisingTarget());
        values.put(AdvertIdTable.ADVERTISING_TYPE, advertId.getAdvertisingType());
        values.put(AdvertIdTable.ADVERTISING_NETWORK, advertId.getAdvertisingNetwork());
        return values;
    }

    public static List<AdvertId> getListAdvertIdsByCursor(Cursor cursor) {
        List<AdvertId> advertIds = new ArrayList<>();
        // A null or empty cursor gives an empty list. The cursor is left open for the caller.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                AdvertId advertId = getAdvertIdByCursor(cursor);
                advertIds.add(advertId);
            } while (cursor.moveToNext());
        }
        return advertIds;
    }

    /**
     * The setters run in a different order from the table's columns, which is harmless because
     * each value is fetched by column name, not by position.
     */
    private static AdvertId getAdvertIdByCursor(Cursor cursor) {
        AdvertId advertId = new AdvertId();
        advertId.setAdvertId(cursor.getString(cursor.getColumnIndex(AdvertIdTable.AD_ID)));
        advertId.setAdvertisingTarget(cursor.getString(cursor.getColumnIndex(AdvertIdTable.ADVERTISING_TARGET)));
        advertId.setAdvertisingNetwork(cursor.getString(cursor.getColumnIndex(AdvertIdTable.ADVERTISING_NETWORK)));
        advertId.setAdvertisingType(cursor.getString(cursor.getColumnIndex(AdvertIdTable.ADVERTISING_TYPE)));
        return advertId;
    }
}
