/*
 * Turns the dialog's login requests into use-case calls and reports the resulting user back to the
 * attached LoginView. loginWithName sends the name with the device hardware id; loginFb sends the
 * Facebook token and user id. Each path sets the use case's request and a device-based
 * authorization request before executing, and delivers the user through onLoggedIn only while a
 * view is attached. onDestroy unsubscribes both use cases, which the fragment triggers when it is
 * destroyed.
 */
package news.briefly.presentationlayer.view.fragment.login;

import javax.inject.Inject;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.request.AuthorizationRequest;
import news.briefly.datalayer.network.request.FbUserInfo;
import news.briefly.datalayer.network.request.LoginFbRequest;
import news.briefly.datalayer.network.request.LoginNameRequest;
import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.authentication.LoginFbUseCase;
import news.briefly.domainlayer.interactor.authentication.LoginNameUseCase;
import news.briefly.domainlayer.interactor.core.DefaultSubscriber;
import news.briefly.presentationlayer.additional.Device;
import news.briefly.presentationlayer.core.presenter.BasePresenter;

/**
 * Both login use cases are prepared with a request and an authorization request built from the
 * device before execute.
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    private LoginFbUseCase socialLoginUseCase;
    private LoginNameUseCase basicLoginUseCase;
    private Device device;
    /**
     * Holds the subscriber of the latest Facebook login; the name login passes an inline
     * subscriber instead.
     */
    private DefaultSubscriber subscriber;
    private final Preference preference;

    @Inject
    public LoginPresenter(LoginFbUseCase socialLoginUseCase, LoginNameUseCase basicLoginUseCase, Device device, Preference preference) {
        this.socialLoginUseCase = socialLoginUseCase;
        this.basicLoginUseCase = basicLoginUseCase;
        this.device = device;
        this.preference = preference;
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both use cases are unsubscribed, whichever one was started, so a late server reply is
        // not delivered.
        socialLoginUseCase.unsubscribe();
        basicLoginUseCase.unsubscribe();
    }

    public void loginWithName(String name) {
        LoginNameRequest request = new LoginNameRequest(
                name,
                device.getHardwareId()
        );
        basicLoginUseCase.setRequest(request);
        basicLoginUseCase.setAuthorizationRequest(new AuthorizationRequest.Builder().create(device));
        basicLoginUseCase.execute(new DefaultSubscriber<User>() {
            @Override
            public void onNext(User user) {
                // The view may already be detached when the reply arrives, so the user is dropped
                // rather than delivered.
                if (getView() != null)
                    getView().onLoggedIn(user);
            }
        });
    }

    /**
     * Forwards to the view's logOut; the presenter itself keeps no login state to clear.
     */
    public void logout() {
        if (getView() != null) {
            getView().logOut();
        }
    }

    public void loginFb(FbUserInfo fbUserInfo) {
        LoginFbRequest fbRequest = new LoginFbRequest(
                fbUserInfo.getToken(),
                fbUserInfo.getUserId()
        );

        socialLoginUseCase.setRequest(fbRequest);
        socialLoginUseCase.setAuthorizationRequest(new AuthorizationRequest.Builder().create(device));
        // Only onNext is overridden; errors and completion fall back to DefaultSubscriber's
        // behavior.
        subscriber = new DefaultSubscriber<User>() {
            @Override
            public void onNext(User user) {
                if (getView() != null)
                    getView().onLoggedIn(user);
            }
        };
        socialLoginUseCase.execute(subscriber);
    }
}
