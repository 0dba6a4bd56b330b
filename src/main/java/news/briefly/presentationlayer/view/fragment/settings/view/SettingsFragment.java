/*
 * Settings screen that links rows of the settings layout to dialogs, preference writes and
 * analytics events, and hands login-row clicks to a presenter. onViewCreated registers the
 * fragment with the presenter and attaches every listener. onResume, onPause and onDestroy are
 * passed on to the presenter after the base class handles them. The font and notification dialogs
 * read current values from Preference to set up their controls, and write back only when the
 * positive button is pressed. The SettingsView methods at the end show the user state and open the
 * login dialog or the logout confirmation.
 */
package news.briefly.presentationlayer.view.fragment.settings.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import javax.inject.Inject;

import news.briefly.R;
import news.briefly.databinding.DialogSettingsNotificationBinding;
import news.briefly.databinding.FragmentSettingsBinding;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.additional.FacebookInvite;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.di.component.AppComponent;
import news.briefly.presentationlayer.view.fragment.login.FragmentLogin;
import news.briefly.presentationlayer.view.fragment.settings.presenter.SettingsPresenter;

public class SettingsFragment extends BaseFragment implements SettingsView {

    /**
     * Screen label given as the first argument of every analytics event sent here, and as the
     * argument to FragmentLogin.newInstance.
     */
    private final String SCREEN_NAME = "SettingsFragment";

    /**
     * The three injected fields are filled by injectFragment through the app component;
     * onViewCreated reads them, so injection must happen before the view is created.
     */
    @Inject
    SettingsPresenter settingsPresenter;

    @Inject
    Preference preference;

    @Inject
    Analytics analytics;

    /**
     * Typed cast of the inherited viewDataBinding, set in onViewCreated; showUser dereferences it,
     * so it is only usable once the view exists.
     */
    private FragmentSettingsBinding mBinding;

    public SettingsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registering this view before anything else gives later presenter callbacks, such as
        // those made from onResume, a target.
        settingsPresenter.setView(this);
        mBinding = (FragmentSettingsBinding) viewDataBinding;

        mBinding.llTextSize.setOnClickListener(v -> showFontsDialog());

        mBinding.llNotifications.setOnClickListener(v -> showNotificationsDialog());

        // The quick-read row is hidden, but its switch is still kept in step with the stored flag
        // below.
        mBinding.llQuickread.setVisibility(View.GONE);
        // The switch is set before its listener is attached, so restoring the stored state neither
        // logs an event nor rewrites the preference.
        mBinding.switchQuickRead.setChecked(preference.getImmortalNotificationEnable());
        mBinding.switchQuickRead.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            analytics.sendAnalyticsEvent(SCREEN_NAME, "Settings", "settings_sticked_notification", isChecked ? "on" : "off");
            preference.setImmortalNotificationEnable(isChecked);
        });

        mBinding.llAbout.setOnClickListener(v -> showAboutDialog());

        mBinding.buttonDisableAds.setOnClickListener(v -> analytics.sendAnalyticsEvent(SCREEN_NAME, "Settings", "settings_remove_ads", ""));

        mBinding.llLogin.setOnClickListener(v -> settingsPresenter.onLoginClick());

        mBinding.llFeedback.setOnClickListener(v -> showFeedbackDialog());
        mBinding.llInvite.setOnClickListener(v -> invite());
    }

    private void invite() {
        analytics.sendAnalyticsEvent(SCREEN_NAME, "Settings", "settings_invite_friend", "");
        FacebookInvite facebookInvite = new FacebookInvite(getActivity());
        facebookInvite.inviteFriends();
    }

    private void showFeedbackDialog() {
        analytics.sendAnalyticsEvent(SCREEN_NAME, "Settings", "settings_feedback", "");
        FragmentFeedback fragmentFeedback = FragmentFeedback.newInstance();
        fragmentFeedback.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Single-choice list over R.array.dialog_font_sizes, preselected at the stored index; the item
     * listener is empty because the choice is read only when Apply is pressed, so dismissing the
     * dialog leaves the preference unchanged.
     */
    private void showFontsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_font_size_title);
        builder.setPositiveButton(R.string.dialog_font_size_apply, (dialogInterface, i) -> {
                    AlertDialog alertDialog = (AlertDialog) dialogInterface;
                    // The checked position is both the stored value and the index into the label
                    // array; for example, picking the third entry stores 2 and sends that entry's
                    // label to analytics.
                    int position = alertDialog.getListView().getCheckedItemPosition();
                    analytics.sendAnalyticsEvent(SCREEN_NAME, "Settings", "settings_change_text_size", getResources().getStringArray(R.array.dialog_font_sizes)[position]);
                    preference.setNewsFontSize(position);
                }
        );
        builder.setSingleChoiceItems(R.array.dialog_font_sizes, preference.getNewsFontSize(), (dialogInterface, i) -> {
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Three switches are set from Preference before the dialog is shown and saved together on
     * Apply; dismissing the dialog saves nothing.
     */
    private void showNotificationsDialog() {
        analytics.sendAnalyticsEvent(SCREEN_NAME, "Settings", "settings_manage_notifications", "");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_notifications_receive);
        DialogSettingsNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_settings_notification, null, false);
        builder.setPositiveButton(R.string.dialog_font_size_apply, (dialogInterface, i) -> {
                    preference.setNotificationEnable(binding.allNotificationsSwitch.isChecked());
                    preference.setNotificationSound(binding.soundNotificiationsSwitch.isChecked());
                    preference.setNotificationVibration(binding.vibrationNotificaitonsSwitch.isChecked());
            // Only the sound and vibration choices are logged; the overall notifications switch is
            // saved but sends no event.
            analytics.sendAnalyticsEvent(SCREEN_NAME, "Settings", "settings_manage_notifications_sound", binding.soundNotificiationsSwitch.isChecked() ? "on" : "off");
            analytics.sendAnalyticsEvent(SCREEN_NAME, "Settings", "settings_manage_notifications_vibration", binding.vibrationNotificaitonsSwitch.isChecked() ? "on" : "off");
        }
        );
        binding.allNotificationsSwitch.setChecked(preference.getNotificationEnable());
        binding.soundNotificiationsSwitch.setChecked(preference.getNotificationSound());
        binding.vibrationNotificaitonsSwitch.setChecked(preference.getNotificationVibration());
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showAboutDialog() {
        analytics.sendAnalyticsEvent(SCREEN_NAME, "Settings", "about_clicked", "");
        FragmentAbout fragmentAbout = FragmentAbout.newInstance();
        fragmentAbout.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        settingsPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        settingsPresenter.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        settingsPresenter.onDestroy();
    }

    /**
     * This screen shows no progress indicator, so both progress methods do nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void injectFragment(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * A null user means signed out: the row shows the log-in text and the login-via hint; a
     * non-null user shows log-out and hides the hint.
     */
    @Override
    public void showUser(@Nullable User user) {
        mBinding.tvLogin.setText(user != null ? R.string.fragment_settings_log_out : R.string.fragment_settings_log_in);
        mBinding.tvLoginVia.setVisibility(user == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoginView() {
        analytics.sendAnalyticsEvent(SCREEN_NAME, "Settings", "settings_login", "");
        FragmentLogin loginFragment = FragmentLogin.newInstance(SCREEN_NAME);
        loginFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Cancel closes without any action; only Yes logs the event and then tells the presenter the
     * logout is confirmed.
     */
    @Override
    public void showLogoutView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.would_you_like_to_logout);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            analytics.sendAnalyticsEvent(SCREEN_NAME, "Settings", "settings_log_out", "");
            settingsPresenter.logoutConfirmed();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
