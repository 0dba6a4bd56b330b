/*
 * Bundles the put, get and delete resolvers into the one mapping StorIO uses to write, read and
 * remove StatisticEntity rows.
 */
package news.briefly.datalayer.entity;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;

public class StatisticEntitySQLiteTypeMapping extends SQLiteTypeMapping<StatisticEntity> {
    public StatisticEntitySQLiteTypeMapping() {
        super(new StatisticEntityStorIOSQLitePutResolver(), new StatisticEntityStorIOSQLiteGetResolver(), new StatisticEntityStorIOSQLiteDeleteResolver());
    }
}
