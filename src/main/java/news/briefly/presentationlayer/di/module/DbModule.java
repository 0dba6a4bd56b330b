/*
 * Builds the database access stack in two steps. provideSQLiteOpenHelper wraps the Context in a
 * DbOpenHelper. provideStorIOSQLite takes that helper and builds a StorIOSQLite with object
 * mappings for the authorization, statistic and post entities. Both methods are @Singleton, so
 * within a component that honours this scope every consumer shares one helper and the StorIOSQLite
 * built on it.
 */
package news.briefly.presentationlayer.di.module;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.Provides;

import javax.inject.Singleton;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.AuthorizationEntitySQLiteTypeMapping;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.StatisticEntity;
import news.briefly.datalayer.entity.StatisticEntitySQLiteTypeMapping;
import news.briefly.datalayer.storiodb.DbOpenHelper;
import news.briefly.datalayer.storiodb.resolver.post.PostEntityDeleteResolver;
import news.briefly.datalayer.storiodb.resolver.post.PostEntityGetResolver;
import news.briefly.datalayer.storiodb.resolver.post.PostEntityPutResolver;

/**
 * This Module class is responsible for providing database specific instances.
 */
@dagger.Module
public class DbModule {

    @Provides
    @Singleton
    @NonNull
    public StorIOSQLite provideStorIOSQLite(@NonNull SQLiteOpenHelper sqLiteOpenHelper) {
        // Every entity class that is written or read through StorIO objects needs an entry here.
        // The post mapping is assembled inline from separate put, get and delete resolvers, while
        // the other two entities use ready-made mapping classes.
        return DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(sqLiteOpenHelper)
                .addTypeMapping(AuthorizationEntity.class, new AuthorizationEntitySQLiteTypeMapping())
                .addTypeMapping(StatisticEntity.class, new StatisticEntitySQLiteTypeMapping())
                .addTypeMapping(PostEntity.class, SQLiteTypeMapping.<PostEntity>builder()
                        .putResolver(new PostEntityPutResolver())
                        .getResolver(new PostEntityGetResolver())
                        .deleteResolver(new PostEntityDeleteResolver())
                        .build())
                .build();
    }

    @Provides
    @Singleton
    @NonNull
    public SQLiteOpenHelper provideSQLiteOpenHelper(@NonNull Context context) {
        return new DbOpenHelper(context);
    }
}
