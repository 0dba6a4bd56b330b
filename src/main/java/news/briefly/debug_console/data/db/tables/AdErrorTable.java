/*
 * Holds the table name, column names and create and drop statements for AdErrorLogs.
 * AdErrorContentValuesConverter uses these names for both writing and reading.
 */
package news.briefly.debug_console.data.db.tables;

import android.provider.BaseColumns;

public interface AdErrorTable extends BaseColumns {
    String TABLE_NAME = "AdErrorLogs";
    /**
     * IF NOT EXISTS lets this run again without error when the table already exists.
     */
    String CREATE_TABLE = " CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " +
            AdErrorTable.AD_ID + " TEXT, " +
            AdErrorTable.ERROR_CODE + " INTEGER," +
            AdErrorTable.ERROR_MESSAGE + " TEXT, " +
            AdErrorTable.RECEIVED_DATE + " TEXT, " +
            AdErrorTable.TIME_ZONE_DATE + " )";
    /**
     * IF EXISTS keeps the drop from failing when the table is absent.
     */
    String DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    String AD_ID = "ad_id";
    String ERROR_CODE = "error_code";
    String RECEIVED_DATE = "received_date";
    String ERROR_MESSAGE = "error_message";
    String TIME_ZONE_DATE = "time_zone_date";
}
