/*
 * Turns an entity into a delete of its AuthorizationTable row, keyed on the id column.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

/**
 * Required StorIO SQLite delete resolver for
 * {@link AuthorizationEntity}
 */
public class AuthorizationEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<AuthorizationEntity> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    protected DeleteQuery mapToDeleteQuery(@NonNull AuthorizationEntity object) {
        // The entity's id is bound as the only argument of the where clause, so no other field
        // affects which row is removed.
        return DeleteQuery.builder()
                .table("AuthorizationTable")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }
}
