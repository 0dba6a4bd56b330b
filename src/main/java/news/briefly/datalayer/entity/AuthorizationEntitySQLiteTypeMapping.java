/*
 * Bundles the put, get and delete resolvers for AuthorizationEntity into the single mapping StorIO
 * uses for every operation on that type.
 */
package news.briefly.datalayer.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

/**
 * Required StorIO SQLite type mapping for
 * {@link AuthorizationEntity}
 */
public class AuthorizationEntitySQLiteTypeMapping extends SQLiteTypeMapping<AuthorizationEntity> {
    public AuthorizationEntitySQLiteTypeMapping() {
        // The superclass takes its resolvers in put, get, delete order, and their differing types
        // keep the arguments from being swapped.
        super(
                new AuthorizationEntityStorIOSQLitePutResolver(),
                new AuthorizationEntityStorIOSQLiteGetResolver(),
                new AuthorizationEntityStorIOSQLiteDeleteResolver()
        );
    }
}
