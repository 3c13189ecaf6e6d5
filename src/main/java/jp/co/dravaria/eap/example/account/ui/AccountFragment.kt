/*
 * Shows the account screen: a member card with barcode, point totals counted up into a ring
 * progress bar, rank hints, a menu list, an icon grid and a banner. The presenter is injected in
 * onCreate, reloads account data and the banner on every resume and on swipe-refresh, and answers
 * through initMile, setContent, banner and loadAccountCoupon. initMile hides the root view, fills
 * it through viewContent, then shows it again. A null account model means the screen is rebuilt
 * from JSON and a barcode image cached in SharedPreferences, while a fresh model and a
 * successfully loaded barcode overwrite those caches.
 */
package jp.co.dravaria.eap.example.account.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.di.DaggerMeComponent
import jp.co.dravaria.eap.example.account.di.MeComponent
import jp.co.dravaria.eap.example.account.model.AccountMenuIconModel
import jp.co.dravaria.eap.example.account.model.AccountMenuModel
import jp.co.dravaria.eap.example.account.model.MeModel
import jp.co.dravaria.eap.example.account.model.RankModel
import jp.co.dravaria.eap.example.account.ui.confime.PopupConfirmFragment
import jp.co.dravaria.eap.example.app.event.MeModelUpdateEvent
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.util.BannerUtilExt
import jp.co.dravaria.eap.example.app.util.HomeToolBarUtil
import jp.co.dravaria.eap.example.app.util.ScreenBrightnessUtil
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.contents.model.BannerModel
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentAccountBinding
import jp.elteFen.core.toolkit.net.URLUtils
import jp.elteFen.datamodel.extensions.ClickEventUtils
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.version.EAPUtility
import jp.prisatia.core.ui.base.EAPBaseFragment

class AccountFragment : EAPBaseFragment(), AccountContract.View {
    private var screenUtil: ScreenBrightnessUtil? = null
    lateinit var binding: FragmentAccountBinding
    @Inject
    @JvmField
    var presenter: AccountPresenter? = null
    private var accountMenuAdapter: AccountMenuAdapter? = null
    private var accountIconAdapter:AccountIconAdapter? = null
    private var homeToolBarUtil: HomeToolBarUtil? = null
    /**
     * Set when setContent arrives while the fragment is not added; onResume then refreshes the
     * menu list and clears it.
     */
    private var stopListUpdate:Boolean = false
    /**
     * Top margin of the progress ring as first read by the layout listener, kept so each later
     * pass adds timeMile's height to the original value instead of stacking.
     */
    private var progressBaseTopMargin: Int? = null
    /**
     * Animation started most recently by setPoint, cancelled before a newer one starts so two
     * count-ups never drive the same views.
     */
    private var pointAnimator: AnimatorSet? = null

    companion object {

        fun newInstance(): AccountFragment {
            return AccountFragment()
        }

        /**
         * Wait before the point count-up starts, and the length of the count-up itself.
         */
        const val ANIMATION_DELAY: Long = 500 // ms
        const val ANIMATION_DURATION: Long = 800 // ms

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists so that onResume can already call the presenter.
        initPresenter()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The root stays hidden until initMile fills it; the menu list is shown at once from the
        // cached menu JSON.
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        screenUtil = ScreenBrightnessUtil(requireContext())
        initMenuRecyclerView()
        binding.root.visibility = View.GONE
        homeToolBarUtil = HomeToolBarUtil(activity)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        homeToolBarUtil?.onResume()
        presenter?.loadMe()
        presenter?.loadBanner()
        // Applies a menu update that setContent received while detached.
        if (stopListUpdate) {
            accountMenuAdapter?.notifyDataSetChanged()
            stopListUpdate = false
        }
    }

