/*
 * Shows a notice as a popup dialog, picking the frame height by whether an image URL is present
 * and routing the detail button by the notice's viewType. onCreateView inflates the data-binding
 * layout into mBinding. onViewCreated then converts the model to a NoticeViewModel, binds it,
 * sizes the frame, wires both buttons and loads the image. The detail button opens a store web
 * view, shows a login dialog, launches a custom tab, starts an activity or opens a URI, then
 * records an analytics event and dismisses. If the login dialog reports no login,
 * onWebStoreNotLogin dismisses and opens the store web view for that URL.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.notice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.dialog.PopupDialogFragment
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.contents.model.NoticeModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentDialogNoticeModelBinding
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.image.EAPImageLoader

class NoticeModelDialogFragment : PopupDialogFragment<NoticeModel>(), WebStoreLoginDialogFragment.ResultListener {

    /**
     * Null until onCreateView runs; onViewCreated and the click listeners dereference it with !!,
     * so they rely on that order.
     */
    var mBinding: FragmentDialogNoticeModelBinding? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_dialog_notice_model
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false)

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before binding because both the bound data and the frame-height choice below
        // depend on its imageUrl.
        val viewModel = NoticeViewModel.convert(model, activity)

        mBinding!!.fragment = this
        mBinding!!.notice = viewModel

        // The height is written straight into the frame's existing layout params object, so it
        // applies when the view is laid out.
        val params = mBinding!!.dialogLayoutFrame.layoutParams

        // Only a null URL gives the shorter popup_size_none_image height; any non-null URL, even
        // an empty one, gives popup_size.
        if (viewModel.imageUrl == null) {
            params.height = resources.getDimensionPixelSize(R.dimen.popup_size_none_image)
        } else {
            params.height = resources.getDimensionPixelSize(R.dimen.popup_size)
        }

        mBinding!!.detailBtn.setOnClickListener {
            // A viewType matching no branch opens nothing, but the tracking and dismiss below
            // still run.
            when(model!!.viewType){
                "webview" -> {
                    // Store URLs allowed in the in-app web view go through the login check; any
                    // other URL opens in a Chrome custom tab.
                    if (WebStoreUtility.isAllowedEcWebview(model!!.url)) {
                        // ログインダイアログを表示した場合はここで終了する
                        if (WebStoreUtility.showLoginDialog(model!!.url, childFragmentManager, WebStoreLoginDialogFragment.TYPE_MODAL_WEBVIEW_FRAGMENT)) {
                            // Returning skips tracking and dismiss, so the popup stays open under
                            // the login dialog, whose outcome arrives through onWebStoreNotLogin.
                            return@setOnClickListener
                        }
                        WebStoreUtility.openEcWebView(model!!.url, context)
                    } else {
                        val customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(context)
                        customTabsIntent.launchUrl(requireContext(), Uri.parse(model!!.url))
                    }
                }
                "html", "native" -> {
                    // An empty Intent is passed; what it is filled with depends on the view
                    // model's startActivity.
                    viewModel.startActivity(Intent())
                }
                "url_scheme" -> {
                    UriPageMoveManager.openUri(model!!.url, viewModel)
                }
            }
            // The same event goes to two trackers, with the id as a Long for GAEvent and as a
            // String for Event.
            EAPBaseApplication.getInstance().trackingEvent( GAEvent("popup_info_link","detail_view", model?.title, model?.id?.toLong()),
                Event("popup_info_link", "detail_view", model?.title, model?.id?.toString()))
            dismiss()
        }
        mBinding!!.closeBtn.setOnClickListener {
            dismiss()
        }

        if (viewModel.imageUrl != null) {
            EAPImageLoader.load(activity, viewModel.imageUrl).into(mBinding!!.image)
        }
    }

    override fun onWebStoreLoginDialogFragmentDestroy() {
    }

    /**
     * Called with the URL the login dialog was shown for; the popup is dismissed first, then that
     * URL opens in the store web view.
     */
    override fun onWebStoreNotLogin(url: String) {
        dismiss()
        WebStoreUtility.openEcWebView(url, context)
    }

    override fun getAnalyticsPageData(): String? {
        // A null id becomes the text "null" here, because toString is called on the nullable id.
        return getString(R.string.ga_popup_info, model?.id.toString(), model?.title)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_popup_info_ea), model?.title, model?.id.toString())
    }

    companion object {
        @JvmStatic
        fun newInstance(model: NoticeModel): NoticeModelDialogFragment {
            val fragment = NoticeModelDialogFragment()
            val args = Bundle()
            // The notice travels as a Parcelable under ARGS_MODEL so it is stored in the
            // fragment's arguments.
            args.putParcelable(ARGS_MODEL, model)
            fragment.arguments = args
            return fragment
        }
    }
}
