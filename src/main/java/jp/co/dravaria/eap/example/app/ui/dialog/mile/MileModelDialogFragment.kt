/*
 * Shows a fixed full-screen popup with a detail button and a close button, and carries no model or
 * analytics. onCreateView inflates the layout through data binding and keeps it in binding, and
 * onViewCreated wires both buttons through that binding. The detail button builds a URL from the
 * host and path string resources and opens GbmWebViewActivity with the SSO-token and
 * close-when-complete flags. It then starts the shared view animation and dismisses the popup,
 * while the close button only dismisses.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.mile

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.databinding.FragmentDialogMileModelBinding
import jp.prisatia.core.toolkit.view.FontManager

class MileModelDialogFragment : DialogFragment() {

    companion object {

        /**
         * Takes no arguments, because all of the popup's content comes from its layout.
         */
        fun newInstance() = MileModelDialogFragment()

    }

    /**
     * Set in onCreateView and read by the click wiring in onViewCreated, so it is null until the
     * view has been created.
     */
    var binding: FragmentDialogMileModelBinding? = null
    private var fontManager: FontManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentDialogMileModelBinding>(
            inflater, R.layout.fragment_dialog_mile_model, container, false)

        this.binding = binding

        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize font manager.
        fontManager = FontManager(activity!!.assets)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the window the same way PopupDialogFragment does: no title, a transparent
        // background, and full width and height.
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_dialog_mile_model)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.detailBtn?.setOnClickListener { v ->
            val url = Uri.parse(getString(R.string.gbm_host_url))
                .buildUpon()
                .appendEncodedPath(getString(R.string.webview_userinfo_path))
                .build()

            val intent = Intent(context, GbmWebViewActivity::class.java)
            intent.putExtra(GbmWebViewActivity.ARGS_USE_SSO_TOKEN, true)
            intent.putExtra(GbmWebViewActivity.ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE, true)

            intent.data = url
            startActivityForResult(
                intent,
                7584)

            ViewAnimatorManager.startAnimation()

            dismiss()
        }

        binding?.closeBtn?.setOnClickListener { v ->
            dismiss()
        }

    }

}