    override fun banner(bannerModel: BannerModel) {
        // Presenter callbacks can arrive before onCreateView or after detach, so both the attached
        // state and the lateinit binding are checked.
        if (isAdded && this::binding.isInitialized) {
            EAPImageLoader.load(context, bannerModel.image).into(binding.bannerImage)
            ClickEventUtils.setViewOnClickListener(binding.bannerImage) {
                BannerUtilExt.movePage(bannerModel, childFragmentManager, requireActivity())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        homeToolBarUtil?.onStop()
        // Undoes the brightness that a tap on the barcode raised.
        screenUtil?.revert(requireActivity())
    }

    override fun initPresenter() {
        // The component is cast to MeComponent, so a component of another type throws
        // ClassCastException; presenter!! throws if injection left it null.
        val dbComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerMeComponent::class.java)
        (dbComponent as MeComponent).inject(this)
        presenter!!.setView(this)
    }

    override fun updateMenu(model: MeModel?) {
        // A null model throws here, because of the !! assertion.
        RxEventBus.post(MeModelUpdateEvent(model!!))
    }

    override fun initMile(model: MeModel?) {

        // requireActivity and childFragmentManager below need an attached fragment.
        if (!isAdded) return
        binding.root.visibility = View.GONE
        binding.barcode.setOnClickListener { screenUtil?.maxBrightness(requireActivity()) }
        // The popup is shown only when isWebCollaborated() is explicitly false; a null model or
        // null content skips it.
        if (model?.content?.isWebCollaborated() == false) {
            // The preference flag makes the popup appear only once per install, because it is set
            // right after the first show.
            if (!SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_ACCOUNT_START_POPUP, false)) {
                childFragmentManager.beginTransaction().run {
                    add(PopupConfirmFragment.newInstance(), "dialog")
                    // commitAllowingStateLoss keeps the add from throwing if state was already
                    // saved.
                    commitAllowingStateLoss()
                }
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_ACCOUNT_START_POPUP, true)
            }
        }
        // Stops the spinner of a swipe-refresh that triggered this reload.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.setOnRefreshListener { onRefreshList() }
        val content = viewContent(model)
        // Recreates the menu adapter from the cached menu JSON, replacing whatever list the
        // adapter held before.
        initMenuRecyclerView()
        // The icon grid is built only when the model carries icon items.
        content?.content?.iconItems?.let { initIconRecyclerView(it) }
        binding.root.visibility = View.VISIBLE
    }
    private fun initIconRecyclerView(iconItems: List<AccountMenuIconModel>) {
        accountIconAdapter = AccountIconAdapter(iconItems, this)
        binding.iconList.run {
            // Four icons per row.
            layoutManager = GridLayoutManager(this@AccountFragment.context, 4)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            adapter = accountIconAdapter
        }
    }

    override fun loadAccountCoupon(allCount: Int) {
        // Does nothing until initIconRecyclerView has created the adapter.
        accountIconAdapter?.setAllCount(allCount)
    }


    private fun onRefreshList() {
        presenter?.loadMe()
        presenter?.loadBanner()

    }

    /**
     * Returns the model to show: the given one, or, when it is null, the one parsed from the
     * cached JSON, which may itself be null.
     */
    private fun viewContent(content: MeModel?): MeModel? {
        // Offline: fall back to the cached account data
        val meContent = if (content == null) {
            binding.offLine = true
            val baseContent = SharedPreferencesManager.getInstance().get(SharedPreferencesManager.ACCOUNT_VIEW, "")

            // Gson returns null for an empty string, so a missing cache gives a null model; a
            // parse error also falls back to content, which is null on this branch.
            val cachedContent: MeModel? = try {
                val type = object : TypeToken<MeModel?>() {}.type
                Gson().fromJson(baseContent, type)
            } catch (ex: Exception) {
                EAPLogger.e(ex)
                content
            }
            binding.offlineMessage.setDefaultWhite(true)
            binding.offlineMessage.icon.setOnClickListener { onRefreshList() }
            cachedContent
        } else {
            binding.offLine = false
            // Saves the fresh model so the next offline start can rebuild the screen.
            SharedPreferencesManager.getInstance().put(SharedPreferencesManager.ACCOUNT_VIEW, Gson().toJson(content))
            // The point count-up runs only on fresh data; offline, the mile text and the ring
            // progress are not set here.
            content.content?.let { bindingContent ->
                setPoint(bindingContent.rank, bindingContent.mile, binding.milePoint)
            }
            content
        }
        binding.me = meContent

        meContent?.content?.let { bindingContent ->
            bindingContent.rank?.let { rank ->
                binding.nextRankHint.text = String.format("%,3d", rank.nextPoint)
                val backgroundImage = binding.progressBarToday.progressDrawable
                val backgroundLayer = backgroundImage as LayerDrawable
                // Layer 1 of the progress drawable must be a GradientDrawable, or the casts below
                // throw.
                val progressDrawable = backgroundLayer.getDrawable(1)
                (progressDrawable as GradientDrawable).run {
                    shape = GradientDrawable.RING
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse.
                    colors = intArrayOf(Color.parseColor(rank.chartColorFrom), Color.parseColor(rank.chartColorTo))
                    gradientType = GradientDrawable.SWEEP_GRADIENT
                }
                binding.progressBarToday.progressDrawable = backgroundImage
                // The ring's maximum is the next-rank threshold, so setPoint's progress fills it
                // in proportion: 300 points against 1000 fills 30 %.
                binding.progressBarToday.max = rank.nextPoint ?: 0
            }
        }
        meContent?.content?.let { bindingContent ->
            binding.barcodeNo.text = spaceSplitter( bindingContent.code ?: "")

            // The date comes from the device clock at render time, not from the model.
            binding.barcodeDate.text = DateFormat.format(getString(R.string.format_barcode_date), Date())

            binding.userId.text = ResourceUtils.getString(R.string.card_user_id_text, bindingContent.code ?: "")

            binding.cardExpiryDate.text = bindingContent.rank?.expiresMessage
        }



        // The login hint opens the login web view, starts the shared transition animation and
        // records the tap in both analytics systems.
        binding.messageLoginHint.rootLayout.setOnClickListener {
            startActivity(GbmWebViewActivity.onLoginIntent(context))
            ViewAnimatorManager.startAnimation()
            trackingEvent(
                GAEvent("id_cardstatus", "card_activate_tap", null, null),
                Event("id_cardstatus", "card_activate_tap", null, null)
            )
        }

        //オンライン時は画面表示でキャッシュ取得 オフライン時はキャッシュを取得しbacodeに表示
        if (content == null || meContent?.content?.barcode.isNullOrEmpty()){
            // The cache is used when offline or when the model has no barcode URL.
            val cachedImage = SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_BARCODE_IMAGE, "")
            if (!TextUtils.isEmpty(cachedImage)) {
                val decodedString = Base64.decode(cachedImage, Base64.DEFAULT)
                // copy gives a mutable ARGB_8888 bitmap.
                val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size).copy(Bitmap.Config.ARGB_8888, true)
                binding.barcode.setImageBitmap(bitmap)
                binding.barcode.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        } else {
            meContent?.content?.barcode?.let {
                // fit() scales the download to the view's size, so the bitmap cached on success is
                // that scaled image.
                EAPImageLoader.load(context, it).fit()
                        .into(binding.barcode, object : EAPImageLoader.Callback {
                            override fun onSuccess() {
                                val drawable = binding.barcode.getDrawable()
                                val bitmap = (drawable as BitmapDrawable).bitmap
                                // Stores the loaded bitmap as a string for the offline branch
                                // above to decode.
                                SharedPreferencesManager.getInstance().saveBarcode(EAPUtility.BitMapToString(bitmap))
                            }

                            // A failed load leaves the previous cached barcode in place.
                            override fun onError() {

                            }
                        })

            }
        }
        // One-shot listener: after the next layout, timeMile's measured height is added to the
        // original top margin of the progress ring.
        val viewTreeObserver: ViewTreeObserver = binding.timeMile.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
             override fun onGlobalLayout() {
                 // Removing the listener from an observer that is no longer alive would throw,
                 // hence the check; the removal makes the listener run once.
                 if (viewTreeObserver.isAlive){
                     viewTreeObserver.removeOnGlobalLayoutListener(this)
                 }
                 val params = binding.progressBarToday.layoutParams as ViewGroup.MarginLayoutParams
                 // With an original margin of 20 and timeMile 40 high, the margin becomes 60; a
                 // second pass with the same height still gives 20 + 40, not 100.
                 val baseTopMargin = progressBaseTopMargin ?: params.topMargin.also { progressBaseTopMargin = it }
                 params.topMargin = baseTopMargin + binding.timeMile.height
                 binding.progressBarToday.layoutParams = params
             }
        })
        return meContent
    }

    /**
     * Creates the menu adapter with an empty list, then fills it from the cached menu JSON.
     */
    private fun initMenuRecyclerView() {
        accountMenuAdapter = AccountMenuAdapter(ArrayList(), this)
        binding.menuList.run {
            layoutManager = LinearLayoutManager(this@AccountFragment.context)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            adapter = accountMenuAdapter
        }
        val baseContent = SharedPreferencesManager.getInstance().get(SharedPreferencesManager.ACCOUNT_MENU, "")
        try {
            val type = object : TypeToken<ArrayList<AccountMenuModel>>() {

            }.type
            // Any parse failure is logged and leaves the adapter with its empty list.
            accountMenuAdapter?.setData(Gson().fromJson<List<AccountMenuModel>>(baseContent, type))
            accountMenuAdapter?.notifyDataSetChanged()
        } catch (ex: Exception) {
            EAPLogger.e(ex)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter drop its pending work when the fragment is destroyed.
        presenter?.clearTasks()
    }

    override fun setContent(contentModel: List<AccountMenuModel>) {
        accountMenuAdapter?.setData(contentModel)
        // The list is redrawn at once when attached; otherwise the redraw is deferred to onResume
        // through stopListUpdate.
        if(isAdded) {
            accountMenuAdapter?.notifyDataSetChanged()
            return
        }
        stopListUpdate = true
    }

    override fun onMenuClick(url: String) {
        // Parse the URL.
        val targetUrl = Uri.parse(url)
        EAPLogger.d(targetUrl.host + ":" + targetUrl.path + ":targetUrl:" + targetUrl)
        val uriActivity: UriPageMoveListener

        // The host activity must implement UriPageMoveListener and be a MainActivity, or these
        // casts throw.
        uriActivity = requireActivity() as UriPageMoveListener
        val activity = requireActivity() as MainActivity
        // The last argument is true when URLUtils.isHttp accepts the URI or its scheme matches the
        // appScheme string resource used as a regular expression.
        WebStoreUtility.openURL(url, 3, uriActivity, activity, URLUtils.isHttp(targetUrl) || targetUrl.scheme?.let {
            it.matches(ResourceUtils.getString(R.string.appScheme).toRegex())
        } == true)

    }


    /**
     * Inserts a space after every fourth character: "123456" gives "1234 56" and "12345678" gives
     * "1234 5678 " with a trailing space; an empty input gives null.
     */
    private fun spaceSplitter(barcodeNo: String): String? {
        if (TextUtils.isEmpty(barcodeNo))
            return null
        val spaceNumber = barcodeNo
        val b = StringBuilder()
        for (i in 0 until spaceNumber.length) {
            b.append(spaceNumber[i])
            // i + 1 never exceeds the length inside this loop, so only the modulo test decides.
            if ((i + 1) % 4 == 0 && i+1 <= barcodeNo.length) {
                b.append(" ")
            }
        }
        return b.toString()
    }

    private fun setPoint(rankModel: RankModel?, point: Int, textView: TextView) {
        val valueAnimator = ValueAnimator.ofFloat(0F, 1F)
        // Each text view is measured with its final formatted value and then cleared, so the
        // number stays blank until the count-up starts.
        textView.text = String.format("%,3d", point)
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        textView.text = null
        binding.totalPoint.text = String.format("%,3d", rankModel?.point ?: 0)
        binding.totalPoint.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.totalPoint.text = null
        // The animated fraction runs from 0 to 1 and scales both values: at 0.5, 1200 miles show
        // as 600, and the ring progress follows the scaled rank points.
        valueAnimator.addUpdateListener {
            // Ticks can still arrive after the fragment is detached, and ResourceUtils and binding
            // updates are skipped then.
            if (this.isAdded) {
                val animateValue = it.animatedValue as Float
                textView.text = ResourceUtils.getString(R.string.membership_info_point_format,
                        (point * animateValue).toLong())
                val total = ((rankModel?.point ?: 0) * animateValue).toLong()
                binding.progressBarToday.progress = total.toInt()
                binding.totalPoint.text =
                        ResourceUtils.getString(R.string.membership_info_point_format,
                                total)
            }
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(valueAnimator)
        // Decelerating makes the numbers climb fast at first and settle slowly on the final value.
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.duration = (ANIMATION_DURATION)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // After ANIMATION_DELAY the count-up starts only if the fragment is still visible; any
        // earlier count-up is cancelled first.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isVisible) {
                pointAnimator?.cancel()
                pointAnimator = animatorSet
                animatorSet.start()
            }
        }, ANIMATION_DELAY)
    }

    /**
     * Page name reported to analytics for this screen.
     */
    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_account_holder)
    }

    /**
     * Screen-view name reported to the engagement analytics library.
     */
    override fun getAnalyticsScreenView(): ScreenView  = ScreenView(ResourceUtils.getString(R.string.ga_account_holder_ea))


}
