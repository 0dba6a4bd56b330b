/*
 * Converts Push objects to and from rows of the PushLogs table. The boolean shown flag is encoded
 * as an integer on the way in and decoded on the way out. The list reader walks the cursor like
 * the other converters, with a private per-row helper.
 */
package news.briefly.debug_console.data.db.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import news.briefly.debug_console.data.db.tables.PushTable;
import news.briefly.debug_console.data.entity.Push;

public class PushContentValuesConverter {
    public static ContentValues getContentValueByPush(Push push) {
        ContentValues values = new ContentValues();
        // postId is stored under the push_id column.
        values.put(PushTable.PUSH_ID, push.getPostId());
        values.put(PushTable.RECEIVED_DATE, push.getReceivedDate());
        values.put(PushTable.TIME_ZONE_DATE, push.getTimeZoneDate());
        // The INTEGER is_shown column holds 1 for true and 0 for false.
        values.put(PushTable.IS_SHOWN, push.isShown() ? 1 : 0);
        return values;
    }

    public static List<Push> getListPushesByCursor(Cursor cursor) {
        List<Push> pushes = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Push push = getPushByCursor(cursor);
                pushes.add(push);
            } while (cursor.moveToNext());
        }
        return pushes;
    }

    private static Push getPushByCursor(Cursor cursor) {
        Push push = new Push();
        push.setPostId(cursor.getInt(cursor.getColumnIndex(PushTable.PUSH_ID)));
        push.setReceivedDate(cursor.getString(cursor.getColumnIndex(PushTable.RECEIVED_DATE)));
        push.setTimeZoneDate(cursor.getString(cursor.getColumnIndex(PushTable.TIME_ZONE_DATE)));
        // Only exactly 1 reads back as true; 0 or any other number gives false.
        push.setShown(cursor.getInt(cursor.getColumnIndex(PushTable.IS_SHOWN)) == 1);
        return push;
    }
}
