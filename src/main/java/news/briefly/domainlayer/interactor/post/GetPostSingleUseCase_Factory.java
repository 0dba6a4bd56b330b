/*
 * Gives out GetPostSingleUseCase objects. get() builds a new instance from the repository and
 * scheduler providers, passes it through the members injector and returns it, while create just
 * calls the constructor. A single Provider<Scheduler> fills both scheduler parameters.
 */
package news.briefly.domainlayer.interactor.post;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.ReceivePostRepository;

import rx.Scheduler;

public final class GetPostSingleUseCase_Factory implements Factory<GetPostSingleUseCase> {
  private final MembersInjector<GetPostSingleUseCase> getPostSingleUseCaseMembersInjector;

  private final Provider<ReceivePostRepository> postRepositoryProvider;

  private final Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider;

  public GetPostSingleUseCase_Factory(
      MembersInjector<GetPostSingleUseCase> getPostSingleUseCaseMembersInjector,
      Provider<ReceivePostRepository> postRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    // These asserts do nothing unless assertions are switched on, so in a normal run a null
    // argument is not stopped here and shows up as a failure in get().
    assert getPostSingleUseCaseMembersInjector != null;
    this.getPostSingleUseCaseMembersInjector = getPostSingleUseCaseMembersInjector;
    assert postRepositoryProvider != null;
    this.postRepositoryProvider = postRepositoryProvider;
    assert observeSchedulerAndSubscribeSchedulerProvider != null;
    this.observeSchedulerAndSubscribeSchedulerProvider =
        observeSchedulerAndSubscribeSchedulerProvider;
  }

  @Override
  public GetPostSingleUseCase get() {
    // Every call creates a separate use case whose post id starts at -1, so the id must be set on
    // the object that is actually executed; the scheduler provider is called twice, observe first.
    return MembersInjectors.injectMembers(
        getPostSingleUseCaseMembersInjector,
        new GetPostSingleUseCase(
            postRepositoryProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get(),
            observeSchedulerAndSubscribeSchedulerProvider.get()));
  }

  public static Factory<GetPostSingleUseCase> create(
      MembersInjector<GetPostSingleUseCase> getPostSingleUseCaseMembersInjector,
      Provider<ReceivePostRepository> postRepositoryProvider,
      Provider<Scheduler> observeSchedulerAndSubscribeSchedulerProvider) {
    return new GetPostSingleUseCase_Factory(
        getPostSingleUseCaseMembersInjector,
        postRepositoryProvider,
        observeSchedulerAndSubscribeSchedulerProvider);
  }
}
