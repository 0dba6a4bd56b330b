/*
 * Dagger factory that builds a new Device from the context provider on each get call; create is a
 * static shortcut to the constructor.
 */
package news.briefly.presentationlayer.additional;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Device_Factory implements Factory<Device> {
  private final Provider<Context> contextProvider;

  public Device_Factory(Provider<Context> contextProvider) {
    // The check runs only when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Device get() {
    return new Device(contextProvider.get());
  }

  public static Factory<Device> create(Provider<Context> contextProvider) {
    return new Device_Factory(contextProvider);
  }
}
