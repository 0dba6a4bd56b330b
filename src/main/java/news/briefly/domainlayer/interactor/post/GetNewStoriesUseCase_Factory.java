/*
 * Creates GetNewStoriesUseCase objects for injection. get() builds a fresh instance per call from
 * a NewStoriesRepository and two schedulers taken from the providers. It then hands the instance
 * to the members injector, which returns the same object after injecting its members. create wraps
 * the constructor and returns it typed as a Factory.
 */
package news.briefly.domainlayer.interactor.post;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.NewStoriesRepository;

import rx.Scheduler;

public final class GetNewStoriesUseCase_Factory implements Factory<GetNewStoriesUseCase> {
  private final MembersInjector<GetNewStoriesUseCase> getNewStoriesUseCaseMembersInjector;

  private final Provider<NewStoriesRepository> postRepositoryProvider;

  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public GetNewStoriesUseCase_Factory(
      MembersInjector<GetNewStoriesUseCase> getNewStoriesUseCaseMembersInjector,
      Provider<NewStoriesRepository> postRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // Assertions guard these arguments only when they are enabled at JVM start; with them off, a
    // null provider is stored and the failure moves to get().
    assert getNewStoriesUseCaseMembersInjector != null;
    this.getNewStoriesUseCaseMembersInjector = getNewStoriesUseCaseMembersInjector;
    assert postRepositoryProvider != null;
    this.postRepositoryProvider = postRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider =
        observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public GetNewStoriesUseCase get() {
    // Both scheduler arguments come from one provider, called once for observe and once for
    // subscribe, so the two roles cannot be configured separately here.
    return MembersInjectors.injectMembers(
        getNewStoriesUseCaseMembersInjector,
        new GetNewStoriesUseCase(
            postRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  public static Factory<GetNewStoriesUseCase> create(
      MembersInjector<GetNewStoriesUseCase> getNewStoriesUseCaseMembersInjector,
      Provider<NewStoriesRepository> postRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new GetNewStoriesUseCase_Factory(
        getNewStoriesUseCaseMembersInjector,
        postRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider);
  }
}
