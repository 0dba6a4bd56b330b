/*
 * Supplies StorIO with the insert query, the update query and the column values used to write an
 * AuthorizationEntity into AuthorizationTable. StorIO's default put resolver uses the update
 * query's id filter to look for an existing row, then updates that row or inserts a new one,
 * taking the values from mapToContentValues in both cases.
 */
package news.briefly.datalayer.entity;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

/**
 * Required StorIO SQLite put resolver for
 * {@link AuthorizationEntity}
 */
public class AuthorizationEntityStorIOSQLitePutResolver extends DefaultPutResolver<AuthorizationEntity> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull AuthorizationEntity object) {
        // No columns are named here; the inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table("AuthorizationTable")
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull AuthorizationEntity object) {
        return UpdateQuery.builder()
                .table("AuthorizationTable")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull AuthorizationEntity object) {
        // A capacity of 4 matches the four columns put below.
        ContentValues contentValues = new ContentValues(4);

        contentValues.put("access_token", object.accessToken);
        contentValues.put("registration_date", object.registrationDate);
        // A null id is left out entirely, so an insert does not write an explicit NULL into the
        // key column.
        if (object.id != null)
            contentValues.put("id", object.id);
        contentValues.put("push_token", object.pushToken);

        return contentValues;
    }
}
