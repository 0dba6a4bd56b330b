/*
 * Dagger field injector for FragmentLogin: fills the analytics and loginPresenter fields from the
 * providers given at construction. injectMembers sets both fields and rejects a null target; the
 * static helpers set a single field from a provider passed in. Each call to a provider's get()
 * supplies the value, so whether instances are shared depends on how the providers are scoped.
 */
package news.briefly.presentationlayer.view.fragment.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.presentationlayer.additional.anlytics.Analytics;

public final class FragmentLogin_MembersInjector implements MembersInjector<FragmentLogin> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public FragmentLogin_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<LoginPresenter> loginPresenterProvider) {  
    // These asserts only run when assertions are enabled at runtime; otherwise null providers are
    // stored as given.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<FragmentLogin> create(
      Provider<Analytics> analyticsProvider,
      Provider<LoginPresenter> loginPresenterProvider) {  
      return new FragmentLogin_MembersInjector(analyticsProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentLogin instance) {  
    // A null target fails with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectAnalytics(FragmentLogin instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectLoginPresenter(FragmentLogin instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
