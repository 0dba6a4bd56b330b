/*
 * Builds GalleryPresenter instances from six providers and one members injector. Each get() call
 * asks every provider for one value, passes them to the GalleryPresenter constructor in the order
 * the constructor declares them, then runs the members injector on the new object and returns it.
 * The class keeps no instance of its own, so every call yields a new presenter. The create method
 * and the constructor take the same arguments in the same order, and callers may use either.
 */
package news.briefly.presentationlayer.view.fragment.gallery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.AdvertisingUseCase;
import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.domainlayer.interactor.bookmark.AddBookmarkUseCase;
import news.briefly.domainlayer.interactor.bookmark.RemoveBookmarkUseCase;
import news.briefly.domainlayer.interactor.post.GetNextGalleryUseCase;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  /**
   * Applied to each presenter after construction, for whatever field or method injection
   * GalleryPresenter declares.
   */
  private final MembersInjector<GalleryPresenter> galleryPresenterMembersInjector;

  private final Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider;

  private final Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider;

  private final Provider<GetNextGalleryUseCase> getNextGalleryUseCaseProvider;

  private final Provider<AdvertisingUseCase> advertisingUseCaseProvider;

  private final Provider<StatisticUseCase> statisticUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  public GalleryPresenter_Factory(
      MembersInjector<GalleryPresenter> galleryPresenterMembersInjector,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider,
      Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider,
      Provider<GetNextGalleryUseCase> getNextGalleryUseCaseProvider,
      Provider<AdvertisingUseCase> advertisingUseCaseProvider,
      Provider<StatisticUseCase> statisticUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null provider is
    // stored as given and fails later, inside get().
    assert galleryPresenterMembersInjector != null;
    this.galleryPresenterMembersInjector = galleryPresenterMembersInjector;
    assert addBookmarkUseCaseProvider != null;
    this.addBookmarkUseCaseProvider = addBookmarkUseCaseProvider;
    assert removeBookmarkUseCaseProvider != null;
    this.removeBookmarkUseCaseProvider = removeBookmarkUseCaseProvider;
    assert getNextGalleryUseCaseProvider != null;
    this.getNextGalleryUseCaseProvider = getNextGalleryUseCaseProvider;
    assert advertisingUseCaseProvider != null;
    this.advertisingUseCaseProvider = advertisingUseCaseProvider;
    assert statisticUseCaseProvider != null;
    this.statisticUseCaseProvider = statisticUseCaseProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public GalleryPresenter get() {
    // Constructor injection must come first because the members injector needs an existing
    // instance; MembersInjectors.injectMembers hands that same instance back, so the caller gets
    // the fully injected presenter.
    return MembersInjectors.injectMembers(
        galleryPresenterMembersInjector,
        new GalleryPresenter(
            addBookmarkUseCaseProvider.get(),
            removeBookmarkUseCaseProvider.get(),
            getNextGalleryUseCaseProvider.get(),
            advertisingUseCaseProvider.get(),
            statisticUseCaseProvider.get(),
            preferenceProvider.get()));
  }

  /**
   * Same as calling the constructor; returning the Factory interface keeps callers off the
   * concrete class.
   */
  public static Factory<GalleryPresenter> create(
      MembersInjector<GalleryPresenter> galleryPresenterMembersInjector,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider,
      Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider,
      Provider<GetNextGalleryUseCase> getNextGalleryUseCaseProvider,
      Provider<AdvertisingUseCase> advertisingUseCaseProvider,
      Provider<StatisticUseCase> statisticUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new GalleryPresenter_Factory(
        galleryPresenterMembersInjector,
        addBookmarkUseCaseProvider,
        removeBookmarkUseCaseProvider,
        getNextGalleryUseCaseProvider,
        advertisingUseCaseProvider,
        statisticUseCaseProvider,
        preferenceProvider);
  }
}
