/*
 * Callbacks a settings presenter uses to show the signed-in user state and open the login or
 * logout dialogs.
 */
package news.briefly.presentationlayer.view.fragment.settings.view;

import android.support.annotation.Nullable;

import news.briefly.datalayer.entity.User;
import news.briefly.presentationlayer.core.fragment.BaseView;

public interface SettingsView extends BaseView {

    void showUser(@Nullable User user);

    void showLoginView();

    void showLogoutView();
}
