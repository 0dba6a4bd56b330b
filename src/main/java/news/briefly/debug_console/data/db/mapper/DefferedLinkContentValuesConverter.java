/*
 * Converts DefferedLink objects to and from rows of the DefferedLinksLogs table, using column
 * names from DefferedLinkTable. Unlike the other converters, the single-row reader is public, so
 * callers can map one row without building a list. getListDefferedLinksByCursor reuses that reader
 * inside the usual cursor loop.
 */
package news.briefly.debug_console.data.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import news.briefly.debug_console.data.db.tables.DefferedLinkTable;
import news.briefly.debug_console.data.entity.DefferedLink;

public class DefferedLinkContentValuesConverter {
    /**
     * Only the three link fields are written. Each is a string and is stored as NULL if unset.
     */
    public static ContentValues getContentValueByDefferedLink(DefferedLink link) {
        ContentValues values = new ContentValues();
        values.put(DefferedLinkTable.LINK, link.getLink());
        values.put(DefferedLinkTable.RECEIVED_DATE, link.getReceivedDate());
        values.put(DefferedLinkTable.TIME_ZONE_DATE, link.getTimeZoneDate());
        return values;
    }

    /**
     * Reads only the cursor's current row. The cursor must already sit on a row and is not moved.
     */
    public static DefferedLink getDefferedLinkByCursor(Cursor cursor) {
        DefferedLink defferedLink = new DefferedLink();
        defferedLink.setLink(cursor.getString(cursor.getColumnIndex(DefferedLinkTable.LINK)));
        defferedLink.setReceivedDate(cursor.getString(cursor.getColumnIndex(DefferedLinkTable.RECEIVED_DATE)));
        defferedLink.setTimeZoneDate(cursor.getString(cursor.getColumnIndex(DefferedLinkTable.TIME_ZONE_DATE)));
        return defferedLink;
    }

    public static List<DefferedLink> getListDefferedLinksByCursor(Cursor cursor) {
        List<DefferedLink> defferedLinks = new ArrayList<>();
        // This branch is skipped for a null cursor or one with no rows, so the result is then an
        // empty list. Otherwise each row is read in cursor order, and the cursor is not closed
        // here.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                DefferedLink defferedLink = getDefferedLinkByCursor(cursor);
                defferedLinks.add(defferedLink);
            } while (cursor.moveToNext());
        }
        return defferedLinks;
    }
}
