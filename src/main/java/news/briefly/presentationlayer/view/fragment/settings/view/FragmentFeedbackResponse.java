/*
 * Collects free-text feedback in a dialog and hands it to the intent built by
 * Utils.getFeedbackIntent. The Send button stays disabled while the text field is empty. Both a
 * text watcher and the dialog's show listener call updatePositiveBtn, which reads the bound
 * EditText. Send starts the intent and dismisses the fragment, while Cancel just closes the
 * dialog.
 */
package news.briefly.presentationlayer.view.fragment.settings.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;

import news.briefly.R;
import news.briefly.databinding.DialogFeedbackResponseBinding;
import news.briefly.presentationlayer.additional.Utils;
import news.briefly.presentationlayer.additional.listeners.SimpleTextWatcher;

public class FragmentFeedbackResponse extends DialogFragment {

    /**
     * Kept as a field so updatePositiveBtn can read the text after onCreateDialog has returned.
     */
    private DialogFeedbackResponseBinding binding;

    public static FragmentFeedbackResponse newInstance() {
        return new FragmentFeedbackResponse();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.send, (di, i) -> {
                    sendFeedback();
                    dismiss();
                }).setNegativeButton(R.string.cancel, (dialog, whichButton) -> {
                    dialog.dismiss();
                });

        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_feedback_response, null, false);
        binding.etResponse.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updatePositiveBtn();
            }
        });

        b.setView(binding.getRoot());
        AlertDialog dialog = b.create();

        // AlertDialog buttons can be fetched only once the dialog is shown, so the negative button
        // colour and the first enabled check run here. An empty field leaves Send disabled when
        // the dialog opens.
        dialog.setOnShowListener(di -> {
            final Button negButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorSecondary));
            updatePositiveBtn();
        });

        return dialog;
    }

    private void updatePositiveBtn() {
        ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(!TextUtils.isEmpty(binding.etResponse.getText().toString()));
    }

    private void sendFeedback() {
        // Any failure in building or starting the intent, such as no app able to handle it, is
        // printed and swallowed. The dialog is still dismissed afterwards.
        try {
            getActivity().startActivity(Utils.getFeedbackIntent(getActivity(), ((EditText) getDialog()
                    .findViewById(R.id.etResponse)).getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
