/*
 * Creates StorIOSQLite by first resolving the SQLiteOpenHelper and then passing it to
 * DbModule.provideStorIOSQLite, so getting a StorIOSQLite always pulls the helper through
 * sqLiteOpenHelperProvider.
 */
package news.briefly.presentationlayer.di.module;

import android.database.sqlite.SQLiteOpenHelper;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideStorIOSQLiteFactory implements Factory<StorIOSQLite> {
  private final DbModule module;
  private final Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider;

  public DbModule_ProvideStorIOSQLiteFactory(DbModule module, Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {  
    assert module != null;
    this.module = module;
    assert sqLiteOpenHelperProvider != null;
    this.sqLiteOpenHelperProvider = sqLiteOpenHelperProvider;
  }

  @Override
  public StorIOSQLite get() {  
    // The helper is resolved before the module method runs, because Java evaluates the argument
    // first. A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideStorIOSQLite(sqLiteOpenHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorIOSQLite> create(DbModule module, Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {  
    return new DbModule_ProvideStorIOSQLiteFactory(module, sqLiteOpenHelperProvider);
  }
}
