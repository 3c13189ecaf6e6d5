/*
 * Terms-of-use walkthrough step that loads the terms page into a WebView, built from a host string
 * plus a path string. A progress dialog covers the loading, and the accept button is enabled once
 * the page finishes. Accepting calls presenter.authorize; the presenter is injected and bound as
 * the view in onCreate. It then drives the view callbacks for progress, the submit button state,
 * an error dialog, and nextFragment, which asks the listener to show the notification step.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.FragmentTermsBinding
import jp.co.dravaria.eap.example.walkthrough.di.DaggerWalkthroughComponent
import jp.co.dravaria.eap.example.walkthrough.di.WalkthroughComponent
import jp.co.dravaria.eap.example.walkthrough.ui.WalkthroughFragment
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.ProgressDialogFragment
import jp.mgre.core.ui.util.MGReViewUtils

import kotlin.jvm.JvmStatic

class TermsFragment : WalkthroughFragment(), TermsContract.View {

    /**
     * Injected in initPresenter during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var presenter: TermsPresenter

    /**
     * Assigned in onCreateView; onViewCreated and enableSubmitButton depend on that.
     */
    lateinit var binding: FragmentTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local dialog is separate from the inherited progressDialogFragment that
        // showProgress and hideProgress use. Only onPageFinished removes this one.
        val progressDialogFragment = ProgressDialogFragment.newInstance()
        childFragmentManager.beginTransaction().add(progressDialogFragment, null).commitAllowingStateLoss()
        binding!!.acceptButton.typeface = fontManager.notoSansJapaneseRegular
        // The scroll notice is hidden as soon as the vertical offset goes above zero, and nothing
        // here shows it again.
        binding!!.webView.setOnScrollChangedCallback { l, t -> if (t > 0) binding!!.scrollNoticeLayout.visibility = View.INVISIBLE }
        binding!!.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The button is enabled even when the fragment is detached, but removing the
                // dialog needs an attached childFragmentManager.
                binding!!.acceptButton.isEnabled = true
                if (isAdded) {
                    childFragmentManager.beginTransaction().remove(progressDialogFragment).commitAllowingStateLoss()
                }
            }
        }
        // The URL is a plain concatenation, so the host string must end where the path string
        // begins.
        binding!!.webView.loadUrl(ResourceUtils.getString(R.string.gbm_host_url) + ResourceUtils.getString(R.string.webview_kiyaku_install_path))
        binding!!.acceptButton.setOnClickListener { presenter.authorize() }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun initPresenter() {
        val walkthroughComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerWalkthroughComponent::class.java)
        (walkthroughComponent as WalkthroughComponent).inject(this)
        presenter.setView(this)
    }

    override fun getAnalyticsPageData(): String? {
        return ResourceUtils.getString(R.string.ga_walkthrough_agreement)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(ResourceUtils.getString(R.string.ga_walkthrough_agreement_ea), null, null)
    }

    override fun nextFragment() {
        // The safe call makes this a no-op when no listener is set.
        listener?.showNotificationFragment()
    }

    override fun showProgress() {
        if (!isAdded) return
        childFragmentManager.beginTransaction().add(progressDialogFragment, null).commitAllowingStateLoss()
    }

    override fun hideProgress() {
        if (!isAdded) return
        childFragmentManager.beginTransaction().remove(progressDialogFragment).commitAllowingStateLoss()
    }

    override fun showRetryDialog() {
        // requireContext throws if the fragment is detached. If no FragmentManager is found, no
        // dialog appears.
        val context = requireContext()
        // The dialog has only an OK label and no listener, so tapping OK triggers no retry.
        MGReViewUtils.getFragmentManager(context)?.also { fm ->
            val alertDialogFragment = AlertDialogFragment.newInstance(
                    null,
                    ResourceUtils.getString(R.string.error_500),
                    ResourceUtils.getString(R.string.dialog_ok),
                    null,
                    null
            )
            alertDialogFragment.isCancelable = false
            alertDialogFragment.show(fm, "retry_dialog")
        }
    }

    override fun enableSubmitButton(enable: Boolean) {
        // The guard skips updates once the fragment is detached.
        if (!isAdded) return
        binding!!.acceptButton.isEnabled = enable
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_terms
    }

    companion object {
        @JvmStatic
        fun newInstance(): TermsFragment {
            return TermsFragment()
        }
    }
}
