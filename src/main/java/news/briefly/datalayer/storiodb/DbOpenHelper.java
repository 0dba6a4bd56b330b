/*
 * Creates and versions the SQLite database "briefly_database" that StorIO works on. On first open
 * it creates the authorization, post and statistic tables. On any version change it drops all
 * three tables and creates them again, so every stored row is lost on upgrade.
 */
package news.briefly.datalayer.storiodb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

import news.briefly.datalayer.storiodb.table.AuthorizationTable;
import news.briefly.datalayer.storiodb.table.PostTable;
import news.briefly.datalayer.storiodb.table.StatisticTable;

public class DbOpenHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which wipes all
     * three tables.
     */
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "briefly_database";

    public DbOpenHelper(@NonNull Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(@NonNull SQLiteDatabase db) {
        db.execSQL(AuthorizationTable.getCreateTableQuery());
        db.execSQL(PostTable.getCreateTableQuery());
        db.execSQL(StatisticTable.getCreateTableQuery());
    }

    @Override
    public void onUpgrade(@NonNull SQLiteDatabase db, int oldVersion, int newVersion) {
        synchronized (this) {
            db.execSQL(AuthorizationTable.getDropTableQuery());
            db.execSQL(PostTable.getDropTableQuery());
            db.execSQL(StatisticTable.getDropTableQuery());
            // Tables are recreated with the same statements as a fresh install, so the new schema
            // comes only from the table classes.
            onCreate(db);
        }
    }
}
