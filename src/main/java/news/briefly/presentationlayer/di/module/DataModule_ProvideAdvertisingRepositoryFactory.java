/*
 * Hands out the AdvertisingRepository binding. Each get() asks its provider for an
 * AdvertisingDataRepository and returns what DataModule.provideAdvertisingRepository makes of it,
 * which is that same object.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.AdvertisingDataRepository;
import news.briefly.domainlayer.repository.AdvertisingRepository;

public final class DataModule_ProvideAdvertisingRepositoryFactory
    implements Factory<AdvertisingRepository> {
  private final DataModule module;

  private final Provider<AdvertisingDataRepository> advertisingDataRepositoryProvider;

  public DataModule_ProvideAdvertisingRepositoryFactory(
      DataModule module,
      Provider<AdvertisingDataRepository> advertisingDataRepositoryProvider) {
    // Checked only when assertions are enabled; with them off, a null slips through and fails at
    // the first get().
    assert module != null;
    this.module = module;
    assert advertisingDataRepositoryProvider != null;
    this.advertisingDataRepositoryProvider = advertisingDataRepositoryProvider;
  }

  @Override
  public AdvertisingRepository get() {
    // Rejects a null with a NullPointerException and the message below, so consumers never receive
    // a null repository.
    return Preconditions.checkNotNull(
        module.provideAdvertisingRepository(advertisingDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertisingRepository> create(
      DataModule module,
      Provider<AdvertisingDataRepository> advertisingDataRepositoryProvider) {
    return new DataModule_ProvideAdvertisingRepositoryFactory(
        module, advertisingDataRepositoryProvider);
  }
}
