/*
 * Builds a StatisticEntity from the current row of a cursor over the Statistic table, finding each
 * column by name rather than by position.
 */
package news.briefly.datalayer.entity;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class StatisticEntityStorIOSQLiteGetResolver extends DefaultGetResolver<StatisticEntity> {
    @NonNull
    @Override
    public StatisticEntity mapFromCursor(@NonNull Cursor cursor) {
        StatisticEntity object = new StatisticEntity();

        object.postId = cursor.getLong(cursor.getColumnIndex("post_id"));
        object.type = cursor.getString(cursor.getColumnIndex("post_type"));

        // Nullable
        if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
            object.id = cursor.getInt(cursor.getColumnIndex("_id"));
        }
        return object;
    }
}
