/*
 * Gives an AboutFragment its presenter. injectMembers rejects a null fragment and then stores
 * whatever the presenter provider returns. injectPresenter does the same for any provider, without
 * the null check.
 */
package news.briefly.presentationlayer.view.fragment.about.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.presentationlayer.view.fragment.about.presenter.AboutPresenter;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AboutPresenter> presenterProvider;

  public AboutFragment_MembersInjector(
      Provider<AboutPresenter> presenterProvider) {
    // This assert runs only when assertions are enabled; otherwise a null provider fails at the
    // first injection instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<AboutPresenter> presenterProvider) {
    return new AboutFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AboutFragment instance, Provider<AboutPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
