/*
 * Names a SQLite table of post id and post type pairs and builds its create and drop statements.
 */
package news.briefly.datalayer.storiodb.table;

public class StatisticTable {
    public static final String TABLE_NAME = "Statistic";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_POST_ID = "post_id";
    public static final String COLUMN_POST_TYPE = "post_type";

    StatisticTable() {
        throw new IllegalStateException("WTF, no instances of table in this application!");
    }

    /**
     * AUTOINCREMENT makes SQLite give each inserted row a rising _id that is not reused after
     * deletes; post_id is TEXT, unlike the INTEGER ids in the other tables.
     */
    public static String getCreateTableQuery() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
                " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT" + ", " +
                COLUMN_POST_ID + " TEXT" + ", " +
                COLUMN_POST_TYPE + " INTEGER" + ")";
    }

    public static String getDropTableQuery() {
        return "DROP TABLE IF EXISTS " + TABLE_NAME;
    }
}
