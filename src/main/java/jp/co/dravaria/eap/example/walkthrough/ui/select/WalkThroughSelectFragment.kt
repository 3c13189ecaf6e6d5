/*
 * Walkthrough step where the user types an email address to check, opens registration, or ends the
 * walkthrough. The check button validates the text locally and posts any error as a MessageEvent
 * on RxEventBus; only valid input reaches the injected presenter, which is bound to this fragment
 * as its View in onCreate. openGbmWebView starts a web view activity for result, and a successful
 * return with the same request code finishes the host activity with that result. The start button
 * shows an end-of-walkthrough confirmation dialog whose OK completes the walkthrough through the
 * listener.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.select

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import java.util.regex.Pattern

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.databinding.FragmentWalkThroughSelectBinding
import jp.co.dravaria.eap.example.walkthrough.di.DaggerWalkthroughComponent
import jp.co.dravaria.eap.example.walkthrough.di.WalkthroughComponent
import jp.co.dravaria.eap.example.walkthrough.ui.WalkthroughFragment
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.MessageEvent
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.ProgressDialogFragment
import jp.mgre.core.ui.util.MGReViewUtils

/**
 * Implements AlertDialogFragment.DialogListener with empty handlers; the start-button dialog uses
 * its own anonymous listener instead.
 */
class WalkThroughSelectFragment : WalkthroughFragment(), WalkThroughSelectContract.View, AlertDialogFragment.DialogListener {
    /**
     * Null until initPresenter injects it during onCreate; the later !! dereferences depend on
     * that order.
     */
    @JvmField
    @Inject
    var mPresenter: WalkThroughSelectPresenter? = null

    /**
     * Assigned in onCreateView; every listener set in onViewCreated assumes it is already
     * non-null.
     */
    private var binding: FragmentWalkThroughSelectBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, getLayoutResource(), container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showProgress and hideProgress add and remove this same instance, so it must exist before
        // the presenter asks for progress.
        progressDialogFragment = ProgressDialogFragment.newInstance()
        binding!!.newAccountButton.setOnClickListener {
            listener.showRegistEmailActivity()
        }
        binding!!.checkButton.typeface = fontManager.notoSansJapaneseRegular
        binding!!.checkButton.setOnClickListener(View.OnClickListener {
            // Empty input posts an error message and stops, so the presenter is never called with
            // an empty address.
            if (TextUtils.isEmpty(binding!!.editText.text.toString())) {
                RxEventBus.post(MessageEvent(getString(R.string.error_mail_notiong), -1, 20001))
                return@OnClickListener
            }
            // Needs at least one character on each side of an '@': "a@b" passes, while "@b" and
            // "ab" fail. "." does not match line breaks, so multi-line text fails too.
            val filter = "^.+@.+$"
            val pattern = Pattern.compile(filter)
            if (!pattern.matcher(binding!!.editText.text.toString()).matches()) {
                RxEventBus.post(MessageEvent(getString(R.string.error_mail_incorect), -1, 20001))
                return@OnClickListener
            } else {
                // Reached only for input that passed both checks; the same check is then logged to
                // both analytics trackers.
                mPresenter!!.checkMailAddress(binding!!.editText.text.toString())
                trackingEvent(
                        GAEvent("ResitEmail_check", "actionsheet", "walkthrough", null),
                        Event("resitemail_check", "actionsheet", "walkthrough", null))
            }
        })

        binding!!.startButton.typeface = fontManager.notoSansJapaneseRegular
        val arguments = arguments
        // Missing arguments or a missing key count as false, and the button is only ever made
        // visible here. newInstance stores true by default.
        val isVisible = arguments?.getBoolean(KEY_START_BUTTON_VIEW) ?: false
        if (isVisible) {
            binding!!.startButton.visibility = View.VISIBLE
        }

        binding!!.startButton.setOnClickListener {
            val context = requireContext()
            // If no FragmentManager is found, the click does nothing.
            MGReViewUtils.getFragmentManager(context)?.let { fm ->
                val dialog = AlertDialogFragment.newInstance(
                        "",
                        ResourceUtils.getString(R.string.work_through_end_title_dialog),
                        ResourceUtils.getString(R.string.dialog_ok),
                        null,
                        object : AlertDialogFragment.DialogListener {
                            override fun onPositiveButtonClick() {
                                listener.walkthroughCompleted()
                            }

                            override fun onNegativeButtonClick() {

                            }

                        })
                // A non-cancelable dialog ignores back presses and outside taps, so it closes only
                // through its buttons.
                dialog.isCancelable = false
                dialog.show(fm, null)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 6291 is the request code used in openGbmWebView. Only an OK result from that request is
        // passed on as the host activity's result before it finishes; every other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 6291) {
            activity?.run {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The presenter is told first, while the fragment still exists as its view.
        mPresenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * Injects from the application's walkthrough DI component and then registers this fragment as
     * the presenter's view. It must run before any mPresenter access.
     */
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerWalkthroughComponent::class.java) as WalkthroughComponent)
                .inject(this)
        mPresenter!!.setView(this)
    }

    override fun showProgress() {
        // childFragmentManager throws if the fragment is not attached. commitAllowingStateLoss
        // still commits after the state has been saved.
        if (!isAdded) {
            return
        }
        childFragmentManager.beginTransaction().add(progressDialogFragment as Fragment, null).commitAllowingStateLoss()
    }

    override fun hideProgress() {
        if (!isAdded) {
            return
        }
        childFragmentManager.beginTransaction().remove(progressDialogFragment as Fragment).commitAllowingStateLoss()
    }

    override fun getAnalyticsPageData(): String? {
        return getString(R.string.ga_walkthrough_registration)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(getString(R.string.ga_walkthrough_registration_ea), null, null)
    }


    override fun onNegativeButtonClick() {
    }

    override fun onPositiveButtonClick() {
    }

    /**
     * Copies every entry from getAZulTouchParameter onto the given URI as a query parameter; map
     * is used only for that side effect. The 6291 request code routes the result back to
     * onActivityResult.
     */
    override fun openGbmWebView(uri: Uri) {
        val intent = Intent(requireContext(), GbmWebViewActivity::class.java)
        intent.putExtra("use_sso_token", true)
        intent.putExtra("close_webview_when_complete", true)

        uri.buildUpon()
                .apply {
                    GbmWebViewActivity.getAZulTouchParameter().map {
                        appendQueryParameter(it.key, it.value)
                    }
                }
                .also {
                    intent.data = it.build()
                }
        startActivityForResult(intent, 6291)
        ViewAnimatorManager.startAnimation()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_walk_through_select
    }

    companion object {
        const val KEY_START_BUTTON_VIEW = "KEY_START_BUTTON_VIEW"

        /**
         * Both an omitted argument and an explicit null store true, so the start button is shown.
         */
        fun newInstance(startButtonView: Boolean? = true): WalkThroughSelectFragment {
            return WalkThroughSelectFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_START_BUTTON_VIEW, startButtonView ?: true)
                }
            }
        }
    }

}
