/*
 * Supplies the SQLite table name, four column names and the create and drop statements for a table
 * holding an id, push token, access token and registration date; callers execute the returned
 * strings and name columns through the constants.
 */
package news.briefly.datalayer.storiodb.table;

public class AuthorizationTable {
    public static final String TABLE_NAME = "AuthorizationTable";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_PUSH_TOKEN = "push_token";
    public static final String COLUMN_ACCESS_TOKEN = "access_token";
    public static final String COLUMN_REGISTRATION_DATE = "registration_date";

    /**
     * Always throws, so the class is used only through its static members.
     */
    AuthorizationTable() {
        throw new IllegalStateException("WTF, no instances of table in this application!");
    }

    public static String getCreateTableQuery() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
                " (" + COLUMN_ID + " INTEGER" + ", " +
                COLUMN_PUSH_TOKEN + " TEXT" + ", " +
                COLUMN_ACCESS_TOKEN + " TEXT" + ", " +
                COLUMN_REGISTRATION_DATE + " INTEGER" + ")";
    }

    public static String getDropTableQuery() {
        return "DROP TABLE IF EXISTS " + TABLE_NAME;
    }
}
