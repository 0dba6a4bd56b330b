/*
 * Creates the SQLiteOpenHelper each time get() runs, by fetching a Context from its provider and
 * calling DbModule.provideSQLiteOpenHelper.
 */
package news.briefly.presentationlayer.di.module;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideSQLiteOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DbModule module;
  private final Provider<Context> contextProvider;

  public DbModule_ProvideSQLiteOpenHelperFactory(DbModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteOpenHelper get() {  
    // Each call builds a new DbOpenHelper through the module, because nothing here stores the
    // result. The @Singleton on the module method therefore takes effect only if the component
    // wraps this factory in a caching provider.
    return Preconditions.checkNotNull(
        module.provideSQLiteOpenHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteOpenHelper> create(DbModule module, Provider<Context> contextProvider) {  
    return new DbModule_ProvideSQLiteOpenHelperFactory(module, contextProvider);
  }
}
