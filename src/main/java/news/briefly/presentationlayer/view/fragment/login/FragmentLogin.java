/*
 * Facebook-or-name login dialog that hands credentials to LoginPresenter and closes itself when
 * the presenter reports a logged-in user. onCreateDialog must run first: it reads the screen name
 * that gates every analytics event and attaches the presenter to this view. Facebook results come
 * back through onActivityResult into FacebookLogin, which calls onSuccess or onError. onDestroy
 * releases the presenter's subscriptions.
 */
package news.briefly.presentationlayer.view.fragment.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import javax.inject.Inject;

import news.briefly.R;
import news.briefly.databinding.DialogLoginBinding;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.request.FbUserInfo;
import news.briefly.presentationlayer.additional.FacebookLogin;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.core.BaseDialogFragment;
import news.briefly.presentationlayer.di.component.AppComponent;

public class FragmentLogin extends BaseDialogFragment implements LoginView, FacebookLogin.Callback {

    @Inject
    Analytics analytics;
    /**
     * Created on the Facebook button click, or in onActivityResult if a result arrives while it is
     * still null.
     */
    private FacebookLogin facebookLogin;
    /**
     * Set in onCreateDialog from the "screen" argument; it decides whether sendAnalyticsEvent
     * reports anything.
     */
    private String screenName;

    @Inject
    LoginPresenter loginPresenter;

    public static FragmentLogin newInstance(String screenName) {
        Bundle args = new Bundle();
        args.putString("screen", screenName);
        FragmentLogin loginFragment = new FragmentLogin();
        loginFragment.setArguments(args);
        return loginFragment;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    /**
     * Only records an analytics event here; no session state is cleared by this method.
     */
    @Override
    public void logOut() {
        sendAnalyticsEvent("Login_popup_log_in_with_fb", "");
    }

    @Override
    public void injectFragment(AppComponent component) {
        component.inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Falls back to "FragmentLogin" when no screen was passed, a value sendAnalyticsEvent
        // ignores, so such a dialog sends no events.
        screenName = getArguments().getString("screen", "FragmentLogin");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DialogLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_login, null, false);
        builder.setView(binding.getRoot());
        binding.btnFacebook.setOnClickListener(view -> {
            // Each click builds a new FacebookLogin bound to this fragment, replacing any earlier
            // one.
            facebookLogin = new FacebookLogin(this);
            facebookLogin.login(this);
            sendAnalyticsEvent("Login_popup_log_in_with_fb", "");
        });
        binding.etName.setOnClickListener(view -> {
            sendAnalyticsEvent("Login_popup_type_name", "");
        });
        binding.btnLoginName.setOnClickListener(view -> {
            // Trimming means input like "   " becomes "" and gets the empty-field error instead of
            // reaching the presenter.
            String name = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                binding.etName.setError(getString(R.string.cannot_be_empty));
            } else {
                loginPresenter.loginWithName(name);
                sendAnalyticsEvent("Login_popup_log_in_with_name", "");
            }
        });
        AlertDialog dialog = builder.create();
        // The presenter needs this view before any button can call loginWithName or loginFb; its
        // callbacks check getView() for null.
        loginPresenter.setView(this);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendAnalyticsEvent("Login_popup_appeared", "");
    }

    // Events are only tracked when the dialog was opened from a known screen
    private void sendAnalyticsEvent(String event, String id) {
        // Maps the opening screen to an analytics category, e.g. "SettingsFragment" gives
        // "Settings"; any other screen falls through to no event.
        switch (getScreenName()) {
            case "SettingsFragment":
                analytics.sendAnalyticsEvent(getScreenName(), "Settings", event, id);
                break;
            case "CommentsFragment":
                analytics.sendAnalyticsEvent(getScreenName(), "Comments", event, id);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook result can reach this fragment when no instance was created in this
        // lifetime, so one is made to route the result to onSuccess or onError.
        if (facebookLogin == null) {
            facebookLogin = new FacebookLogin(this);
        }
        facebookLogin.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes both login use cases so no login result reaches this fragment after it is
        // gone.
        loginPresenter.onDestroy();
        sendAnalyticsEvent("Login_popup_exit", "");
    }

    @Override
    public Context context() {
        // Application context, not the activity, so the reference does not tie consumers to this
        // dialog's activity.
        return getActivity().getApplicationContext();
    }

    @Override
    public void onSuccess(FbUserInfo info) {
        // Facebook token and user id go to the presenter, which calls onLoggedIn once the server
        // login emits a user.
        loginPresenter.loginFb(info);
    }

    @Override
    public void onError(Exception e) {
        showMessage(e.getMessage());
    }

    @Override
    public void onLoggedIn(User user) {
        sendAnalyticsEvent("Login_successful", "");
        // Dismissal comes after the success event so it is tagged with the current screen.
        dismiss();
    }
}
