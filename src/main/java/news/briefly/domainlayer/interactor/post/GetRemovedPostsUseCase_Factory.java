/*
 * Makes GetRemovedPostsUseCase objects for injection. get() takes a RemovedPostsRepository and
 * schedulers from the providers, builds a new use case on every call, runs the members injector
 * over it and returns that instance. create only forwards to the constructor. The same scheduler
 * provider backs both scheduler parameters.
 */
package news.briefly.domainlayer.interactor.post;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.RemovedPostsRepository;

import rx.Scheduler;

public final class GetRemovedPostsUseCase_Factory implements Factory<GetRemovedPostsUseCase> {
  private final MembersInjector<GetRemovedPostsUseCase> getRemovedPostsUseCaseMembersInjector;

  private final Provider<RemovedPostsRepository> removedPostsRepositoryProvider;

  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public GetRemovedPostsUseCase_Factory(
      MembersInjector<GetRemovedPostsUseCase> getRemovedPostsUseCaseMembersInjector,
      Provider<RemovedPostsRepository> removedPostsRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // These null checks rely on assert, which the JVM skips unless assertions are enabled, so a
    // missing provider may fail only once get() dereferences it.
    assert getRemovedPostsUseCaseMembersInjector != null;
    this.getRemovedPostsUseCaseMembersInjector = getRemovedPostsUseCaseMembersInjector;
    assert removedPostsRepositoryProvider != null;
    this.removedPostsRepositoryProvider = removedPostsRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider =
        observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public GetRemovedPostsUseCase get() {
    // Each new instance starts with portal id -1 and needs setPortalId before execute; the
    // scheduler provider is invoked twice, first for observe and then for subscribe.
    return MembersInjectors.injectMembers(
        getRemovedPostsUseCaseMembersInjector,
        new GetRemovedPostsUseCase(
            removedPostsRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  public static Factory<GetRemovedPostsUseCase> create(
      MembersInjector<GetRemovedPostsUseCase> getRemovedPostsUseCaseMembersInjector,
      Provider<RemovedPostsRepository> removedPostsRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new GetRemovedPostsUseCase_Factory(
        getRemovedPostsUseCaseMembersInjector,
        removedPostsRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider);
  }
}
