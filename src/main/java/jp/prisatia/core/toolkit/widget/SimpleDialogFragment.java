/*
 * Dialog fragment showing a message with one OK button; the message reaches onCreateDialog through
 * the arguments Bundle that newInstance sets.
 */
package jp.prisatia.core.toolkit.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Shows a message with a single OK button that closes it.
 */
public class SimpleDialogFragment extends DialogFragment {

    private static final String ARGS_MESSAGE = "message";

    /**
     * The framework recreates fragments through this empty constructor, and the message comes back
     * from the arguments Bundle.
     */
    public SimpleDialogFragment() {
    }

    public static SimpleDialogFragment newInstance(String message) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was made without arguments. A null listener on
        // OK only closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setMessage(requireArguments().getString(ARGS_MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
