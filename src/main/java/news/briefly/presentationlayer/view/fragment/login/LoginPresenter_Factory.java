/*
 * Dagger provider for LoginPresenter: each get() constructs a new presenter from the four
 * providers' current values and then passes it through the members injector. The members injector
 * handles any field injection the presenter's type declares, after the constructor arguments are
 * in place. create is the static entry point that wires the providers, and the constructor asserts
 * each one is non-null when assertions are enabled. No instance is cached here, so scoping, if
 * any, comes from whatever wraps this factory.
 */
package news.briefly.presentationlayer.view.fragment.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.authentication.LoginFbUseCase;
import news.briefly.domainlayer.interactor.authentication.LoginNameUseCase;
import news.briefly.presentationlayer.additional.Device;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginFbUseCase> socialLoginUseCaseProvider;

  private final Provider<LoginNameUseCase> basicLoginUseCaseProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Preference> preferenceProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginFbUseCase> socialLoginUseCaseProvider,
      Provider<LoginNameUseCase> basicLoginUseCaseProvider,
      Provider<Device> deviceProvider,
      Provider<Preference> preferenceProvider) {  
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert socialLoginUseCaseProvider != null;
    this.socialLoginUseCaseProvider = socialLoginUseCaseProvider;
    assert basicLoginUseCaseProvider != null;
    this.basicLoginUseCaseProvider = basicLoginUseCaseProvider;
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LoginPresenter get() {  
    // The presenter is built first with constructor arguments, then handed to the members
    // injector, which returns the same instance after injecting its members.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(
            socialLoginUseCaseProvider.get(),
            basicLoginUseCaseProvider.get(),
            deviceProvider.get(),
            preferenceProvider.get()));
  }

  /**
   * Same as calling the constructor; it exists so generated component code can obtain the factory
   * through a static method.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginFbUseCase> socialLoginUseCaseProvider,
      Provider<LoginNameUseCase> basicLoginUseCaseProvider,
      Provider<Device> deviceProvider,
      Provider<Preference> preferenceProvider) {  
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector,
        socialLoginUseCaseProvider,
        basicLoginUseCaseProvider,
        deviceProvider,
        preferenceProvider);
  }
}
