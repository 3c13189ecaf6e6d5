/*
 * Popup dialog that shows one NewsModel passed in through newInstance and routes its detail button
 * by the model's view type. onViewCreated converts the model into a NewsViewModel and binds it and
 * this fragment into the layout. It also sizes the frame by whether an image URL exists and loads
 * that image when there is one. The detail button opens an allowed EC store URL in the store web
 * view and any other web URL in a Custom Tab. It passes the other view types to the view model or
 * to UriPageMoveManager, then sends a tracking event and dismisses. If a login dialog is shown
 * instead, that child fragment later calls onWebStoreNotLogin to finish the navigation.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.news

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
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailFragment
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentDialogNewsModelBinding
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.image.EAPImageLoader

class NewsModelDialogFragment : PopupDialogFragment<NewsModel>(),
    WebStoreLoginDialogFragment.ResultListener {

    companion object {

        /**
         * Puts the model under ARGS_MODEL so that PopupDialogFragment.onCreate can restore it from
         * the fragment's arguments.
         */
        @JvmStatic
        fun newInstance(model: NewsModel): NewsModelDialogFragment {
            val fragment = NewsModelDialogFragment()
            val args = Bundle()
            args.putParcelable(ARGS_MODEL, model)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Set in onCreateView, and the !! uses below expect onViewCreated and the click handlers to
     * run only after that.
     */
    var mBinding: FragmentDialogNewsModelBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentDialogNewsModelBinding>(
            inflater, getLayoutResourceId(), container, false)
        this.mBinding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val newsViewModel = NewsViewModel.convert(model, activity)
        mBinding!!.setFragment(this@NewsModelDialogFragment)

        mBinding!!.setNews(newsViewModel)

        val dialogLayoutParams = mBinding!!.dialogLayoutFrame.layoutParams
        // A popup without an image uses the shorter popup_size_none_image height, and the params
        // are assigned back afterwards so the frame applies the new height.
        if (newsViewModel.imageUrl == null) {
            dialogLayoutParams.height =
                resources.getDimensionPixelSize(R.dimen.popup_size_none_image)
        } else {
            dialogLayoutParams.height = resources.getDimensionPixelSize(R.dimen.popup_size)
        }
        mBinding!!.dialogLayoutFrame.layoutParams = dialogLayoutParams

        // リンク先による挙動の変更
        mBinding!!.detailBtn.setOnClickListener {
            // This when has no else branch, so an unknown view type navigates nowhere but still
            // sends tracking and dismisses.
            when (model!!.viewType) {
                NewsModel.VIEW_TYPE_WEBVIEW -> {
                    if (WebStoreUtility.isAllowedEcWebview(model!!.url)) {
                        if (WebStoreUtility.showLoginDialog(model!!.url,
                                childFragmentManager,
                                WebStoreLoginDialogFragment.TYPE_MODAL_WEBVIEW_FRAGMENT)) {
                            // Returning here skips both the tracking event and dismiss, so this
                            // popup stays open while the login dialog is shown.
                            return@setOnClickListener
                        }
                        WebStoreUtility.openEcWebView(model!!.url, context)
                    } else {
                        // Non-store URLs report the detail screen through
                        // NewsDetailFragment.sendScreenAtOnce before the browser opens.
                        newsViewModel.newsModel?.let { NewsDetailFragment.sendScreenAtOnce(it) }

                        val customTabsIntent = ChromeCustomTabsHelper
                            .createCustomTabsIntent(context)
                        // ブラウザ表示
                        customTabsIntent
                            .launchUrl(requireContext(), Uri.parse(model!!.url))
                    }
                }
                NewsModel.VIEW_TYPE_INCLUDEWEBVIEW -> {
                    // Both in-app view types pass an empty Intent, which leaves the destination to
                    // NewsViewModel.startActivity.
                    newsViewModel?.startActivity(Intent())
                }
                NewsModel.VIEW_TYPE_NATIVE -> {
                    newsViewModel?.startActivity(Intent())
                }
                NewsModel.VIEW_TYPE_URL_SCHEME -> {
                    UriPageMoveManager.openUri(model!!.url, newsViewModel)
                }
            }

            // Send the analytics event.
            EAPBaseApplication.getInstance().trackingEvent(
                GAEvent("popup_news_link", "detail_view", model?.title, model?.id?.toLong()),
                Event("popup_news_link", "detail_view", model?.title, model?.id?.toString())
            )

            // Close the dialog.
            dismiss()
        }

        mBinding!!.closeBtn.setOnClickListener {
            dismiss()
        }

        // 画像があれば表示
        newsViewModel?.imageUrl?.let {
            EAPImageLoader.load(activity, it).into(mBinding!!.image)
        }

    }

    /**
     * EC Webviewへの遷移で未ログインだった場合に呼ばれる
     */
    override fun onWebStoreNotLogin(url: String) {
        // Dismisses this popup, then opens the store URL that the login dialog passed back.
        dismiss()
        WebStoreUtility.openEcWebView(url, context)
    }

    override fun getAnalyticsPageData(): String? {
        // A missing model or id gives the text "null" here, so the page string still formats.
        val id = model?.id.toString()
        return getString(R.string.ga_popup_news, id, model?.title)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(
            getString(R.string.ga_popup_news_ea),
            model?.title,
            model?.id.toString()
        )
    }

    /**
     * The login dialog being destroyed needs no handling in this popup.
     */
    override fun onWebStoreLoginDialogFragmentDestroy() {}

    override fun getLayoutResourceId(): Int {
        // Used both by onCreateView's data-binding inflation and by the base class's
        // onCreateDialog.
        return R.layout.fragment_dialog_news_model
    }

}
