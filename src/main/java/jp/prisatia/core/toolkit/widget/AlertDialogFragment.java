/*
 * Shows an alert dialog with an optional title, message and button labels, and passes button
 * clicks to a DialogListener. newInstance stores the texts in the fragment arguments, onCreate
 * reads them back into fields, and onCreateDialog builds the AlertDialog from those fields. The
 * listener is kept in a field, and its kind (activity, fragment or other) is recorded in the
 * arguments. On each attach, onAttach uses that kind to fetch the listener again from the host
 * context or the target fragment, and onDetach clears it.
 */
package jp.prisatia.core.toolkit.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class AlertDialogFragment extends DialogFragment {

    private static final String ARGS_TITLE = "title";
    private static final String ARGS_MESSAGE = "message";
    private static final String ARGS_POSITIVE = "positive";
    private static final String ARGS_NEGATIVE = "negatiev";
    private static final String ARG_LISTENER_TYPE = "listenerType";
    /**
     * These are the listener kinds stored under ARG_LISTENER_TYPE. A missing key reads as 0 and
     * falls into the no-op default in onAttachListener.
     */
    private static final int LISTENER_ACTIVITY = 1;
    private static final int LISTENER_FRAGMENT = 2;
    private static final int LISTENER_OTHER = 3;

    // interface implementer
    private DialogListener mDialogListener;

    /**
     * These are filled from the arguments in onCreate; a field left null leaves that part out of
     * the dialog.
     */
    private String title;
    private String message;
    private String positive;
    private String negative;

    // コンストラクタは空のものしか宣言できない
    public AlertDialogFragment() {
    }

    /**
     * newInstanceで初期化してreturn
     */
    public static AlertDialogFragment newInstance(String message, DialogListener dialogListener) {

        // Message only: there is no title, and because both button labels are null the dialog gets
        // a single OK button.
        return newInstance(null, message, null, null, dialogListener);
    }

    /**
     * newInstanceで初期化してreturn
     */
    public static AlertDialogFragment newInstance(String title, String message, String positive, String negative
            , DialogListener dialogListener) {

        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();

        // Only non-null texts are stored, so onCreate's containsKey checks leave the absent ones
        // null.
        Bundle args = new Bundle();

        if (title != null) {
            args.putString(ARGS_TITLE, title);
        }

        if (message != null) {
            args.putString(ARGS_MESSAGE, message);
        }

        if (positive != null) {
            args.putString(ARGS_POSITIVE, positive);
        }

        if (negative != null) {
            args.putString(ARGS_NEGATIVE, negative);
        }

        // Arguments must be set before setDialogListener, because setArgumentListener returns
        // early when getArguments() is null and would then record no listener type.
        alertDialogFragment.setArguments(args);

        // With a null listener nothing is recorded, so the type key stays absent and onAttach
        // leaves mDialogListener null.
        if (dialogListener != null) {
            alertDialogFragment.setDialogListener(dialogListener);
        }

        return alertDialogFragment;
    }

    /**
     * 呼び出し元がActivityかFragmentかを判別してsetArgumentListenerを呼ぶ
     * そのときに、呼び出すsetArgmentListenerの引数で、リスナーインターフェースのインターフェースがあればonAttachでキャストする
     */
    private void setDialogListener(DialogListener dialogListener) {

        this.mDialogListener = dialogListener;

        if (dialogListener != null) {
            // An Activity listener needs no saved reference: after recreation it is the context
            // passed to onAttach.
            if (dialogListener instanceof Activity) {
                this.setArgumentListener(null, LISTENER_ACTIVITY);
            } else if (dialogListener instanceof Fragment) {
                // A Fragment listener is saved as the target fragment so the fragment manager can
                // hand back the current instance after recreation.
                Fragment fragment = (Fragment) dialogListener;
                this.setArgumentListener(fragment, LISTENER_FRAGMENT);
            } else {
                // Any other listener lives only in mDialogListener. A dialog recreated from saved
                // state then has no listener, and its buttons only dismiss it.
                this.setArgumentListener(null, LISTENER_OTHER);
            }
        } else {
            this.setArgumentListener(null, LISTENER_OTHER);
        }
    }

    /**
     * インターフェースを利用するための値を格納する
     */
    private <T> void setArgumentListener(T t, int listenerType) {

        Bundle args = getArguments();

        if (args == null) return;

        Fragment fragment = null;

        if (t instanceof Fragment) {
            fragment = (Fragment) t;
        }

        // Uses request code 0. For the activity and other kinds this passes null, which clears any
        // earlier target.
        setTargetFragment(fragment, 0);

        args.putInt(ARG_LISTENER_TYPE, listenerType);

        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 引数にセットしたbundleの値を取り扱う処理
        Bundle args = getArguments();

        if (args == null) {
            return;
        }

        if (args.containsKey(ARGS_TITLE)) {
            title = args.getString(ARGS_TITLE);
        }
        if (args.containsKey(ARGS_MESSAGE)) {
            message = args.getString(ARGS_MESSAGE);
        }
        if (args.containsKey(ARGS_POSITIVE)) {
            positive = args.getString(ARGS_POSITIVE);
        }
        if (args.containsKey(ARGS_NEGATIVE)) {
            negative = args.getString(ARGS_NEGATIVE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Every button handler below first dismisses with state loss allowed and then notifies the
        // listener if one is attached.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        if (title != null) {
            alertDialogBuilder.setTitle(title);
        }

        if (message != null) {
            alertDialogBuilder.setMessage(message);
        }

        if (positive != null) {
            alertDialogBuilder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // dismissAllowingStateLoss avoids an IllegalStateException when the click
                    // arrives after the host has saved its state.
                    dismissAllowingStateLoss();
                    if (mDialogListener != null) {
                        mDialogListener.onPositiveButtonClick();
                    }
                }
            });
        }

        if (negative != null) {
            alertDialogBuilder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissAllowingStateLoss();
                    if (mDialogListener != null) {
                        mDialogListener.onNegativeButtonClick();
                    }
                }
            });
        }

        // With no labels given, a default OK button reports as a positive click. For example,
        // newInstance("Done", listener) gives one OK button that calls onPositiveButtonClick.
        if (positive == null && negative == null) {
            alertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissAllowingStateLoss();
                    if (mDialogListener != null) {
                        mDialogListener.onPositiveButtonClick();
                    }
                }
            });
        }

        return alertDialogBuilder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate and onCreateDialog, so the listener is restored before the
        // dialog is built.
        onAttachListener(context);
    }

    // 呼び出し元がActivityかFragmentかで場合分けして、targetFragmentしてリスナーをキャストして変数に格納する
    private void onAttachListener(Context context) {

        if (getArguments() == null) {
            return;
        }

        // getInt returns 0 when the key is absent, which matches no case.
        int listenerType = getArguments().getInt(ARG_LISTENER_TYPE);

        switch (listenerType) {
            case LISTENER_ACTIVITY:
                mDialogListener = (DialogListener) context;
                break;

            case LISTENER_FRAGMENT:
                Fragment targetFragment = getTargetFragment();
                mDialogListener = (DialogListener) targetFragment;
                break;

            default:
                //nop
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once detached; onAttach restores it for activity and fragment
        // listeners.
        mDialogListener = null;
    }

    /**
     * クライアント側で必要なメソッドを宣言
     */
    public interface DialogListener {
        /**
         * Called by the positive button, including the default OK button.
         */
        void onPositiveButtonClick();
        /**
         * Called only when a negative label was given and that button is pressed.
         */
        void onNegativeButtonClick();
    }
}
