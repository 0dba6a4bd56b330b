/*
 * Builds the Preference object by passing the Context obtained from contextProvider to the
 * module's provideSharedPreferences. Both calls run again on every get, and the factory stores
 * only the module and the provider.
 */
package news.briefly.presentationlayer.di.module;

import android.content.Context;

import news.briefly.datalayer.preference.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesFactory implements Factory<Preference> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preference get() {
    // contextProvider.get() runs before the module method, and a null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference> create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }
}
