/*
 * Base for full-screen popup dialogs that carry one Parcelable model. onCreate reads the model
 * from the arguments bundle, sends a page hit through the application's tracking using the
 * subclass's analytics hooks, and creates a FontManager from the activity's assets. onCreateDialog
 * then builds a title-less dialog from the subclass's layout id, with a transparent window that
 * matches the parent on both axes.
 */
package jp.co.dravaria.eap.example.app.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.view.FontManager

abstract class PopupDialogFragment<T : Parcelable> : DialogFragment() {

    companion object {

        /**
         * Bundle key that subclass factories write the model under and onCreate reads it back
         * from.
         */
        const val ARGS_MODEL = "model"

    }

    // Models
    protected var model: T? = null

    // Others
    private var fontManager: FontManager? = null

    /**
     * The analytics hooks are called here, before any view exists, so they can rely only on model
     * and resources; model stays null when there are no arguments or no entry under ARGS_MODEL.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parse arguments.
        model = arguments?.getParcelable(ARGS_MODEL)

        // Send the analytics hit.
        EAPBaseApplication.getInstance().trackingPage(
            getAnalyticsPageData(),
            getAnalyticsScreenView()
        )

        // Initialize font manager.
        fontManager = FontManager(activity!!.assets)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(getLayoutResourceId())

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    /**
     * Returns the layout resource id of the dialog.
     */
    abstract fun getLayoutResourceId(): Int

    /**
     * Returns the analytics page data of the dialog.
     */
    abstract fun getAnalyticsPageData(): String?

    /**
     * Returns the analytics screen view of the dialog.
     */
    abstract fun getAnalyticsScreenView(): ScreenView?

}
