/*
 * Turns a StatisticEntity into a delete of the Statistic row whose _id equals the entity's id,
 * which StorIO's DefaultDeleteResolver then runs.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class StatisticEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<StatisticEntity> {
    @NonNull
    @Override
    protected DeleteQuery mapToDeleteQuery(@NonNull StatisticEntity object) {
        // Only the key is used, so postId and type play no part in choosing the row to delete.
        return DeleteQuery.builder()
                .table("Statistic")
                .where("_id = ?")
                .whereArgs(object.id)
                .build();
    }
}
