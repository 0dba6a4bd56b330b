/*
 * Defines the name, twenty column names and the create and drop statements of a SQLite table of
 * posts; callers execute the query strings and use the constants to read and write columns, so
 * renaming a constant's value renames the column in the schema and in every query built from that
 * constant.
 */
package news.briefly.datalayer.storiodb.table;

public class PostTable {
    public static final String TABLE_NAME = "PostTable";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_POST_TYPE = "postType";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_IMG_URL = "img";
    public static final String COLUMN_IMG_SMALL_URL = "img_small";
    public static final String COLUMN_TRENDING = "trending";
    public static final String COLUMN_REACTION = "reaction";
    public static final String COLUMN_DISABLE_REACTION = "disable_reaction";
    public static final String COLUMN_PUBLIC_URL = "public_url";
    public static final String COLUMN_MODIFY_DATE = "modify_date";
    public static final String COLUMN_PUBLISH_DATE = "publish_date";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_FULL_CONTENT = "fullContent";
    public static final String COLUMN_IMAGES = "images";
    public static final String COLUMN_VIDEOS = "videos";
    public static final String COLUMN_VIEWS_COUNT = "views";
    public static final String COLUMN_COMMENTS_COUNT = "comments_count";
    public static final String COLUMN_BOOKMARKED = "bookmark";
    public static final String COLUMN_BOOKMARKED_DATE = "bookmark_date";
    public static final String COLUMN_AUTHOR = "author";

    /**
     * Always throws; the class is only a holder of static members.
     */
    PostTable() {
        throw new IllegalStateException("WTF, no instances of table in this application! xD");
    }

    /**
     * Because of IF NOT EXISTS, a table already on disk keeps its old columns, so a column added
     * here reaches existing installs only after the drop query and this one run again. No primary
     * key is declared, so rows with the same id can coexist; both dates are stored as TEXT and the
     * trending, reaction and bookmark flags as INTEGER.
     */
    public static String getCreateTableQuery() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
                " (" + COLUMN_ID + " INTEGER" + ", " +
                COLUMN_POST_TYPE + " INTEGER" + ", " +
                COLUMN_TITLE + " TEXT" + ", " +
                COLUMN_IMG_URL + " TEXT" + ", " +
                COLUMN_IMG_SMALL_URL + " TEXT" + ", " +
                COLUMN_TRENDING + " INTEGER" + ", " +
                COLUMN_REACTION + " INTEGER" + ", " +
                COLUMN_DISABLE_REACTION + " INTEGER" + ", " +
                COLUMN_PUBLIC_URL + " TEXT" + ", " +
                COLUMN_MODIFY_DATE + " TEXT" + "," +
                COLUMN_PUBLISH_DATE + " TEXT" + "," +
                COLUMN_CONTENT + " TEXT" + ", " +
                COLUMN_FULL_CONTENT + " TEXT" + ", " +
                COLUMN_IMAGES + " TEXT" + ", " +
                COLUMN_VIDEOS + " TEXT" + ", " +
                COLUMN_VIEWS_COUNT + " INTEGER" + ", " +
                COLUMN_COMMENTS_COUNT + " INTEGER"  + ", " +
                COLUMN_BOOKMARKED + " INTEGER" + "," + COLUMN_BOOKMARKED_DATE + " TEXT" + "," +
                COLUMN_AUTHOR + " TEXT" + ")";
    }

    /**
     * Removes the table with all its rows; IF EXISTS makes it a no-op when the table is absent.
     */
    public static String getDropTableQuery(){
        return "DROP TABLE IF EXISTS " + TABLE_NAME ;
    }

}
