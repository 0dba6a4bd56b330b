/*
 * Builds a new Preference from the context its provider supplies, once per get call. The assert
 * rejects a null provider only when Java assertions are enabled.
 */
package news.briefly.datalayer.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preference_Factory implements Factory<Preference> {
  private final Provider<Context> contextProvider;

  public Preference_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public Preference get() {
    return new Preference(contextProvider.get());
  }

  public static Factory<Preference> create(Provider<Context> contextProvider) {
    return new Preference_Factory(contextProvider);
  }
}
