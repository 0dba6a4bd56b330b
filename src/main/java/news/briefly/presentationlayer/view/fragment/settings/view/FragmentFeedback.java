/*
 * Asks the user through a three-button dialog whether they like the app. "No" closes it and opens
 * FragmentFeedbackResponse to collect written feedback. "Yes" opens a second dialog that offers to
 * open the app's store page. "Ask later" just closes. injectFragment is empty, so nothing is
 * injected here.
 */
package news.briefly.presentationlayer.view.fragment.settings.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import news.briefly.R;
import news.briefly.databinding.DialogFeedbackBinding;
import news.briefly.databinding.DialogFeedbackLikeBinding;
import news.briefly.presentationlayer.additional.Utils;
import news.briefly.presentationlayer.core.BaseDialogFragment;
import news.briefly.presentationlayer.di.component.AppComponent;

public class FragmentFeedback extends BaseDialogFragment {

    public static FragmentFeedback newInstance() {
        return new FragmentFeedback();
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
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());

        DialogFeedbackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_feedback, null, false);

        b.setView(binding.getRoot());
        // The dialog is created before the buttons are wired because each click listener captures
        // it in order to dismiss it.
        AlertDialog dialog = b.create();

        binding.btnAskLater.setOnClickListener(view -> dialog.dismiss());

        binding.btnNo.setOnClickListener(view -> {
            dialog.dismiss();
            // The response dialog is shown as its own fragment through the activity's fragment
            // manager with no tag, so dismissing this dialog does not close it.
            showFeedbackResponseDialog();
        });

        binding.btnYes.setOnClickListener(view -> {
            showRateDialog();
            dialog.dismiss();
        });

        return dialog;
    }

    private void showFeedbackResponseDialog() {
        FragmentFeedbackResponse fragmentFeedbackResponse = FragmentFeedbackResponse.newInstance();
        fragmentFeedbackResponse.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showRateDialog() {
        // This is a plain AlertDialog rather than a fragment, so the fragment manager neither
        // tracks it nor restores it. It uses the activity only as its context.
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());

        DialogFeedbackLikeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_feedback_like, null, false);

        b.setView(binding.getRoot());
        AlertDialog dialog = b.create();

        binding.btnAskLater.setOnClickListener(view -> dialog.dismiss());

        binding.btnYes.setOnClickListener(view -> {
            Utils.openAppInPlayMarket(dialog.getContext());
            dialog.dismiss();
        });
        dialog.show();
    }

}
