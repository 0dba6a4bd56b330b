/*
 * Builds a GetPostListUseCase by calling the module's providePostListUseCase with a
 * ReceivePostRepository and the main and newThread Schedulers. Each of these is fetched from its
 * provider on every get. The factory keeps only the module and the three providers, so a fresh
 * module call happens each time.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.domainlayer.repository.ReceivePostRepository;
import news.briefly.domainlayer.interactor.post.GetPostListUseCase;

import rx.Scheduler;

public final class DomainModule_ProvidePostListUseCaseFactory implements Factory<GetPostListUseCase> {
  private final DomainModule module;
  private final Provider<ReceivePostRepository> receivePostRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> newThreadSchedulerProvider;

  /**
   * The asserts check for null only while assertions are enabled; without them a null argument is
   * stored unchanged.
   */
  public DomainModule_ProvidePostListUseCaseFactory(DomainModule module, Provider<ReceivePostRepository> receivePostRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    assert module != null;
    this.module = module;
    assert receivePostRepositoryProvider != null;
    this.receivePostRepositoryProvider = receivePostRepositoryProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert newThreadSchedulerProvider != null;
    this.newThreadSchedulerProvider = newThreadSchedulerProvider;
  }

  @Override
  public GetPostListUseCase get() {
    // Java calls the providers left to right, repository first, then the two Schedulers, and a
    // null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePostListUseCase(receivePostRepositoryProvider.get(), mainSchedulerProvider.get(), newThreadSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory built from the same module and providers.
   */
  public static Factory<GetPostListUseCase> create(DomainModule module, Provider<ReceivePostRepository> receivePostRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> newThreadSchedulerProvider) {
    return new DomainModule_ProvidePostListUseCaseFactory(module, receivePostRepositoryProvider, mainSchedulerProvider, newThreadSchedulerProvider);
  }
}
