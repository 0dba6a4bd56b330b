/*
 * Opens the single SQLite database behind the debug console, which keeps four log tables:
 * PushLogs, AdErrorLogs, DefferedLinksLogs and AdIdLogs. The DAOs fetch the shared helper through
 * getInstance and ask it for a readable or writable handle; SQLiteOpenHelper then runs onCreate
 * when the file does not exist yet, or onUpgrade when the stored version is below
 * DATABASE_VERSION.
 */
package news.briefly.debug_console.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DebugConsoleDatabase extends SQLiteOpenHelper {
    /**
     * Created on the first getInstance call and then reused, so a context passed on later calls is
     * ignored.
     */
    private static DebugConsoleDatabase instance;
    private static final String DATABASE_NAME = "DebugConsole.db";
    /**
     * Raising this number makes the next open run onUpgrade, which wipes all four tables.
     */
    private static final int DATABASE_VERSION = 6;

    private DebugConsoleDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static DebugConsoleDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new DebugConsoleDatabase(context);
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(" CREATE TABLE IF NOT EXISTS PushLogs (" +
                " push_id INTEGER," +
                " received_date TEXT," +
                " time_zone_date TEXT," +
                " is_shown INTEGER" + " )");

        // time_zone_date has no declared type here and in DefferedLinksLogs, so SQLite gives it no
        // type affinity and stores each value as inserted.
        db.execSQL(" CREATE TABLE IF NOT EXISTS AdErrorLogs (" +
                " ad_id TEXT," +
                " error_code INTEGER," +
                "error_message TEXT," +
                " received_date TEXT," +
                " time_zone_date" + " )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS DefferedLinksLogs (" +
                " link TEXT," +
                " received_date TEXT," +
                " time_zone_date" + " )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS AdIdLogs (" +
                " ad_id TEXT," +
                " advertising_target TEXT, " +
                "advertising_type TEXT, " +
                "advertising_network TEXT" + " )");
    }

    /**
     * Ignores both version numbers: any upgrade drops all four tables, losing every stored log,
     * and rebuilds them with statements that must stay identical to those in onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS PushLogs" );
        db.execSQL("DROP TABLE IF EXISTS AdErrorLogs" );
        db.execSQL("DROP TABLE IF EXISTS DefferedLinksLogs" );
        db.execSQL("DROP TABLE IF EXISTS AdIdLogs" );

        db.execSQL(" CREATE TABLE IF NOT EXISTS PushLogs (" +
                " push_id INTEGER," +
                " received_date TEXT," +
                " time_zone_date TEXT," +
                " is_shown INTEGER" + " )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS AdErrorLogs (" +
                " ad_id TEXT," +
                " error_code INTEGER," +
                "error_message TEXT," +
                " received_date TEXT," +
                " time_zone_date" + " )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS DefferedLinksLogs (" +
                " link TEXT," +
                " received_date TEXT," +
                " time_zone_date" + " )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS AdIdLogs (" +
                " ad_id TEXT," +
                " advertising_target TEXT, " +
                "advertising_type TEXT, " +
                "advertising_network TEXT" + " )");

    }
}
