/*
 * Creates ContentPresenter instances for Dagger. The constructor stores one Provider for each
 * presenter constructor argument and a MembersInjector. Each get() call asks every provider for a
 * value, passes the values positionally to the ContentPresenter constructor and then runs member
 * injection on the new object. Because providers are stored rather than values, whether two
 * presenters share a dependency depends on that provider's scope. The static create method only
 * calls the constructor with the same arguments.
 */
package news.briefly.presentationlayer.view.fragment.content.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.AuthorizationUseCase;
import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.domainlayer.interactor.post.GetRemovedPostsUseCase;
import news.briefly.presentationlayer.additional.Device;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;

public final class ContentPresenter_Factory implements Factory<ContentPresenter> {
  /**
   * Runs after construction on every instance get() returns.
   */
  private final MembersInjector<ContentPresenter> contentPresenterMembersInjector;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<GetRemovedPostsUseCase> removedPostsUseCaseProvider;

  private final Provider<WelsaRa> welsaRaProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<StatisticUseCase> statisticUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  public ContentPresenter_Factory(
      MembersInjector<ContentPresenter> contentPresenterMembersInjector,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<GetRemovedPostsUseCase> removedPostsUseCaseProvider,
      Provider<WelsaRa> welsaRaProvider,
      Provider<Device> deviceProvider,
      Provider<StatisticUseCase> statisticUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    // These asserts reject null only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails on the first get().
    assert contentPresenterMembersInjector != null;
    this.contentPresenterMembersInjector = contentPresenterMembersInjector;
    assert authorizationUseCaseProvider != null;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    assert removedPostsUseCaseProvider != null;
    this.removedPostsUseCaseProvider = removedPostsUseCaseProvider;
    assert welsaRaProvider != null;
    this.welsaRaProvider = welsaRaProvider;
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
    assert statisticUseCaseProvider != null;
    this.statisticUseCaseProvider = statisticUseCaseProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ContentPresenter get() {
    // Constructor injection comes first and member injection second; the object returned by
    // injectMembers is the one callers receive. Each get() builds a new presenter.
    return MembersInjectors.injectMembers(
        contentPresenterMembersInjector,
        new ContentPresenter(
            authorizationUseCaseProvider.get(),
            removedPostsUseCaseProvider.get(),
            welsaRaProvider.get(),
            deviceProvider.get(),
            statisticUseCaseProvider.get(),
            preferenceProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; the argument order matches the constructor's parameter
   * order.
   */
  public static Factory<ContentPresenter> create(
      MembersInjector<ContentPresenter> contentPresenterMembersInjector,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<GetRemovedPostsUseCase> removedPostsUseCaseProvider,
      Provider<WelsaRa> welsaRaProvider,
      Provider<Device> deviceProvider,
      Provider<StatisticUseCase> statisticUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new ContentPresenter_Factory(
        contentPresenterMembersInjector, authorizationUseCaseProvider, removedPostsUseCaseProvider, welsaRaProvider, deviceProvider, statisticUseCaseProvider, preferenceProvider);
  }
}
