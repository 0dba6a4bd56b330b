/*
 * Holds the name, columns and create and drop statements for DefferedLinksLogs.
 * DefferedLinkContentValuesConverter maps its rows using these names.
 */
package news.briefly.debug_console.data.db.tables;

import android.provider.BaseColumns;

public interface DefferedLinkTable extends BaseColumns {
    String TABLE_NAME = "DefferedLinksLogs";
    /**
     * Column order here is link, received_date, time_zone_date. Reads go by name, so this order is
     * not relied on.
     */
    String CREATE_TABLE = " CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " +
            DefferedLinkTable.LINK + " TEXT, " +
            DefferedLinkTable.RECEIVED_DATE + " TEXT, " +
            DefferedLinkTable.TIME_ZONE_DATE + " )";
    String DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    String LINK = "link";
    String RECEIVED_DATE = "received_date";
    String TIME_ZONE_DATE="time_zone_date";
}
