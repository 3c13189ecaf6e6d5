/*
 * Lets the user enter an email address during the walkthrough, checks it locally, and passes it to
 * RegistEmailPresenter, which fetches a redirect URL. The fragment then opens that URL in
 * GbmWebViewActivity. When that activity returns RESULT_OK, the fragment hands the result to its
 * host activity and finishes it. Injection and setView run in onCreate, so they come before the
 * check button can be tapped. A touch listener on the scroll view shifts the view while the user
 * pulls down at the top and animates it back on release. It keeps the current translation in a
 * variable shared by the gesture callback and the touch listener.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.regist_email

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.regex.Pattern
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.databinding.FragmentRegistEmailBinding
import jp.co.dravaria.eap.example.walkthrough.di.DaggerWalkthroughComponent
import jp.co.dravaria.eap.example.walkthrough.di.WalkthroughComponent
import jp.co.dravaria.eap.example.walkthrough.ui.WalkthroughFragment
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.MessageEvent
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.ProgressDialogFragment

class RegistEmailFragment : WalkthroughFragment(), RegistEmailContract.View, AlertDialogFragment.DialogListener {
    /**
     * DataBinding
     */
    private var mBinding: FragmentRegistEmailBinding? = null

    @Inject
    lateinit var mPresenter: RegistEmailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects mPresenter and registers this fragment as its view; the click handler in
        // onViewCreated relies on both having happened.
        initPresenter()
    }

    @Nullable
    override fun onCreateView(
            @NonNull inflater: LayoutInflater,
            @Nullable container: ViewGroup?,
            @Nullable savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
        // Runs after mBinding is assigned because setListener reads the scroll view from it; if
        // the binding has no scroll view, no listener is attached.
        setListener()
        return mBinding!!.root
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_regist_email
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The single dialog instance that showProgress adds and hideProgress removes.
        progressDialogFragment = ProgressDialogFragment.newInstance()

        mBinding!!.checkButton.typeface = fontManager.notoSansJapaneseRegular
        mBinding!!.checkButton.setOnClickListener {
            // Empty input posts an error message on the event bus instead of calling the
            // presenter.
            if(TextUtils.isEmpty(mBinding!!.editText.text.toString())){
                RxEventBus.post(MessageEvent(getString(R.string.error_mail_notiong),-1,20001))
            }else{
                // Requires at least one character on each side of an '@', e.g. "a@b" passes, while
                // "ab" and "@b" post the format error.
                val pattern : Pattern = Pattern.compile("^.+@.+$")
                if(pattern.matcher(mBinding!!.editText.text.toString()).matches()){
                    //Presenter の メールアドレスチェック処理実行
                    mPresenter.checkMailAddress(mBinding!!.editText.text.toString())
                    // Tracking is sent only when the address passed the local check and was handed
                    // to the presenter.
                    trackingEvent(
                        GAEvent(
                            "ResitEmail_check",
                            "actionsheet",
                            "walkthrough",
                            null)
                        ,
                        Event("resitemail_check",
                            "actionsheet",
                            "walkthrough",
                            null)
                    )
                }else{
                    RxEventBus.post(MessageEvent(getString(R.string.error_mail_incorect),-1,20001))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the low 16 bits are compared, so a request code with extra bits set in the upper
        // half still matches REGIST_EMAIL_CHECK_REQUEST_CODE, which fits in 16 bits.
        when (requestCode and 0xFFFF) {
            //メールアドレスチェックインテントからの戻り
            REGIST_EMAIL_CHECK_REQUEST_CODE -> if(resultCode == Activity.RESULT_OK){
                // Passes the web view's returned Intent on as the host activity's own result
                // before closing it.
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
            } else {
                // Any other result leaves the user on this screen so they can try again.
                return
            }
        }
    }

    /**
     * ScrollListener設定
     */
    private fun setListener() {
        val scrollView = mBinding?.scrollView
        if (scrollView != null) {
            scrollView.setOnTouchListener(scrollListener)
        }
    }

    /**
     * ScrollListener登録処理
     */
    private val scrollListener: View.OnTouchListener
        get() {
            val scrollView: ScrollView? = mBinding?.scrollView
            // Captured by both closures below; it starts from the root's current translation and
            // is updated by every move and release animation.
            var webViewTranslationY: Float = mBinding?.root?.translationY ?: 0F
            val gestureDetector = GestureDetector(
                    this.activity,
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onScroll(
                                e1: MotionEvent?,
                                e2: MotionEvent,
                                distanceX: Float,
                                distanceY: Float): Boolean {
                            EAPLogger.d("onScroll:start->" + scrollView?.scrollY + "::" + distanceY)
                            // Only scrolls at the very top (scrollY 0, or 0 when the scroll view
                            // is null) may move the view; otherwise the event is left to normal
                            // scrolling.
                            return if (scrollView?.scrollY ?: 0 == 0) {
                                if (distanceY < 0) {
                                    // Only downward pulls of less than 80 per event are handled,
                                    // e.g. distanceY -30 moves the view and consumes the event,
                                    // while -100 or any positive value returns false.
                                    if (-80 < distanceY) {
                                        webViewTranslationY = ViewAnimatorManager.onScrollMoveView(
                                                requireActivity(),
                                                scrollView,
                                                webViewTranslationY,
                                                distanceY
                                        )
                                        return true
                                    }
                                }
                                false
                            } else {
                                false
                            }
                        }
                    })
            // A new listener and detector are built each time this property is read; setListener
            // reads it once.
            return View.OnTouchListener { v, event ->
                EAPLogger.d("onScroll X:" + itemPosition)
                if (event.action == MotionEvent.ACTION_UP) {
                    EAPLogger.d("onFling")
                    // On release the view is animated back, and the returned translation replaces
                    // the stored one before the detector sees the event.
                    webViewTranslationY = ViewAnimatorManager.backViewAnimation(scrollView, webViewTranslationY)
                }
                // For a RecyclerView that is not scrolled to the top, the event is not consumed
                // and the detector is skipped.
                if (itemPosition != 0 && v is RecyclerView) {
                    return@OnTouchListener false
                }
                gestureDetector.onTouchEvent(event)
            }
        }

    /** get last scroll view position */
    private val itemPosition: Int
        get() {
            // Falls back to 0 when the binding or scroll view is null, which the touch listener
            // treats as being at the top.
            return mBinding?.scrollView?.scrollY ?: 0
        }

    override fun onDestroy() {
        // Clears the presenter's running requests before the fragment is torn down, so their
        // callbacks stop reaching this view.
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerWalkthroughComponent::class.java) as WalkthroughComponent?)!!.inject(this)
        mPresenter!!.setView(this)
    }

    override fun showProgress() {
        // Skipped when not attached, since childFragmentManager needs an added fragment.
        if (!isAdded) {
            return
        }
        // commitAllowingStateLoss lets the dialog change commit even after the state has been
        // saved, e.g. when a network callback arrives while the app is in the background.
        childFragmentManager.beginTransaction()
            .add(progressDialogFragment as ProgressDialogFragment, null)
            .commitAllowingStateLoss()
    }

    override fun hideProgress() {
        if (!isAdded) {
            return
        }
        childFragmentManager
            .beginTransaction()
            .remove(progressDialogFragment as ProgressDialogFragment)
            .commitAllowingStateLoss()
    }

    /**
     * Returns Google Analytics Page Data.
     *
     * @return ga page temp.
     */
    override fun getAnalyticsPageData(): String {
        return getString(R.string.ga_walkthrough_regist_email)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView( getString(R.string.ga_walkthrough_regist_email_ea), null, null)
    }

    override fun onPositiveButtonClick() {
        //not use
    }

    override fun onNegativeButtonClick() {
        //not use
    }

    //リダイレクトURLを、WebVIEWアクティビティにて表示
    override fun openGbmWebView(@NonNull uri: Uri) {
        // The extras ask the web view to use the SSO token and to close itself when done.
        val intent = Intent(context, GbmWebViewActivity::class.java)
        // SSOトークンを使用する
        intent.putExtra(
            "use_sso_token",
            true
        )
        // 完了時にWebViewを閉じる
        intent.putExtra(
            "close_webview_when_complete",
            true
        )
        val builder = uri.buildUpon()
        // Adds each entry of GbmWebViewActivity.getAZulTouchParameter() as a query parameter on
        // top of the redirect URL's own query.
        for (entry in GbmWebViewActivity.getAZulTouchParameter().entries) {
            builder.appendQueryParameter(entry.key, entry.value)
        }
        intent.data = builder.build()
        // The result comes back to onActivityResult under this same request code.
        startActivityForResult(intent, REGIST_EMAIL_CHECK_REQUEST_CODE)
        ViewAnimatorManager.startAnimation()
    }
    companion object {
        /**メールアドレスチェックURL　リクエストコード */
        private const val REGIST_EMAIL_CHECK_REQUEST_CODE: Int = 0x1893

        /**
         * Creates an instance of this Fragment.
         *
         * @return instance of the fragment.
         */
        fun newInstance(): RegistEmailFragment {
            return RegistEmailFragment()
        }
    }
}
