package jp.prisatia.core.ui.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import jp.prisatia.core.databinding.FragmentUpdateModelBinding;

/**
 * Force-update notice. It can't be dismissed; its button opens the app's store page.
 */
public class UpdateModelDialogFragment extends DialogFragment {

    private static final String ARGS_MESSAGE = "message";

    public UpdateModelDialogFragment() {
    }

    public static UpdateModelDialogFragment newInstance(String message) {
        UpdateModelDialogFragment fragment = new UpdateModelDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        FragmentUpdateModelBinding binding = FragmentUpdateModelBinding.inflate(LayoutInflater.from(getActivity()));
        return new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .setMessage(requireArguments().getString(ARGS_MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here so that a tap opens the store without closing the dialog.
        ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireContext().getPackageName())));
            } catch (ActivityNotFoundException e) {
                // No app can open the store page; keep the dialog shown.
            }
        });
    }
}
