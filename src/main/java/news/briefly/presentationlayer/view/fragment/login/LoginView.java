/*
 * Contract the login presenter uses to report a logged-in user, logout and the screen name back to
 * the dialog.
 */
package news.briefly.presentationlayer.view.fragment.login;

import news.briefly.datalayer.entity.User;
import news.briefly.presentationlayer.core.fragment.BaseView;

public interface LoginView extends BaseView {

    void logOut();

    String getScreenName();

    void onLoggedIn(User entity);

}
