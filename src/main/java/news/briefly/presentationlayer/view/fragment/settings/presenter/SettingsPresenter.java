/*
 * Shows the current user on the settings screen. The login button leads either to a login view or
 * to a logout confirmation, and logout runs once the user confirms. The user is read from
 * Preference on resume and kept current through the user-change callback while the screen is
 * resumed. The listener is dropped on pause, and the logout subscription is released on destroy.
 */
package news.briefly.presentationlayer.view.fragment.settings.presenter;

import javax.inject.Inject;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.authentication.LogoutUseCase;
import news.briefly.domainlayer.interactor.core.DefaultSubscriber;
import news.briefly.presentationlayer.core.presenter.BasePresenter;
import news.briefly.presentationlayer.view.fragment.settings.view.SettingsView;

public class SettingsPresenter extends BasePresenter<SettingsView> implements Preference.UserChangeListener {

    private final LogoutUseCase logoutUseCase;
    private final Preference preference;

    /**
     * Cached user. Null means nobody is signed in, and onLoginClick uses that to choose the login
     * view.
     */
    private User user;

    @Inject
    public SettingsPresenter(LogoutUseCase logoutUseCase, Preference preference) {
        this.logoutUseCase = logoutUseCase;
        this.preference = preference;
    }

    @Override
    public void onResume() {
        // The listener is added before the first read, so any later change arrives through
        // onUserChanged and overwrites this value.
        preference.addUserListener(this);
        user = preference.getUser();
        showUser();
    }

    public void onLoginClick() {
        if (user == null) {
            getView().showLoginView();
        } else {
            getView().showLogoutView();
        }
    }

    public void logoutConfirmed() {
        logout();
    }

    private void logout() {
        logoutUseCase.execute(new DefaultSubscriber<>());
    }

    private void showUser() {
        if (getView() != null) {
            getView().showUser(user);
        }
    }

    @Override
    public void onPause() {
        preference.removeUserListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logoutUseCase.unsubscribe();
    }

    /*
     * Current user was changed
     * */
    @Override
    public void onUserChanged(User user) {
        this.user = user;
        showUser();
    }

}
