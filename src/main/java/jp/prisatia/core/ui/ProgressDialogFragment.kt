/*
 * Shows a full-screen, untitled dialog with the fragment_dialog_progress layout on a transparent
 * window. Callers create it with newInstance() and then call showProgress with their activity to
 * put it on screen.
 */
package jp.prisatia.core.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import jp.prisatia.core.R

class ProgressDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(activity!!).apply {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.fragment_dialog_progress)
            // The transparent background plus the match-parent window size let the layout cover
            // the whole screen without the default dialog frame.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun showProgress(activity: FragmentActivity?) {
        // Nothing happens for a null activity or a fragment that is already added.
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, though that add is not kept in the saved state.
        if (!isAdded && activity != null) {
            activity.supportFragmentManager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss()
        }
    }


    companion object {

        @JvmStatic
        fun newInstance() = ProgressDialogFragment()
    }
}
