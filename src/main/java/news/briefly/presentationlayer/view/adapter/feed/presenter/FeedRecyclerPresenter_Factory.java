/*
 * Creates FeedRecyclerPresenter instances for Dagger. Each get() takes one value from each of the
 * four providers, passes them to the constructor in its parameter order (remove bookmark, add
 * bookmark, statistic, analytics), then runs the members injector on the new presenter and returns
 * it. Nothing is cached here, so every get() builds a separate presenter, and its use cases are
 * whatever the providers hand out at that moment. create is a static shortcut to the constructor.
 */
package news.briefly.presentationlayer.view.adapter.feed.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.domainlayer.interactor.bookmark.AddBookmarkUseCase;
import news.briefly.domainlayer.interactor.bookmark.RemoveBookmarkUseCase;
import news.briefly.presentationlayer.additional.anlytics.Analytics;

public final class FeedRecyclerPresenter_Factory implements Factory<FeedRecyclerPresenter> {
  /**
   * Applied after construction to fill any field-injected members of the new presenter.
   */
  private final MembersInjector<FeedRecyclerPresenter> feedRecyclerPresenterMembersInjector;

  private final Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider;

  private final Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider;

  private final Provider<StatisticUseCase> statisticUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public FeedRecyclerPresenter_Factory(
      MembersInjector<FeedRecyclerPresenter> feedRecyclerPresenterMembersInjector,
      Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider,
      Provider<StatisticUseCase> statisticUseCaseProvider,
      Provider<Analytics> analyticsProvider) {  
    // These asserts are checked only when JVM assertions are enabled; otherwise a null is stored
    // and fails at the first get().
    assert feedRecyclerPresenterMembersInjector != null;
    this.feedRecyclerPresenterMembersInjector = feedRecyclerPresenterMembersInjector;  
    assert removeBookmarkUseCaseProvider != null;
    this.removeBookmarkUseCaseProvider = removeBookmarkUseCaseProvider;  
    assert addBookmarkUseCaseProvider != null;
    this.addBookmarkUseCaseProvider = addBookmarkUseCaseProvider;  
    assert statisticUseCaseProvider != null;
    this.statisticUseCaseProvider = statisticUseCaseProvider;  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedRecyclerPresenter get() {  
    // Dagger's MembersInjectors.injectMembers runs the injector on the instance and returns that
    // same instance, so constructor injection happens first and field injection second.
    return MembersInjectors.injectMembers(
        feedRecyclerPresenterMembersInjector, 
        new FeedRecyclerPresenter(
            removeBookmarkUseCaseProvider.get(), 
            addBookmarkUseCaseProvider.get(), 
            statisticUseCaseProvider.get(), 
            analyticsProvider.get()));
  }

  public static Factory<FeedRecyclerPresenter> create(
      MembersInjector<FeedRecyclerPresenter> feedRecyclerPresenterMembersInjector,
      Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider,
      Provider<StatisticUseCase> statisticUseCaseProvider,
      Provider<Analytics> analyticsProvider) {  
      return new FeedRecyclerPresenter_Factory(
          feedRecyclerPresenterMembersInjector, 
          removeBookmarkUseCaseProvider, 
          addBookmarkUseCaseProvider, 
          statisticUseCaseProvider, 
          analyticsProvider);
  }
}
