/*
 * Maps a StatisticEntity to the insert query, update query and column values that StorIO's
 * DefaultPutResolver uses to add a new Statistic row or update the row matched by _id.
 */
package news.briefly.datalayer.entity;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class StatisticEntityStorIOSQLitePutResolver extends DefaultPutResolver<StatisticEntity> {
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull StatisticEntity object) {
        // Names only the table; the row's contents come from mapToContentValues.
        return InsertQuery.builder()
                .table("Statistic")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull StatisticEntity object) {
        // Targets the single row whose _id equals the entity's id, so an update depends on id
        // being set.
        return UpdateQuery.builder()
                .table("Statistic")
                .where("_id = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull StatisticEntity object) {
        // The capacity of 3 matches the three columns written below. _id is put even when null, so
        // the map always holds all three keys.
        ContentValues contentValues = new ContentValues(3);

        contentValues.put("post_id", object.postId);
        contentValues.put("post_type", object.type);
        contentValues.put("_id", object.id);

        return contentValues;
    }
}
