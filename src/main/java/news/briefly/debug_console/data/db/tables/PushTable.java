/*
 * Holds the name, columns and create and drop statements for PushLogs, used by
 * PushContentValuesConverter.
 */
package news.briefly.debug_console.data.db.tables;

import android.provider.BaseColumns;

public interface PushTable extends BaseColumns {
    String TABLE_NAME = "PushLogs";
    /**
     * is_shown is INTEGER because the converter encodes the boolean as 1 or 0.
     */
    String CREATE_TABLE = " CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " +
            PushTable.PUSH_ID + " INTEGER, " +
            PushTable.RECEIVED_DATE + " TEXT, " +
            PushTable.TIME_ZONE_DATE + " TEXT, " +
            PushTable.IS_SHOWN + " INTEGER )";
    /**
     * IF EXISTS keeps the drop from failing when the table is missing.
     */
    String DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    String PUSH_ID = "push_id";
    String IS_SHOWN = "is_shown";
    String RECEIVED_DATE = "received_date";
    String TIME_ZONE_DATE = "time_zone_date";
}
