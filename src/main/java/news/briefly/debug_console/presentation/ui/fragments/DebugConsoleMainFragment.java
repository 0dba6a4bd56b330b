/*
 * Shows stored device and account values read from Preference: the registration id and its
 * registration time, the access token, the Google token, the launch count and the time zone
 * offset. It also has buttons that open four other debug screens. Preference is built in onCreate,
 * so it exists before onStart reads it; the binding is inflated in onCreateView, where the click
 * listeners are attached. onStart refills the views on every start. Each button asks the hosting
 * DebugConsoleActivity to show a new fragment, and tapping a value copies its displayed text to
 * the clipboard and echoes it in a toast.
 */
package news.briefly.debug_console.presentation.ui.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import news.briefly.R;
import news.briefly.databinding.FragmentDebugConsoleMainBinding;
import news.briefly.datalayer.preference.Preference;
import news.briefly.debug_console.presentation.ui.activities.DebugConsoleActivity;

public class DebugConsoleMainFragment extends Fragment {
    public static final String TAG = DebugConsoleMainFragment.class.getSimpleName();

    private FragmentDebugConsoleMainBinding binding;

    Preference preference;

    /**
     * The argument Bundle is empty; it is attached so getArguments returns a bundle rather than
     * null.
     */
    public static DebugConsoleMainFragment newInstance() {
        Bundle args = new Bundle();

        DebugConsoleMainFragment fragment = new DebugConsoleMainFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preference = new Preference(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debug_console_main, container, false);

        initComponents();

        return binding.getRoot();
    }

    private void initComponents() {

        binding.btPushReceivedLog.setOnClickListener(v -> onPushReceivedLogClick());
        binding.btAdErrorsLog.setOnClickListener(v -> onAdErrorsLogClick());
        binding.btDefferedLinkLog.setOnClickListener(v -> onDefferedLinkClick());
        binding.btAdvertIds.setOnClickListener(v -> onAdvertIdsClick());

        // The clicked view is passed on as a TextView, so the handler copies exactly the text that
        // view shows.
        binding.tvRegId.setOnClickListener(v -> onRegIdClick((TextView) v));
        binding.tvAccessToken.setOnClickListener(v -> onAccessTokenClick((TextView) v));
        binding.tvGooglePlusToken.setOnClickListener(v -> onGoogleTokenClick());
    }

    @Override
    public void onStart() {
        super.onStart();

        // The views are refilled on every start, so values changed while another screen was shown
        // are current when this one returns.
        setPushInfo();
        setAdInfo();
        setAnalyticsInfo();
        setBaseInfo();
    }


    private void setPushInfo() {
        // When no registration id is stored, the view keeps whatever text it already has.
        if (preference.getRegId() != null) {
            binding.tvRegId.setText(preference.getRegId());
        }

        // A stored update time of -1 marks the id as not registered. Any other value is read as
        // milliseconds since the epoch and formatted below.
        boolean isRegistered = preference.getRegIdRegistrationUpdateTime() != -1;
        binding.tvIsRegistered.setText(String.valueOf(isRegistered));

        if (isRegistered) {
            // No zone is set on the formatter, so it uses both the device default locale and the
            // device time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
            Date regIdRegistrationDate = new Date(preference.getRegIdRegistrationUpdateTime());
            binding.tvRegisteredDate.setText(dateFormat.format(regIdRegistrationDate));
        }
    }

    private void setAdInfo() {
    }

    private void setAnalyticsInfo() {
    }

    private void setBaseInfo() {
        if (preference.getAccessToken() != null) {
            binding.tvAccessToken.setText(preference.getAccessToken());
        }
        binding.tvTimezone.setText(getCurrentTimeZone());


        binding.tvPortalId.setText(String.valueOf(13));

        // With no token stored, the label reads "Not Logged", and that is also what a tap on it
        // copies.
        String googlePlusText = preference.getGooglePlusToken() != null ? preference.getGooglePlusToken() : "Not Logged";
        binding.tvGooglePlusToken.setText(googlePlusText);

        binding.tvPortalId.setText(String.valueOf(13));
        binding.tvLaunchCount.setText(String.valueOf(preference.getLaunchCount()));
    }

    /**
     * Returns the device UTC offset as "+HH:MM". The GMT calendar only supplies the current
     * instant, because the formatter carries the default time zone.
     */
    private String getCurrentTimeZone() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        String timeZone = new SimpleDateFormat("Z").format(calendar.getTime());
        // The "Z" pattern gives five characters such as "+0530", which are split after the third
        // to give "+05:30"; likewise "-0800" becomes "-08:00".
        return timeZone.substring(0, 3) + ":" + timeZone.substring(3, 5);
    }

    /**
     * Each of these handlers casts the host to DebugConsoleActivity and throws ClassCastException
     * under any other activity. A new fragment instance is made on every click.
     */
    public void onPushReceivedLogClick() {
        ((DebugConsoleActivity) getActivity()).showFragment(DebugConsolePushFragment.newInstance());
    }

    public void onAdErrorsLogClick() {
        ((DebugConsoleActivity) getActivity()).showFragment(DebugConsoleAdErrorsFragment.newInstance());
    }

    public void onDefferedLinkClick() {
        ((DebugConsoleActivity) getActivity()).showFragment(DebugConsoleDefferedLinksFragment.newInstance());
    }

    public void onAdvertIdsClick() {
        ((DebugConsoleActivity) getActivity()).showFragment(DebugConsoleAdvertIdsFragment.newInstance());
    }

    /**
     * Copies the shown registration id as plain text labelled "RegId" and shows the same text in a
     * short toast. The access token and Google token handlers follow the same steps with their own
     * labels.
     */
    public void onRegIdClick(TextView tvRegId) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("RegId", tvRegId.getText().toString());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(getContext(), tvRegId.getText().toString(), Toast.LENGTH_SHORT).show();
    }

    public void onAccessTokenClick(TextView tvAccessToken) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("AccessToken", tvAccessToken.getText().toString());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(getContext(), tvAccessToken.getText().toString(), Toast.LENGTH_SHORT).show();
    }

    public void onGoogleTokenClick() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("GoogleToken", binding.tvGooglePlusToken.getText().toString());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(getContext(), binding.tvGooglePlusToken.getText().toString(), Toast.LENGTH_SHORT).show();
    }

}
