/*
 * Builds an AuthorizationEntity from the cursor's current row, looking up each column by name so
 * that column order in the query does not matter.
 */
package news.briefly.datalayer.entity;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

/**
 * Required StorIO SQLite get resolver for
 * {@link AuthorizationEntity}
 */
public class AuthorizationEntityStorIOSQLiteGetResolver extends DefaultGetResolver<AuthorizationEntity> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public AuthorizationEntity mapFromCursor(@NonNull Cursor cursor) {
        AuthorizationEntity object = new AuthorizationEntity();

        object.accessToken = cursor.getString(cursor.getColumnIndex("access_token"));
        object.registrationDate = cursor.getLong(cursor.getColumnIndex("registration_date"));
        // id is read only when the column is not NULL, because getInt would turn NULL into 0; a
        // NULL therefore leaves id null instead of a zero key.
        if (!cursor.isNull(cursor.getColumnIndex("id")))
            object.id = cursor.getInt(cursor.getColumnIndex("id"));
        object.pushToken = cursor.getString(cursor.getColumnIndex("push_token"));

        return object;
    }
}
