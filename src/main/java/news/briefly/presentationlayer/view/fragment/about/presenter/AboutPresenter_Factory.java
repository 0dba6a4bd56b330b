/*
 * Builds AboutPresenter instances for Dagger: get constructs a new presenter with its no-argument
 * constructor, then runs the members injector on it and returns it. create is a static shorthand
 * for the constructor.
 */
package news.briefly.presentationlayer.view.fragment.about.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector) {
    assert aboutPresenterMembersInjector != null;
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
  }

  @Override
  public AboutPresenter get() {
    // Nothing is cached here, so every call to get yields a fresh presenter.
    return MembersInjectors.injectMembers(aboutPresenterMembersInjector, new AboutPresenter());
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector) {
    return new AboutPresenter_Factory(
        aboutPresenterMembersInjector);
  }
}
