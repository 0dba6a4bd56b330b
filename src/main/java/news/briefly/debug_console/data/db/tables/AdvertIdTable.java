/*
 * Holds the name, columns and create and drop statements for the AdIdLogs table.
 * AdvertIdContentValuesConverter keys all its values by these columns.
 */
package news.briefly.debug_console.data.db.tables;

import android.provider.BaseColumns;

public interface AdvertIdTable extends BaseColumns {
    String TABLE_NAME = "AdIdLogs";
    /**
     * All four columns are TEXT. IF NOT EXISTS makes repeated creation a no-op.
     */
    String CREATE_TABLE = " CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " +
            AdvertIdTable.AD_ID + " TEXT, " +
            AdvertIdTable.ADVERTISING_TARGET + " TEXT, " +
            AdvertIdTable.ADVERTISING_TYPE + " TEXT, " +
            AdvertIdTable.ADVERTISING_NETWORK + " TEXT )";
    /**
     * Dropping with IF EXISTS succeeds whether or not the table is present.
     */
    String DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    String AD_ID = "ad_id";
    String ADVERTISING_TARGET = "advertising_target";
    String ADVERTISING_TYPE = "advertising_type";
    String ADVERTISING_NETWORK = "advertising_network";
}
