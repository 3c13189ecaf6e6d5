/*
 * Shows the details of one store: onCreateView asks the presenter for the store whose id
 * newInstance put in the arguments, and the presenter answers through showStoreDetail, which binds
 * the model, shows or hides the link list and records a page view. The map, phone and web buttons
 * read their targets from view tags, and phone and web go through a yes/no dialog before an Intent
 * is started. Follow taps go to the presenter, which reports the result through setFollow.
 * storeModel is stored by showStoreDetail and read by the click handlers and the analytics
 * getters. A touch listener on the scroll view lets a downward drag at the top move the view and
 * moves it back when the finger lifts.
 */
package jp.co.dravaria.eap.example.store.ui.detail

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

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.databinding.FragmentStoreDetailBinding
import jp.co.dravaria.eap.example.store.di.DaggerStoreComponent
import jp.co.dravaria.eap.example.store.di.StoreComponent
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class StoreDetailFragment
    : EAPBaseFragment(), StoreDetailContract.View {
    // Filled by the Dagger injection in onCreate; every later use assumes it is non-null.
    @Inject
    @JvmField
    var mPresenter: StoreDetailPresenter? = null
    // Created in onCreateView and null before then, so the methods that use it need the view to
    // exist.
    private var mBinding: FragmentStoreDetailBinding? = null
    // Null until the presenter calls showStoreDetail; click handlers read it with !!, so they
    // assume a store has already been shown.
    private var storeModel: StoreModel? = null
    private var adapter: StoreDetailLinkAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eapBaseApplication = EAPBaseApplication.getInstance()
        (eapBaseApplication.getDiComponent(DaggerStoreComponent::class.java) as StoreComponent).inject(this)
        mPresenter!!.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_detail, container, false)
        // arguments!! assumes the fragment was built through newInstance; a missing id string is
        // passed on as null.
        mPresenter!!.requestViewModel(arguments!!.getString(STORE_ID))
        initStoreView()
        setListener()
        return mBinding!!.root
    }

    override fun onDestroy() {
        mPresenter?.onDestroy()
        super.onDestroy()
    }

    override fun initPresenter() {}
    override fun isActive(): Boolean {
        return false
    }

    override fun setLoadingIndicator(showOn: Boolean) {}
    override fun showStoreDetail(storeModel: StoreModel) {
        this.storeModel = storeModel
        mBinding!!.storeDetail = StoreDetailViewModel.convert(storeModel)

        // リンク表示
        val links = storeModel.links
        // An empty link list hides both the title and the list, and no adapter is built.
        val isLinkEmpty = links.isEmpty()

        //　タイトル表示
        mBinding!!.linkTitle.visibility = if (isLinkEmpty) View.GONE else View.VISIBLE
        mBinding!!.linkList.visibility = if (isLinkEmpty) View.GONE else View.VISIBLE

        if (!isLinkEmpty) {
            // リンク
            adapter = StoreDetailLinkAdapter(
                    storeModel.links
            ) { uri: String? -> UriPageMoveManager.openUriActivity(uri, activity) }
            mBinding!!.linkList.layoutManager = LinearLayoutManager(context)
            mBinding!!.linkList.isNestedScrollingEnabled = true
            mBinding!!.linkList.setHasFixedSize(true)
            mBinding!!.linkList.adapter = adapter
        }

        // Runs after storeModel is set so the analytics getters return non-null data.
        trackingPage()
    }

    private fun initStoreView() {
        // 地図リンクボタンタップ
        mBinding!!.shopMapButton.setOnClickListener { view: View ->
            val uri = view.tag as Uri
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            // The same category, action and store name are sent as both a GAEvent and an Event.
            trackingEvent(GAEvent(
                    ResourceUtils.getString(R.string.ga_store_detail_param),
                    ResourceUtils.getString(R.string.ga_store_action_root),
                    storeModel!!.name, null),
                    Event(
                            ResourceUtils.getString(R.string.ga_store_detail_param),
                            ResourceUtils.getString(R.string.ga_store_action_root),
                            storeModel!!.name, null)
            )
        }
        //電話タップ
        mBinding!!.shopPhoneButton.setOnClickListener { view: View ->
            val tel = getString(
                    R.string.store_start_tel_message, view.tag.toString())
            // The raw tag goes on as data; startAction adds the tel: prefix for ACTION_DIAL.
            confirmOpen(tel, Intent.ACTION_DIAL, view.tag.toString())
        }
        //Webタップ
        mBinding!!.webUrl.setOnClickListener { v: View ->
            val web = getString(
                    R.string.store_confirm_web)
            confirmOpen(web, Intent.ACTION_VIEW, v.tag.toString())
        }
        //お気に入りボタンタップ
        mBinding!!.followButton.setOnClickListener {
            // Sends the opposite of the current state; the screen changes only when the presenter
            // calls setFollow.
            mPresenter!!.follow(storeModel!!.id, !storeModel!!.followed)
        }
    }

    // Updates the bound view model and storeModel together so the next tap toggles from the new
    // state; for example, followed false, then a tap sends true, setFollow(true) runs, and the
    // next tap sends false.
    override fun setFollow(follow: Boolean) {
        val model = mBinding?.storeDetail
        model?.followed = follow
        storeModel?.followed = follow
        // Assigning the model again makes the binding read it again.
        mBinding?.storeDetail = model
    }

    /**
     * Activity起動前の確認ダイアログ
     */
    private fun confirmOpen(message: String, action: String, data: String) {
        // activity!! requires the fragment to be attached when a button is tapped.
        AlertDialog.Builder(activity!!).let {
            it.setMessage(message)
            it.setPositiveButton(R.string.store_yes) { dialog, which ->
                startAction(
                        action,
                        data)
            }
            // A null listener lets the negative button just close the dialog.
            it.setNegativeButton(R.string.store_no, null)
            it.show()
        }
    }

    /**
     * Activityの起動
     */
    private fun startAction(action: String, data: String?) {
        var data = data
        // Null or empty data ends here without starting anything.
        if (TextUtils.isEmpty(data)) {
            return
        }
        if (action == Intent.ACTION_DIAL) {
            // For example, "12345" becomes "tel:12345".
            data = String.format("tel:%s", data)
        }
        Intent().apply {
            this.action = action
            this.data = Uri.parse(data)
        }.takeIf { it.resolveActivity(activity!!.packageManager) != null }?.apply {
            startActivity(this)
            if (action == Intent.ACTION_DIAL) {
                trackingEvent(
                        GAEvent(
                                getString(R.string.ga_store_detail_param),
                                getString(R.string.ga_store_action_call),
                                storeModel!!.name, null),
                        Event(
                                getString(R.string.ga_store_detail_param),
                                getString(R.string.ga_store_action_call),
                                storeModel!!.name, null)
                )
            }
        }
    }

    override fun showMissingTask() {}

    /**
     * スクロール処理
     */
    private fun setListener() {
        val scrollView = mBinding?.scrollView
        scrollView?.setOnTouchListener(scrollListener)
    }

    // Each read builds a new detector, flag and offset, and setListener reads it once per view
    // creation.
    private val scrollListener: View.OnTouchListener
        get() {
            var scrollOn = true
            val scrollView = mBinding?.scrollView
            val webView = mBinding?.root
            // Offset shared by both handlers below, starting from the root view's current
            // translation.
            var webViewTranslationY = webView?.translationY ?: 0F
            val mGestureDetector: GestureDetector
            mGestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(e1: MotionEvent?,
                                      e2: MotionEvent,
                                      distanceX: Float,
                                      distanceY: Float): Boolean {
                    EAPLogger.d("onScroll:start->" + scrollView?.scrollY + "::" + distanceY)
                    // Moves the view only while the scroll view is at the top and the finger moves
                    // down by less than 80 per callback; for example, distanceY -30 at scrollY 0
                    // moves the view, while -100 does not.
                    if (0 == scrollView?.scrollY ?: 0 && 0 > distanceY && -80 < distanceY) {
                        // 移動
                        webViewTranslationY = ViewAnimatorManager.onScrollMoveView(requireActivity(), scrollView, webViewTranslationY, distanceY)
                        // Returning true tells the detector the scroll was handled here.
                        return true
                    }
                    return false
                }
            })
            return View.OnTouchListener { v, event ->
                EAPLogger.d("onScroll X:" + itemPosition)
                if (event.action == MotionEvent.ACTION_UP) {
                    // 動かした画面のアニメーション
                    EAPLogger.d("onFling")
                    // On release the offset is passed to backViewAnimation, and its return value
                    // becomes the new offset.
                    webViewTranslationY = ViewAnimatorManager.backViewAnimation(scrollView, webViewTranslationY)
                }
                // Once the content is scrolled away from the top, the touch listener handles
                // nothing and the ScrollView gets the event.
                if (itemPosition != 0 && v is ScrollView) {
                    return@OnTouchListener false
                }
                // The first non-DOWN event this listener sees is changed to ACTION_DOWN so the
                // detector gets a starting event; scrollOn is never set back, so this happens once
                // per listener.
                if (event.action != MotionEvent.ACTION_DOWN && scrollOn) {
                    event.action = MotionEvent.ACTION_DOWN
                    scrollOn = false
                }
                // The detector's result becomes the listener's return value.
                mGestureDetector.onTouchEvent(event)
            }
        }

    private val itemPosition: Int
        private get() {
            val scrollView = mBinding?.scrollView
            // Current vertical scroll offset, or 0 when there is no binding.
            return scrollView?.scrollY ?: 0
        }

    override fun getAnalyticsPageData(): String? {
        // Null until a store is shown; otherwise the id and name are formatted into the page
        // string.
        return storeModel?.let { getString(R.string.ga_store_detail, storeModel!!.id, storeModel!!.name) }
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return storeModel?.let { ScreenView(getString(R.string.ga_store_detail_ea), storeModel!!.name, storeModel!!.id) }
    }

    companion object {
        private const val STORE_ID = "store_id"
        @JvmStatic
        fun newInstance(storeId: String?): StoreDetailFragment {
            val fragment = StoreDetailFragment()
            val args = Bundle()
            args.putString(STORE_ID, storeId)
            fragment.arguments = args
            return fragment
        }
    }
}
