/*
 * Dagger factory that builds AdvertisingUseCase. It takes a repository and a scheduler from
 * providers, calls the constructor, then applies the members injector before handing the instance
 * back.
 */
package news.briefly.domainlayer.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.AdvertisingRepository;

import rx.Scheduler;

public final class AdvertisingUseCase_Factory implements Factory<AdvertisingUseCase> {
  private final MembersInjector<AdvertisingUseCase> advertisingUseCaseMembersInjector;
  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;
  /**
   * One provider feeds both scheduler parameters, because the constructor's two Scheduler
   * arguments share the same binding.
   */
  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public AdvertisingUseCase_Factory(
      MembersInjector<AdvertisingUseCase> advertisingUseCaseMembersInjector,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider
    // surfaces later, when get is called.
    assert advertisingUseCaseMembersInjector != null;
    this.advertisingUseCaseMembersInjector = advertisingUseCaseMembersInjector;
    assert advertisingRepositoryProvider != null;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider =
        observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public AdvertisingUseCase get() {
    // Creates a fresh use case on every call. The scheduler provider is asked twice, so the
    // observe and subscribe schedulers are whatever that binding returns on each request.
    return MembersInjectors.injectMembers(
        advertisingUseCaseMembersInjector,
        new AdvertisingUseCase(
            advertisingRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  /**
   * Static shortcut that wraps the three arguments in a new factory.
   */
  public static Factory<AdvertisingUseCase> create(
      MembersInjector<AdvertisingUseCase> advertisingUseCaseMembersInjector,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new AdvertisingUseCase_Factory(
        advertisingUseCaseMembersInjector,
        advertisingRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider);
  }
}
