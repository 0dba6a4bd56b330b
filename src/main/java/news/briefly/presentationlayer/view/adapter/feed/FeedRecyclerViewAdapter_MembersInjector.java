/*
 * Fills the four injectable fields of a FeedRecyclerViewAdapter from Dagger providers: the
 * presenter, the media use case, the content builder and the analytics helper. The constructor
 * only stores the providers, and create is a static shortcut to it. Nothing is read from a
 * provider until injectMembers runs, which then calls get() on each one and writes the results
 * straight into the adapter's fields. The static inject methods set a single field from a given
 * provider. Whether each get() returns a new object or a shared one depends on the provider's
 * binding.
 */
package news.briefly.presentationlayer.view.adapter.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.domainlayer.interactor.MediaUseCase;
import news.briefly.presentationlayer.additional.anlytics.AnalyticsOntheIO;
import news.briefly.presentationlayer.component.parser.ContentBuilder;
import news.briefly.presentationlayer.view.adapter.feed.presenter.FeedRecyclerPresenter;

public final class FeedRecyclerViewAdapter_MembersInjector implements MembersInjector<FeedRecyclerViewAdapter> {
  private final Provider<FeedRecyclerPresenter> feedRecyclerPresenterProvider;

  private final Provider<MediaUseCase> mediaUseCaseProvider;

  private final Provider<ContentBuilder> contentBuilderProvider;

  private final Provider<AnalyticsOntheIO> analyticsOntheIOProvider;

  public FeedRecyclerViewAdapter_MembersInjector(
      Provider<FeedRecyclerPresenter> feedRecyclerPresenterProvider,
      Provider<MediaUseCase> mediaUseCaseProvider,
      Provider<ContentBuilder> contentBuilderProvider,
      Provider<AnalyticsOntheIO> analyticsOntheIOProvider) {  
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // here and fails later, with a NullPointerException on the first injection.
    assert feedRecyclerPresenterProvider != null;
    this.feedRecyclerPresenterProvider = feedRecyclerPresenterProvider;  
    assert mediaUseCaseProvider != null;
    this.mediaUseCaseProvider = mediaUseCaseProvider;  
    assert contentBuilderProvider != null;
    this.contentBuilderProvider = contentBuilderProvider;  
    assert analyticsOntheIOProvider != null;
    this.analyticsOntheIOProvider = analyticsOntheIOProvider;
  }

  public static MembersInjector<FeedRecyclerViewAdapter> create(
      Provider<FeedRecyclerPresenter> feedRecyclerPresenterProvider,
      Provider<MediaUseCase> mediaUseCaseProvider,
      Provider<ContentBuilder> contentBuilderProvider,
      Provider<AnalyticsOntheIO> analyticsOntheIOProvider) {  
      return new FeedRecyclerViewAdapter_MembersInjector(feedRecyclerPresenterProvider, mediaUseCaseProvider, contentBuilderProvider, analyticsOntheIOProvider);
  }

  @Override
  public void injectMembers(FeedRecyclerViewAdapter instance) {  
    // Rejects a null target up front with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so injecting the same adapter twice replaces its fields
    // with whatever the providers return at that moment.
    instance.feedRecyclerPresenter = feedRecyclerPresenterProvider.get();
    instance.mediaUseCase = mediaUseCaseProvider.get();
    instance.contentBuilder = contentBuilderProvider.get();
    instance.analyticsOntheIO = analyticsOntheIOProvider.get();  }

  /**
   * Unlike injectMembers, these single-field setters do no null check on the instance before
   * assigning.
   */
  public static void injectFeedRecyclerPresenter(FeedRecyclerViewAdapter instance, Provider<FeedRecyclerPresenter> feedRecyclerPresenterProvider) {
    instance.feedRecyclerPresenter = feedRecyclerPresenterProvider.get();
  }

  public static void injectMediaUseCase(FeedRecyclerViewAdapter instance, Provider<MediaUseCase> mediaUseCaseProvider) {
    instance.mediaUseCase = mediaUseCaseProvider.get();
  }

  public static void injectContentBuilder(FeedRecyclerViewAdapter instance, Provider<ContentBuilder> contentBuilderProvider) {
    instance.contentBuilder = contentBuilderProvider.get();
  }

  public static void injectAnalyticsOntheIO(FeedRecyclerViewAdapter instance, Provider<AnalyticsOntheIO> analyticsOntheIOProvider) {
    instance.analyticsOntheIO = analyticsOntheIOProvider.get();
  }
}
