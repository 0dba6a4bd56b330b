/*
 * Produces AdvertisingUseCase on each get() by drawing an AdvertisingRepository and two schedulers
 * from providers and passing them, in the same order, to DomainModule.provideAdvertisingUseCase.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.interactor.AdvertisingUseCase;
import news.briefly.domainlayer.repository.AdvertisingRepository;

import rx.Scheduler;

public final class DomainModule_ProvideAdvertisingUseCaseFactory implements Factory<AdvertisingUseCase> {
  private final DomainModule module;
  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  /**
   * Holds the provider for the "io" scheduler. Nothing in this class checks which Scheduler it
   * actually yields; the link rests only on the constructor position.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public DomainModule_ProvideAdvertisingUseCaseFactory(DomainModule module, Provider<AdvertisingRepository> advertisingRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {  
    // These assert checks run only when assertions are enabled in the JVM. Without them, a null
    // provider is stored and fails only when get() calls it.
    assert module != null;
    this.module = module;
    assert advertisingRepositoryProvider != null;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public AdvertisingUseCase get() {  
    // Each dependency is fetched anew on every call, so any scoping of the repository or the
    // schedulers is decided by their own providers, not here.
    return Preconditions.checkNotNull(
        module.provideAdvertisingUseCase(advertisingRepositoryProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertisingUseCase> create(DomainModule module, Provider<AdvertisingRepository> advertisingRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {  
    return new DomainModule_ProvideAdvertisingUseCaseFactory(module, advertisingRepositoryProvider, mainSchedulerProvider, ioSchedulerProvider);
  }
}
