/*
 * Builds a MediaUseCase by passing a MediaDataRepository together with the main and io Schedulers
 * to the module's provideMediaContentUseCase. All three are read from their providers on each get,
 * and no built use case is kept.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.repository.MediaDataRepository;
import news.briefly.domainlayer.interactor.MediaUseCase;

import rx.Scheduler;

public final class DomainModule_ProvideMediaContentUseCaseFactory implements Factory<MediaUseCase> {
  private final DomainModule module;
  private final Provider<MediaDataRepository> mediaDataRepositoryProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Each assert throws AssertionError for a null argument only while assertions are enabled in the
   * running VM.
   */
  public DomainModule_ProvideMediaContentUseCaseFactory(DomainModule module, Provider<MediaDataRepository> mediaDataRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    assert module != null;
    this.module = module;
    assert mediaDataRepositoryProvider != null;
    this.mediaDataRepositoryProvider = mediaDataRepositoryProvider;
    assert mainSchedulerProvider != null;
    this.mainSchedulerProvider = mainSchedulerProvider;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public MediaUseCase get() {
    // Java evaluates the provider calls left to right, repository then mainScheduler then
    // ioScheduler, and a null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMediaContentUseCase(mediaDataRepositoryProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that wraps the same arguments in a new factory.
   */
  public static Factory<MediaUseCase> create(DomainModule module, Provider<MediaDataRepository> mediaDataRepositoryProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new DomainModule_ProvideMediaContentUseCaseFactory(module, mediaDataRepositoryProvider, mainSchedulerProvider, ioSchedulerProvider);
  }
}
