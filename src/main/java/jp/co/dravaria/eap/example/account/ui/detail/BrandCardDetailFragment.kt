/*
 * Shows the detail screen for one brand card. It fills a data-bound layout right away when the
 * arguments carry a MeModel and a MeCardModel; otherwise it asks the presenter to load the card by
 * id and fills the view when initView is called back. The presenter is injected in onCreate, and
 * every resume after the first reloads the card so the screen is current after returning from the
 * web pages it opens. When the contents are scrolled to the top, a touch listener lets the user
 * drag the layout down, and it animates back on release.
 */
package jp.co.dravaria.eap.example.account.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.brimetec.engagementanalytics.Event
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.di.DaggerMeComponent
import jp.co.dravaria.eap.example.account.di.MeComponent
import jp.co.dravaria.eap.example.account.model.MeCardModel
import jp.co.dravaria.eap.example.account.model.MeModel
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.databinding.FragmentCardDetailBinding
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class BrandCardDetailFragment : EAPBaseFragment(), BrandCardDetailContract.View {
    /**
     * Injected in initPresenter during onCreate, so it must not be used before that.
     */
    @Inject lateinit var mPresenter: BrandCardDetailPresenter
    /**
     * Null until onCreateView; the many !! uses assume the view exists.
     */
    private var mBinding: FragmentCardDetailBinding? = null
    private var me: MeModel? = null
    private var mCard: MeCardModel? = null
    /**
     * True until the first onResume: initial data is loaded only in onViewCreated, and only later
     * resumes reload.
     */
    private var isFirstLoad = true

    /**
     * No screen view or page data comes through these hooks; page names are sent with trackingPage
     * once the card is known.
     */
    override fun getAnalyticsScreenView(): ScreenView? = null
    override fun getAnalyticsPageData(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any view callback, so mPresenter is ready in onViewCreated.
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentCardDetailBinding.inflate(inflater, container, false)
        // Must follow the inflate, since setListener reads mBinding.
        setListener()
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFirstLoad) {
            // Without arguments nothing can be shown, so the host activity is finished.
            arguments?.let {
                val me = it.getParcelable<MeModel?>(KEY_RESPONSE)
                if (me != null) {
                    // The MeModel path requires the card too; !! throws if KEY_MODEL is missing.
                    val card = it.getParcelable<MeCardModel>(KEY_MODEL)!!
                    initViewInternally(me, card)
                } else {
                    // The id path: getInt yields 0 if KEY_ID is absent.
                    mPresenter.loadCard(it.getInt(KEY_ID))
                }
            } ?: finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            // The first resume follows the load in onViewCreated, so it does not reload.
            isFirstLoad = false
        } else {
            // 2画面目から戻ってきたときにもこの処理が走るので再度画面を更新する必要がある
            if (mCard == null) {
                // mCard is still null if initView has not run yet, so the card or id is taken from
                // the arguments; e.g. a fragment from newInstance(42) reloads id 42.
                arguments?.let {
                    val card = it.getParcelable(KEY_MODEL) as MeCardModel?
                    if (card != null) {
                        mPresenter.loadCard(card)
                    } else {
                        mPresenter.loadCard(it.getInt(KEY_ID))
                    }
                } ?: return
            } else {
                // After initView, the cached card is reloaded instead of the arguments.
                mPresenter.loadCard(mCard!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.clearTasks()
    }

    override fun initView(me: MeModel, card: MeCardModel) {
        initViewInternally(me, card)
    }

    private fun initViewInternally(me: MeModel, card: MeCardModel) {
        // Both fields are set before trackingPage because editAnalyticsPageData reads them; its !!
        // holds because it returns null only when mCard is null.
        mCard = card
        this.me = me
        trackingPage(editAnalyticsPageData!!)
        mBinding!!.brandcard = BrandCardDetailViewModel.newInstance(card)
        if (card.point != null) {
            // The point view is updated only when the card has a point.
            mBinding!!.brandcardPoint.update(card.point!!)
        }
        setLockIconAndSnackBarVisibility(me)
        // Listeners are reassigned on every reload, replacing the earlier ones.
        mBinding!!.brandcardDetailClose.setOnClickListener { finish() }
        mBinding!!.brandcardSnackbarRegistration.setOnClickListener {
            // Registration page URL: the gbm host with the userinfo path appended unencoded.
            val uri = Uri.parse(getString(R.string.gbm_host_url)).buildUpon()
                    .appendEncodedPath(getString(R.string.webview_userinfo_path))
                    .build()
            val intent = Intent(context, GbmWebViewActivity::class.java)
            intent.putExtra("use_sso_token", true)
            intent.putExtra("close_webview_when_complete", true)
            intent.data = uri
            // Returning from this page triggers onResume, which reloads the card.
            startActivityForResult(intent, REQUEST_CODE_ACCOUNT_FRAGMENT)
            ViewAnimatorManager.startAnimation()
            trackingEvent(GAEvent("id_cardstatus", "card_activate_tap", editAnalyticsPageData, null ), Event("id_cardstatus", "card_activate_tap", editAnalyticsPageData, null))
        }
        mBinding!!.brandcardDetailShowWebview.setOnClickListener {
            // Coupon page URL carries the brand id as a query value; e.g. brandId 12 gives
            // ...?<param>=12.
            val uri = Uri.parse(getString(R.string.gbm_host_url)).buildUpon()
                    .appendEncodedPath(getString(R.string.webview_coupon_path))
                    .appendQueryParameter(getString(R.string.webview_coupon_param), card.brandId.toString())
                    .build()
            val intent = Intent(context, GbmWebViewActivity::class.java)
            intent.putExtra("use_sso_token", true)
            intent.putExtra("close_webview_when_complete", true)
            intent.data = uri
            startActivity(intent)
            ViewAnimatorManager.startAnimation()
            trackingEvent(GAEvent("Modal_Link", "id_detail_coupon", null, null), Event("Modal_Link", "id_detail_coupon", null, null))
            // Page name is formatted with this card's brand name.
            trackingPage(getString(R.string.ga_coupon_history, card.brandName))
        }
    }

    override fun initPresenter() {
        val diComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerMeComponent::class.java)
        (diComponent as MeComponent).inject(this)
        mPresenter.setView(this)
    }

    private fun setLockIconAndSnackBarVisibility(me: MeModel) {
        // The lock icon and the registration snackbar share one visibility: both are shown when
        // personal info is not acquired, and both are hidden when it is.
        mBinding!!.brandcardLockIcon.visibility = if (me.content.isPersonalInfoAcquired()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding!!.brandcardSnackbarRegistration.visibility = if (!me.content.isPersonalInfoAcquired()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun finish() {
        // Finishes the whole host activity; does nothing if the fragment is detached.
        activity?.finish()
    }

    private val editAnalyticsPageData: String?
        get() {
            // Null only when mCard is null; me is set together with mCard, so the me!! below
            // holds.
            return if (mCard == null) {
                null
            } else {
                val string = if (me!!.content.isPersonalInfoAcquired()) {
                    // With personal info the page name includes the brand and card names;
                    // otherwise a generic name is used.
                    ResourceUtils.getString(R.string.ga_account_card_detail, mCard!!.brandName, mCard!!.cardName)
                } else {
                    ResourceUtils.getString(R.string.ga_account_none_card_detail)
                }
                string
            }
        }

    private fun setListener() {
        mBinding?.run {
            brandcardDetailContents?.setOnTouchListener(scrollListener)
        }
    }

    /**
     * Each access builds a new listener with its own captured state; setListener reads it once.
     */
    private val scrollListener: View.OnTouchListener
        get() {
            var canScrollFlg = true
            val layout = mBinding?.cardDetailContents
            // Dragging starts from the root's current translationY, or 0 without a binding.
            var layoutTranslationY = mBinding?.root?.translationY ?: 0f
            val gd = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    EAPLogger.d("onScroll:start->" + layout?.scrollY + "::" + distanceY)
                    // Drags only when the contents are at the top. A negative distanceY is a
                    // downward finger move, and only steps between -80 and 0 count: -30 moves the
                    // view, -100 is ignored.
                    if ((layout?.scrollY ?: 0) == 0) {
                        if (distanceY < 0 && distanceY > -80) {
                            // The returned translation is kept for the next step.
                            layoutTranslationY = ViewAnimatorManager.onScrollMoveView(requireActivity(), layout, layoutTranslationY, distanceY)
                            return true
                        }
                    }
                    return false
                }
            })
            return View.OnTouchListener { v, event ->
                EAPLogger.d("onScroll X:$itemPosition")
                if (event.action == MotionEvent.ACTION_UP) {
                    EAPLogger.d("onFling")
                    // On release the view animates back, and the returned translation replaces the
                    // stored one.
                    layoutTranslationY = ViewAnimatorManager.backViewAnimation(layout, layoutTranslationY)
                }
                // While the contents are scrolled, the ScrollView handles the event itself.
                if (itemPosition != 0 && v is ScrollView) {
                    return@OnTouchListener false
                }
                // The first non-DOWN event is changed in place to DOWN, once per listener, so the
                // detector gets a gesture start.
                if (event.action != MotionEvent.ACTION_DOWN && canScrollFlg) {
                    event.action = MotionEvent.ACTION_DOWN
                    canScrollFlg = false
                }
                // The detector's result decides whether the event is consumed.
                gd.onTouchEvent(event)
            }
        }

    private val itemPosition: Int
        get() = mBinding?.brandcardDetailContents?.scrollY ?: 0

    companion object {
        //region REQUEST CODE
        const val REQUEST_CODE_ACCOUNT_FRAGMENT = 7584

        //endregion
        //region KEYS
        private const val KEY_MODEL = "CardModel"
        /**
         * KEY_RESPONSE being present selects the model path in onViewCreated.
         */
        private const val KEY_RESPONSE = "MeResponse"
        private const val KEY_ID = "TargetId"

        //endregion
        @JvmStatic
        fun newInstance(me: MeModel, card: MeCardModel): BrandCardDetailFragment {
            // Carries both models, so the view is filled without a presenter load.
            val fragment = BrandCardDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_RESPONSE, me)
            bundle.putParcelable(KEY_MODEL, card)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(id: Int): BrandCardDetailFragment {
            val fragment = BrandCardDetailFragment()
            val bundle = Bundle()
            // Carries only the id, so the presenter loads the card.
            bundle.putInt(KEY_ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
