/*
 * Shows an About dialog with the app version and a single acknowledgement button. Tapping the
 * version text quickly five times opens the debug console. The tap count and the start time of the
 * current run of taps are fields shared across calls of the click listener.
 */
package news.briefly.presentationlayer.view.fragment.settings.view;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import news.briefly.R;
import news.briefly.databinding.DialogAboutBinding;
import news.briefly.debug_console.presentation.ui.activities.DebugConsoleActivity;
import news.briefly.presentationlayer.core.BaseDialogFragment;
import news.briefly.presentationlayer.di.component.AppComponent;

public class FragmentAbout extends BaseDialogFragment {

    /**
     * Start of the current tap run. It moves only on a slow tap, so all five taps must land within
     * 500 ms of the first one. For example, taps at 1000, 1200, 1400, 1450 and 1490 ms open the
     * console, while a tap at 1600 ms restarts the count.
     */
    private long currentTime = System.currentTimeMillis();
    private int trackClickedCount;

    public static FragmentAbout newInstance() {
        return new FragmentAbout();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectFragment(AppComponent appComponent) {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.fragment_settings_about);
        DialogAboutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_about, null, false);

        builder.setPositiveButton(R.string.dialog_got_it, (dialogInterface, i) -> {

        });

        // The version name and number are fixed arguments to the string resource format, not
        // values read from the package.
        binding.tvVersion.setText(getString(R.string.dialog_about_version, "1.0.0", 1));

        binding.tvVersion.setOnClickListener(view -> {
            // enter to debug console by fast 5 tap on version text
            if (System.currentTimeMillis() - currentTime > 500) {
                currentTime = System.currentTimeMillis();
                trackClickedCount = 1;
            } else {
                trackClickedCount++;
            }
            // A slow tap starts the count again at 1; it is cleared here after the console opens.
            if (trackClickedCount == 5) {
                Intent intent = new Intent(getActivity(), DebugConsoleActivity.class);
                startActivity(intent);
                trackClickedCount = 0;
            }
        });
        builder.setView(binding.getRoot());
        return builder.create();
    }

}
