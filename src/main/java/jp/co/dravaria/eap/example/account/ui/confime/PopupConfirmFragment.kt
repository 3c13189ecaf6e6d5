/*
 * Shows a title-less dialog with the user's code and PIN, and lets the user share them as plain
 * text, open the registration web page, or close it. The presenter is injected in onCreate, before
 * any view exists. onCreateView then reports the page view, binds the stored values and wires the
 * three buttons. onCreateDialog builds a transparent full-size window, and onActivityCreated,
 * which runs later, narrows it to 90% of the screen width. Each dismissal, from any button or from
 * outside, reaches onDismiss, which calls the optional listener if one is set.
 */
package jp.co.dravaria.eap.example.account.ui.confime

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.app.ShareCompat
import androidx.fragment.app.DialogFragment

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.di.DaggerMeComponent
import jp.co.dravaria.eap.example.account.di.MeComponent
import jp.co.dravaria.eap.example.account.model.CardModel
import jp.co.dravaria.eap.example.app.ui.notification.service.NotificationService
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.databinding.FragmentConfrmDialogBinding
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.di.BaseDiComponent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils

class PopupConfirmFragment : DialogFragment(), PopupConfirmContract.View {
    /**
     * Null until onCreateView runs; shareContent and the view return dereference it with !!, so
     * they depend on the view having been created.
     */
    private var binding: FragmentConfrmDialogBinding? = null
    private var mListener: OnDismissLisntener? = null
    /**
     * Lateinit, so any use before initPresenter runs in onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var mPresenter: PopupConfirmPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConfrmDialogBinding.inflate(inflater, container, false)
        val application = EAPBaseApplication.getInstance()
        // Runs every time the view is created, so a recreated dialog reports the page again.
        application.trackingPage(getAnalyticsPageData(), getAnalyticsScreenView())
        binding?.let {
            // Code and PIN come from shared preferences into layout variables; shareContent later
            // reads the rendered text views rather than these values.
            it.code = SharedPreferencesManager.getInstance()
                .get(SharedPreferencesManager.PREFS_USER_CODE, "", true)
            it.pin = SharedPreferencesManager.getInstance()
                .get(SharedPreferencesManager.PREFS_USER_PIN, "", true)

            it.copyButton.setOnClickListener {
                // The share sheet opens first, and the tracking event is sent once it has been
                // launched.
                shareContent()

                val gaEvent = GAEvent(
                    ResourceUtils.getString(R.string.ga_display_id_pin_copy_category),
                    ResourceUtils.getString(R.string.ga_display_id_pin_copy_action),
                    ResourceUtils.getString(R.string.ga_display_id_pin_copy_label),
                    null
                )

                // The second-platform event uses its own category string but the same action and
                // label as the GA event.
                val cxEvent = Event(
                    ResourceUtils.getString(R.string.ga_display_id_pin_copy_category_ea),
                    ResourceUtils.getString(R.string.ga_display_id_pin_copy_action),
                    ResourceUtils.getString(R.string.ga_display_id_pin_copy_label),
                    null
                )

                EAPBaseApplication.getInstance().trackingEvent(gaEvent, cxEvent)

            }
            it.nextButton.setOnClickListener {
                val gaEvent = GAEvent(
                    ResourceUtils.getString(R.string.ga_display_registration_category),
                    ResourceUtils.getString(R.string.ga_display_registration_action),
                    ResourceUtils.getString(R.string.ga_display_registration_label),
                    null
                )

                val cxEvent = Event(
                    ResourceUtils.getString(R.string.ga_display_registration_category_ea),
                    ResourceUtils.getString(R.string.ga_display_registration_action),
                    ResourceUtils.getString(R.string.ga_display_registration_label),
                    null
                )

                EAPBaseApplication.getInstance().trackingEvent(gaEvent, cxEvent)

                // Both flags ask the web view to use the single sign-on token and to close itself
                // when the flow completes; the timestamp extra records the launch time under the
                // notification key.
                val startIntent = Intent(context, GbmWebViewActivity::class.java)
                startIntent.putExtra("use_sso_token", true)
                startIntent.putExtra("close_webview_when_complete", true)

                startIntent.putExtra(
                    NotificationService.KEY_NOTIFICATION_TIMESTAMP,
                    System.currentTimeMillis()
                )
                startIntent.data = Uri.parse(getString(R.string.gbm_host_url)).buildUpon()
                    .appendEncodedPath(getString(R.string.web_view_my_page_register_path)).build()
                startActivity(startIntent)

                ViewAnimatorManager.startAnimation()
                // Dismissing here also runs onDismiss, so the listener fires after registration is
                // launched as well.
                dismiss()
            }
            it.closeBtn.setOnClickListener { dismiss() }
        }
        return binding!!.root
    }

    private fun shareContent() {
        // Stops when the fragment is detached, so requireActivity below cannot throw.
        activity ?: return

        // The copy_text format takes two arguments, the displayed id first and then the PIN.
        val content = getString(
            R.string.copy_text,
            binding!!.idTextView.text.toString(),
            binding!!.pinTextView.text.toString()
        )

        // Opens a chooser of apps that accept plain text.
        ShareCompat.IntentBuilder.from(requireActivity())
            .setText(content)
            .setType("text/plain")
            .startChooser()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onCreateDialog has already run by this point, so the dialog and its window exist; on a
        // 1080 px wide screen the width becomes 972 px.
        val dialog: Dialog = this.dialog!!
        val window = dialog.window!!
        val params = window.attributes
        // Dialog takes 90% of the screen width
        params.width = (Resources.getSystem().displayMetrics.widthPixels * 0.9).toInt()

        // Assigning the attributes back makes the window apply the new width.
        dialog.window!!.attributes = params
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // Android requires window features to be requested before content is set, so this must
        // precede setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layoutResourceId)
        val window = dialog.window!!
        // A transparent background lets the layout's own shape show; the MATCH_PARENT width is
        // narrowed later in onActivityCreated.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mListener != null) {
            mListener!!.onDismiss()
        }
    }

    override fun initPresenter() {
        // The `as` cast throws if the component is null or is not a MeComponent, so the
        // application must register this component.
        val diComponent: BaseDiComponent? =
            EAPBaseApplication.getInstance().getDiComponent(
                DaggerMeComponent::class.java
            )
        (diComponent as MeComponent).inject(this)
        // Gives the presenter this fragment as its view once injection has filled mPresenter.
        mPresenter.setView(this)
    }

    override fun initAction(model: CardModel, isPersonalInfoAcquired: Boolean) {
    }

    fun getAnalyticsPageData(): String {
        // getString needs an attached fragment; this is only called from onCreateView, where that
        // holds.
        return getString(R.string.ga_walkthrough_registration)
    }

    fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_walkthrough_registration_ea), null, null)
    }

    private val layoutResourceId: Int
        /**
         * The same layout that the binding inflates in onCreateView.
         */
        private get() = R.layout.fragment_confrm_dialog

    interface OnDismissLisntener {
        fun onDismiss()
    }

    companion object {
        /**
         * Takes no arguments and puts nothing in the fragment's arguments bundle.
         */
        fun newInstance(
        ): PopupConfirmFragment {
            return PopupConfirmFragment()
        }
    }
}
