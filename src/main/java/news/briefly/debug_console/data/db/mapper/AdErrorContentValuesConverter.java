/*
 * Converts AdError objects to and from rows of the AdErrorLogs table. getContentValueByAdError
 * builds the values for an insert. getListAdErrorsByCursor walks a query cursor and hands each row
 * to getAdErrorByCursor. Both directions use the column-name constants from AdErrorTable, so
 * renaming a column there changes both the write and the read side.
 */
package news.briefly.debug_console.data.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import news.briefly.debug_console.data.db.tables.AdErrorTable;
import news.briefly.debug_console.data.entity.AdError;

public class AdErrorContentValuesConverter {
    /**
     * The int error code is always put, as 0 if it was never set; string fields that are null are
     * stored as NULL.
     */
    public static ContentValues getContentValueByAdError(AdError adError) {
        ContentValues values = new ContentValues();
        values.put(AdErrorTable.AD_ID, adError.getAdId());
        values.put(AdErrorTable.ERROR_CODE, adError.getErrorCode());
        values.put(AdErrorTable.RECEIVED_DATE, adError.getReceivedDate());
        values.put(AdErrorTable.ERROR_MESSAGE, adError.getErrorMessage());
        values.put(AdErrorTable.TIME_ZONE_DATE, adError.getTimeZoneDate());
        return values;
    }

    public static List<AdError> getListAdErrorsByCursor(Cursor cursor) {
        List<AdError> adErrors = new ArrayList<>();
        // A null or empty cursor gives an empty list, never null. moveToFirst both checks for rows
        // and positions on the first one. The cursor is not closed here.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                AdError adError = getAdErrorByCursor(cursor);
                adErrors.add(adError);
            } while (cursor.moveToNext());
        }
        return adErrors;
    }

    /**
     * Each column index is looked up by name for every row, so the column order in the query does
     * not matter.
     */
    private static AdError getAdErrorByCursor(Cursor cursor) {
        AdError adError = new AdError();
        adError.setAdId(cursor.getString(cursor.getColumnIndex(AdErrorTable.AD_ID)));
        adError.setErrorCode(cursor.getInt(cursor.getColumnIndex(AdErrorTable.ERROR_CODE)));
        adError.setReceivedDate(cursor.getString(cursor.getColumnIndex(AdErrorTable.RECEIVED_DATE)));
        adError.setErrorMessage(cursor.getString(cursor.getColumnIndex(AdErrorTable.ERROR_MESSAGE)));
        adError.setTimeZoneDate(cursor.getString(cursor.getColumnIndex(AdErrorTable.TIME_ZONE_DATE)));
        return adError;
    }
}
