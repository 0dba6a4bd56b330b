/*
 * Produces GetPostListUseCase objects on demand. get() resolves a ReceivePostRepository and
 * schedulers through the providers, builds a new use case every time, runs member injection on it
 * and returns it. The static create method is a thin wrapper over the constructor, and one
 * scheduler provider supplies both schedulers.
 */
package news.briefly.domainlayer.interactor.post;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.ReceivePostRepository;

import rx.Scheduler;

public final class GetPostListUseCase_Factory implements Factory<GetPostListUseCase> {
  private final MembersInjector<GetPostListUseCase> getPostListUseCaseMembersInjector;

  private final Provider<ReceivePostRepository> postRepositoryProvider;

  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public GetPostListUseCase_Factory(
      MembersInjector<GetPostListUseCase> getPostListUseCaseMembersInjector,
      Provider<ReceivePostRepository> postRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // These are Java assert statements, so the null checks are skipped unless assertions are
    // enabled in the running JVM.
    assert getPostListUseCaseMembersInjector != null;
    this.getPostListUseCaseMembersInjector = getPostListUseCaseMembersInjector;
    assert postRepositoryProvider != null;
    this.postRepositoryProvider = postRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider =
        observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public GetPostListUseCase get() {
    // Each get() yields a distinct object, so the offset state is not shared between objects from
    // separate calls; the scheduler provider is consulted twice, for observe and then for
    // subscribe.
    return MembersInjectors.injectMembers(
        getPostListUseCaseMembersInjector,
        new GetPostListUseCase(
            postRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  public static Factory<GetPostListUseCase> create(
      MembersInjector<GetPostListUseCase> getPostListUseCaseMembersInjector,
      Provider<ReceivePostRepository> postRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new GetPostListUseCase_Factory(
        getPostListUseCaseMembersInjector,
        postRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider);
  }
}
