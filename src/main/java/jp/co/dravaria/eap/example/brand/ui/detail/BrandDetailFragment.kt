/*
 * Shows one brand's detail screen: a header and cover, catalogs, banners, a YouTube video, up to
 * three wallpaper thumbnails and a list of stores, plus buttons that open the brand's web store,
 * web site or app. onCreateView inflates the binding once, injects BrandDetailPresenter, asks it
 * to load the brand and then starts a location lookup. The presenter gets this fragment through
 * setView, and the BrandDetailContract.View methods such as showBrand and the init* methods fill
 * in each section. The location flow shares mLocationEmitter across a settings check, permission
 * or resolution dialogs and a FusedLocationProviderClient callback, and it ends either in
 * searchStore or in the GPS error message. The launch mode stored in the arguments, bottom or
 * side, changes both the layout and the analytics.
 */
package jp.co.dravaria.eap.example.brand.ui.detail

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.observers.DisposableObserver

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.model.BannerModel
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.app.model.CatalogModel
import jp.co.dravaria.eap.example.app.model.VideoModel
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.ui.notification.service.NotificationService
import jp.co.dravaria.eap.example.app.util.WindowUtil
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimator
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.brand.di.BrandComponent
import jp.co.dravaria.eap.example.brand.di.DaggerBrandComponent
import jp.co.dravaria.eap.example.brand.model.LinkDetailCatalogItemViewModel
import jp.co.dravaria.eap.example.brand.ui.detail.adapter.LinkDetailBannerAdapter
import jp.co.dravaria.eap.example.brand.ui.detail.adapter.LinkDetailCatalogAdapter
import jp.co.dravaria.eap.example.brand.ui.detail.adapter.LinkDetailStoreAdapter
import jp.co.dravaria.eap.example.brand.ui.detail.fragment.BrandDetailCatalogClickListener
import jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel
import jp.co.dravaria.eap.example.brand.ui.wallpaper.detail.WallPaperDetailActivity
import jp.co.dravaria.eap.example.brand.ui.wallpaper.list.WallPaperListActivity
import jp.co.dravaria.eap.example.catalog.ui.CatalogActivity
import jp.co.dravaria.eap.example.contents.model.MediaModel
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentLinkDetailBinding
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.co.dravaria.eap.example.store.model.StoreSearchModel
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailActivity
import jp.co.dravaria.eap.example.store.ui.map.StoreMapActivity
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.string.StringUtility
import jp.prisatia.core.ui.base.EAPBaseFragment
import jp.co.dravaria.eap.example.app.ui.player.youtube.YouTubePlayerActivity

/** ブランド詳細画面 */
class BrandDetailFragment : EAPBaseFragment(), BrandDetailContract.View,
    WebStoreLoginDialogFragment.ResultListener, View.OnClickListener,
    BrandDetailCatalogClickListener {

    /** Presenter */
    @Inject
    lateinit var mPresenter: BrandDetailPresenter
    /** FusedLocationClient */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /** LocationCallback */
    private var mLocationCallBack: LocationCallback? = null
    /** LocationEmitter */
    private var mLocationEmitter: ObservableEmitter<Location>? = null
    /** LocationRequest */
    private var mLocationRequest: LocationRequest? = null
    /** 詳細の呼び出し元タイプ */
    private var mFromCallPlace = 0
    /** ディスプレイサイズ取得用ポイント */
    private var mDisplaySize: Point? = null

    /** 表示サイズ取得 */
    private val defaultDisplaySize: Point
        get() {
            // The display size is read once and cached in mDisplaySize, so every later catalog and
            // banner sizing call in this fragment reuses the first reading.
            if (mDisplaySize == null) {
                mDisplaySize = WindowUtil.defaultDisplaySize(context)
            }
            return mDisplaySize!!
        }

    /** GPSの設定が有効になっているかチェック */
    private val isLocationEnabled: Boolean
        get() {
            // The mode starts as LOCATION_MODE_OFF, so a missing context, a missing content
            // resolver or a SettingNotFoundException all make this property return false.
            var locationMode = Settings.Secure.LOCATION_MODE_OFF
            if (context != null && context!!.contentResolver != null) {
                try {
                    locationMode = Settings.Secure.getInt(
                        context!!.contentResolver,
                        Settings.Secure.LOCATION_MODE
                    )
                } catch (e: Settings.SettingNotFoundException) {
                    EAPLogger.d(e)
                }

            }
            // Any mode other than off, such as battery saving or high accuracy, counts as enabled.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        }

    /**
     * The binding outlives view re-creation. onCreateView only inflates while this is null, so a
     * fragment that comes back from the back stack reuses the same binding and does not reload the
     * brand or restart the location lookup.
     */
    internal var mBinding: FragmentLinkDetailBinding? = null

    /** お気に入りブランド設定リスナー */
    private var favoriteChangedListener: FavoriteChangedListener? = null

    /** お気に入りブランド更新時リスナー */
    interface FavoriteChangedListener {
        /**
         * showBrand calls this with every brand it displays, so the host can refresh its favorite
         * state.
         */
        fun setBrand(brand: BrandModel)
    }

    /** {@inheritDoc} */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_link_detail,
                container,
                false
            )

            // targetBrand stays null and targetId stays 0 when there are no arguments. The
            // bottom-mode newInstance never stores ARGS_TARGET_ID, so getInt yields 0 there too.
            var targetBrand: BrandModel? = null
            var targetId = 0

            arguments?.let { targetBrand = arguments!!.getParcelable(ARGS_TARGET_BRAND) }
            arguments?.let { targetId = arguments!!.getInt(ARGS_TARGET_ID) }
            // mFromCallPlace defaults to 0, which equals ARGS_CALL_FROM_BOTTOM, so a fragment
            // created without this argument behaves as the bottom variant.
            arguments?.let { mFromCallPlace = arguments!!.getInt(FROM_CALL_BRAND) }

            // Favorite updates go to the host only when it implements FavoriteChangedListener;
            // otherwise the listener stays null and showBrand skips the notification.
            if (activity != null && activity is FavoriteChangedListener) {
                favoriteChangedListener = activity as FavoriteChangedListener
            }
            // Injection must come before the brand calls below, because mPresenter is a lateinit
            // property that initPresenter fills.
            initPresenter()

            // When the passed brand has a non-zero id, the presenter gets the model right away and
            // then reloads it by id. When the passed brand has id 0, the let block still returns
            // Unit, so the elvis branch does not run and nothing is loaded. Only a null brand
            // falls back to loadBrand(targetId).
            targetBrand?.let {
                if (it.id != 0) {
                    mPresenter.setBrand(it)
                    mPresenter.loadBrand(it.id)
                }
            } ?: mPresenter.loadBrand(targetId)
            // initLocationSetting has to run first. checkLocation returns at once while
            // mLocationRequest is null, and requestLocationUpdates uses the callback and client
            // that initLocationSetting creates.
            initLocationSetting()
            locationGet()
        }
        return mBinding?.root
    }

    /** Presenter初期化 */
    override fun initPresenter() {
        // The Dagger component is looked up from the application by its generated class and cast
        // to BrandComponent, whose inject fills mPresenter. setView then hands this fragment to
        // the presenter as its view.
        val nextDiComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerBrandComponent::class.java)
        (nextDiComponent as BrandComponent).inject(this)
        mPresenter.setView(this)
    }

    /** {@inheritDoc} */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mBinding == null) {
            return
        }
        // 各種ボタン類の設定等を行う

        mBinding?.layoutSocialLink?.infoSettings?.setOnClickListener {
            // Opens the my-page info settings path in GbmWebViewActivity through the intent built
            // by onNewSsoIntent, then runs the shared transition animation.
            startActivity(GbmWebViewActivity.onNewSsoIntent(R.string.webview_mypage_info_setting_path, context))
            ViewAnimatorManager.startAnimation()
        }

        mBinding?.favoriteButton?.setOnClickListener {
            // The tap is only forwarded to the presenter; the button image itself changes through
            // setFavoriteBtnView.
            mPresenter.clickFavoriteButton()
        }

        // The three link buttons are set in code to the normal sans-serif typeface.
        mBinding?.layoutLink?.appButton?.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        mBinding?.layoutLink?.storeButton?.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        mBinding?.layoutLink?.webButton?.typeface = Typeface.create("sans-serif", Typeface.NORMAL)

        mBinding?.layoutLink?.storeButton?.setOnClickListener {
            // The button does nothing when the brand has no web store URL. Otherwise the URL opens
            // according to webStoreOpenType. The same category, action and label (the brand name
            // plus the detail label suffix) are then sent twice through trackingEvent, once as a
            // GAEvent and once as an engagement-analytics Event.
            if (StringUtility.exists(mPresenter.brand!!.webStoreUrl)) {
                openWebViewOrChromeCustomTabs(
                    mPresenter.brand!!.webStoreUrl,
                    mPresenter.brand!!.webStoreOpenType
                )
                val gaEvent = GAEvent(
                    getString(R.string.ga_brand_list_category_external),
                    getString(R.string.ga_brand_list_action_webstore),
                    mPresenter.brand!!.name + getString(R.string.ga_brand_list_detail_label)
                )
                val event = Event(
                    getString(R.string.ga_brand_list_category_external),
                    getString(R.string.ga_brand_list_action_webstore),
                    mPresenter.brand!!.name + getString(R.string.ga_brand_list_detail_label)
                )
                trackingEvent(gaEvent, event)
            }
        }

        mBinding?.layoutLink?.webButton?.setOnClickListener {
            // The web site button follows the same pattern, but it always opens in Chrome Custom
            // Tabs and uses the web action for tracking.
            if (StringUtility.exists(mPresenter.brand!!.webSiteUrl)) {
                openChromeCustomTabs(mPresenter.brand!!.webSiteUrl)
                val gaEvent = GAEvent(
                    getString(R.string.ga_brand_list_category_external),
                    getString(R.string.ga_brand_list_action_web),
                    mPresenter.brand!!.name + getString(R.string.ga_brand_list_detail_label)
                )
                val event = Event(
                    getString(R.string.ga_brand_list_category_external),
                    getString(R.string.ga_brand_list_action_web),
                    mPresenter.brand!!.name + getString(R.string.ga_brand_list_detail_label)
                )
                trackingEvent(gaEvent, event)
            }
        }

        mBinding!!.layoutLink.appButton.setOnClickListener {
            // The app button works only when a store URL exists. If the brand's package is
            // installed, its launch intent starts the app and the label ends with _app. Otherwise
            // the store URL opens in a Custom Tab and the label ends with _store. For a brand
            // named A, the label is A, then the detail label resource, then the suffix.
            if (StringUtility.exists(mPresenter.brand!!.appAndroidStoreUrl)) {
                val gaLabel: String
                val intent = context!!.packageManager.getLaunchIntentForPackage(
                    mPresenter.brand!!.appAndroidPackageName
                )
                if (intent != null) {
                    context!!.startActivity(intent)
                    gaLabel = mPresenter.brand!!.name + getString(R.string.ga_brand_list_detail_label) + "_app"
                } else {
                    val pathUri = Uri.parse(mPresenter.brand!!.appAndroidStoreUrl)
                    val customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(context)
                    customTabsIntent.launchUrl(context!!, pathUri)
                    gaLabel =
                        mPresenter.brand!!.name + getString(R.string.ga_brand_list_detail_label) + "_store"
                }
                val gaEvent = GAEvent(
                    getString(R.string.ga_brand_list_category_external),
                    getString(R.string.ga_brand_list_action_app),
                    gaLabel
                )
                val event = Event(
                    getString(R.string.ga_brand_list_category_external),
                    getString(R.string.ga_brand_list_action_app),
                    gaLabel
                )
                trackingEvent(gaEvent, event)
            }
        }

        mBinding!!.searchBtnView.setOnClickListener {
            // The store map opens only after a brand with a non-zero id is loaded; that id is
            // passed to StoreMapActivity.createIntent.
            if (mPresenter.brand!!.id != 0) {
                startActivity(StoreMapActivity.createIntent(mPresenter.brand?.id))
                ViewAnimatorManager.startAnimation()
            }
        }
    }

    /**
     * お気に入りボタンのステータスを更新
     * @param isMyBrand お気に入り状態
     */
    override fun setFavoriteBtnView(isMyBrand: Boolean) {
        EAPLogger.d("setFavoritBtnView() isFavorited : $isMyBrand")

        // The button fades out over 50 ms through six alpha steps. When that animation stops, the
        // selected or unselected drawable is swapped in, and the button fades back in over 100 ms,
        // so the icon change happens while the button is transparent.
        mBinding?.let {
            ViewAnimator.animate(mBinding!!.favoriteButton)
                .duration(50)
                .alpha(1f, 0.8f, 0.6f, 0.4f, 0.2f, 0.0f)
                .onStop {
                    mBinding!!.favoriteButton.setImageResource(
                        if (isMyBrand)
                            R.drawable.ic_bl0010_btn_mybrand_selected
                        else
                            R.drawable.ic_bl0010_btn_mybrand
                    )
                    ViewAnimator.animate(mBinding!!.favoriteButton)
                        .duration(100)
                        .alpha(0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f)
                        .start()
                }
                .start()
        }
    }

    /** {@inheritDoc} */
    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    /** {@inheritDoc} */
    override fun onDestroy() {
        super.onDestroy()
        // mPresenter is only injected in onCreateView, so the isInitialized check avoids touching
        // it when no view was ever created.
        if (this::mPresenter.isInitialized) mPresenter.clearTasks()
        // Location updates are removed only here, so the callback can still fire while the
        // fragment is alive but not visible; onLocationResult returns early for those results.
        if (mFusedLocationClient != null && mLocationCallBack != null) {
            // LocationUpdatesの停止
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallBack!!)
        }

        mBinding?.run {
            banner?.autoScrollerListener?.stopScroller()
        }
    }

    /**
     * ブランド詳細画面表示
     * @param brand ブランド
     */
    override fun showBrand(brand: BrandModel?) {
        // The call is ignored when the fragment is detached, has no activity or receives a null
        // brand.
        if (isDetached || activity == null || brand == null) return
        mBinding?.setBrand(BrandViewModel.convert(brand))
        // In bottom mode the fragment lays out its own header: an extra top margin for the logo
        // and title, a white container and a cover image. In side mode the brand is handed to the
        // host, which is cast to BrandDetailActivity, so that mode needs that activity as its
        // host.
        if (mFromCallPlace == ARGS_CALL_FROM_BOTTOM) {
            mBinding?.run {
                val params = logoAndTitle.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin =
                    resources.getDimensionPixelSize(R.dimen.detail_top_margin_from_bottom)
                container.setBackgroundColor(ResourceUtils.getColor(R.color.default_white))

                // Without a cover image, a placeholder is sized from the root width. That width is
                // only known after layout, so a one-shot global layout listener sets the width and
                // height and then removes itself. For a root 1080 px wide and a ratio of 0.5, the
                // placeholder becomes 540 px tall.
                if (TextUtils.isEmpty(brand.getCoverImage())) {
                    val vto = root.viewTreeObserver

                    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            coverImageForBottom.layoutParams.width = root.width
                            val typedValue = TypedValue()
                            resources.getValue(
                                R.dimen.detail_cover_img_height_ratio,
                                typedValue,
                                true
                            )
                            coverImageForBottom.layoutParams.height =
                                (root.width * typedValue.float).toInt()
                            vto.removeOnGlobalLayoutListener(this)
                        }
                    })
                    coverImageForBottom.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.default_background_light,
                            null
                        )
                    )
                    coverImageForBottom.visibility = View.VISIBLE

                } else {
                    // The cover view is made visible on both success and error, so its space is
                    // shown even when loading fails.
                    EAPImageLoader.load(context, brand.getCoverImage())
                        .into(coverImageForBottom, object : EAPImageLoader.Callback {
                            override fun onSuccess() {
                                coverImageForBottom.visibility = View.VISIBLE
                            }

                            override fun onError() {
                                coverImageForBottom.visibility = View.VISIBLE
                            }
                        })
                }
            }
        } else {
            (activity as BrandDetailActivity).showBrand(brand)
        }
        // お気に入りブランド表示更新
        if (favoriteChangedListener != null) {
            // The listener receives the raw BrandModel, not the BrandViewModel bound above.
            favoriteChangedListener!!.setBrand(brand)
        }
    }

    /**
     * カタログ RecyclerView イニシャライズ
     * @param list カタログModel
     */
    override fun initCatalogRecyclerView(list: List<CatalogModel>) {
        // The method returns without changes when the fragment is detached or has lost its
        // activity or context.
        if (isDetached || activity == null || context == null) {
            return
        }
        mBinding?.run {
            // The adapter receives the cached display width and this fragment as
            // BrandDetailCatalogClickListener, whose onClick opens CatalogActivity. Nested
            // scrolling is off so the list moves with its parent, and an empty list hides the
            // whole catalog section.
            if (list.isNotEmpty()) {
                catalogRecyclerView.adapter =
                    LinkDetailCatalogAdapter(
                        list,
                        defaultDisplaySize.x,
                        this@BrandDetailFragment
                    )
                catalogRecyclerView.isNestedScrollingEnabled = false
                catalogRecyclerView.setHasFixedSize(false)
                catalogRecyclerView.isFocusable = false
                catalog.visibility = View.VISIBLE
            } else {
                catalog.visibility = View.GONE
            }
        }
    }

    /**
     * バナー RecyclerView イニシャライズ
     * @param list バナーModel
     */
    override fun initBannerRecyclerView(list: List<BannerModel>) {
        if (isDetached || activity == null || context == null) {
            return
        }
        mBinding?.run {
            if (list.isNotEmpty()) {
                // Only the first banner sets the pager height: the display width minus two large
                // margins and two default margins, multiplied by that banner's height divided by
                // its width. With a 1080 px display, 32 px large margins, 16 px default margins
                // and a quotient of 0.5, the height is (1080 - 64 - 32) * 0.5 = 492 px.
                val model = list[0]
                val params = banner.layoutPagerParams
                params.height =
                    ((defaultDisplaySize.x - 2f * resources.getDimension(R.dimen.default_large_margin) - 2f * resources.getDimension(
                        R.dimen.default_margin
                    ))
                        * (model.height / model.width)).toInt()
                banner.setLayoutPagerParams(params)
                // The adapter gets the brand's id and name, the full list and the display width,
                // and it builds its pages through childFragmentManager.
                banner.setAdapter(
                    LinkDetailBannerAdapter(
                        mPresenter.brand!!.id,
                        mPresenter.brand!!.name,
                        list,
                        defaultDisplaySize.x.toDouble(),
                        childFragmentManager
                    ), layoutInflater
                )
                this.banner.visibility = View.VISIBLE
            } else {
                this.banner.visibility = View.GONE
            }
        }
    }

    /** {@inheritDoc} */
    override fun initYoutubePlayer(videoModel: VideoModel?) {
        // The method runs only while the fragment is resumed. A null model, or one that arrives
        // while the fragment is not resumed, leaves the player hidden.
        if (!isResumed || videoModel == null) return
        EAPLogger.d("showYoutubePlayer")

        mBinding?.run {
            move.youtubeThumbnailView?.run {
                // The thumbnail view stays hidden until the player is ready. onReady then shows it
                // and cues the video at 0 seconds, which loads the video without starting
                // playback.
                initialize(
                    object : AbstractYouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            visibility = View.VISIBLE
                            youTubePlayer.cueVideo(
                                videoModel.videoId,
                                0F
                            )
                            mBinding?.run {
                                // Tapping the wrapper records a page view for the video's type and
                                // id, then opens YouTubePlayerActivity with the video id.
                                move.youtubeThumbnailViewWrapper.setOnClickListener {
                                    EAPBaseApplication.getInstance()
                                        .trackingPage(
                                            ResourceUtils.getString(
                                                R.string.ga_brand_detail_movie_detail,
                                                videoModel.type,
                                                videoModel.videoId
                                            ),
                                            ScreenView(
                                                ResourceUtils.getString(R.string.ga_brand_detail_movie_detail_ea),
                                                videoModel.type,
                                                videoModel.videoId
                                            )
                                        )
                                    startActivity(
                                        YouTubePlayerActivity.createIntent(
                                            videoModel.videoId
                                        )
                                    )
                                }
                            }
                        }

                        override fun onError(
                            youTubePlayer: YouTubePlayer,
                            error: PlayerConstants.PlayerError
                        ) {
                            super.onError(youTubePlayer, error)
                            // Player errors are logged as warnings and shown to the user with the
                            // generic server error message.
                            EAPLogger.w(IllegalStateException(error.toString()))
                            Toast.makeText(activity, R.string.error_500, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                )
            }

            // The channel link is wired only when channelUrl is present. The URL is first opened
            // with ACTION_VIEW. If no activity handles it, the same string is tried as a package
            // name for a launch intent, and if that fails too, a toast says the target app was not
            // found.
            videoModel.channelUrl?.let {
                mBinding?.move?.movePlayLink?.setOnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(videoModel.channelUrl)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        try {
                            startActivity(
                                MyApplication.getInstance().packageManager
                                    .getLaunchIntentForPackage(videoModel.channelUrl)
                            )

                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                context,
                                "対象のアプリが存在しませんでした。",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /** {@inheritDoc} */
    override fun initWallpaper(wallPaperList: List<MediaModel>?) {
        // A null or empty list leaves the wallpaper section hidden.
        if (wallPaperList.isNullOrEmpty()) return
        mBinding?.wallpaper?.run {
            root.visibility = View.VISIBLE
            // Every index is passed on, but initWallPaperImageView maps only indices 0, 1 and 2 to
            // views, so at most three thumbnails appear.
            for (idx in wallPaperList.indices) {
                initWallPaperImageView(idx, wallPaperList)
            }
            // With three or fewer wallpapers every one is already shown, so the view-all link is
            // hidden. With more, the link opens WallPaperListActivity with the whole list.
            if (wallPaperList.size <= 3) wallpaperAllMessage.visibility = View.GONE
            wallpaperAllMessage.setOnClickListener {
                startActivity(
                    WallPaperListActivity.createIntent(
                        context!!,
                        mPresenter.brand!!,
                        wallPaperList
                    )
                )
            }
        }
    }

    /** 壁紙サムネイルの表示とクリック設定 */
    private fun initWallPaperImageView(index: Int, wallPaperList: List<MediaModel>) {
        // Index 3 and above map to null, so the run block is skipped for them.
        val imageView: ImageView? = when (index) {
            0 -> mBinding?.wallpaper?.catalogRecyclerView1
            1 -> mBinding?.wallpaper?.catalogRecyclerView2
            2 -> mBinding?.wallpaper?.catalogRecyclerView3
            else -> null
        }
        imageView?.run {
            // The thumbnail URL is loaded into the view. Tapping it opens WallPaperDetailActivity
            // with the current brand, the full list and this index.
            EAPImageLoader.load(this@BrandDetailFragment.context, Uri.parse(wallPaperList[index].thumbnail))
                .into(this)

            setOnClickListener {
                startActivity(
                    WallPaperDetailActivity.createIntent(
                        this@BrandDetailFragment.context!!,
                        mPresenter.brand!!,
                        wallPaperList,
                        index
                    )
                )
            }
            visibility = View.VISIBLE
        }
    }

    /** {@inheritDoc} */
    override fun onClick(itemModel: LinkDetailCatalogItemViewModel) {
        if (context == null) {
            return
        }
        // The catalog id is converted with toInt and sent to CatalogActivity as the
        // ARGS_CATALOG_ID extra.
        EAPLogger.d("onClick itemModel.getSwsCatalogId()=" + itemModel.swsCatalogId!!.toInt())
        val i = Intent()
        i.setClass(context!!, CatalogActivity::class.java)
        i.putExtra(
            CatalogActivity.ARGS_CATALOG_ID,
            itemModel.swsCatalogId!!.toInt()
        )
        startActivity(i)
    }

    /**
     * 店舗リスト RecyclerView イニシャライズ
     * @param list 店舗Model
     */
    override fun initStoreRecyclerView(list: List<StoreModel>) {
        if (isDetached || activity == null) {
            return
        }

        // A non-empty list fills the store list with this fragment as its View.OnClickListener, so
        // row taps reach onClick(View), and the button text switches to the store-select label. An
        // empty list shows the no-shop message instead.
        if (list.isNotEmpty()) {
            mBinding?.run {
                storeRecyclerView.adapter = LinkDetailStoreAdapter(
                    list,
                    this@BrandDetailFragment
                )
                storeRecyclerView.isNestedScrollingEnabled = false
                storeRecyclerView.setHasFixedSize(false)
                storeRecyclerView.isFocusable = false
                searchBtnText.text =
                    ResourceUtils.getString(R.string.detail_btn_shop_select)
            }
        } else {
            setNothingShopError()
        }
    }

    /** 店舗リスト画面 エラー表示 */
    private fun setNothingShopError() {
        // setNothingShopError and setGpsOnError differ only in the message. Both show the
        // empty-list views and switch the button text to the search label.
        if (activity == null) return
        mBinding?.run {
            storeNoneRecyclerView.visibility = View.VISIBLE
            listNoneMessage.visibility = View.VISIBLE
            listNoneMessage.text = getString(R.string.detail_error_shop_nothjng)
            searchBtnText.text = getString(R.string.detail_btn_shop_search)
        }
    }

    /** 店舗リスト画面 エラー表示 */
    private fun setGpsOnError() {
        // Every failing branch of the location flow uses this method: a denied permission, a
        // declined settings dialog and a failed settings check.
        if (activity == null) return
        mBinding?.run {
            storeNoneRecyclerView.visibility = View.VISIBLE
            listNoneMessage.visibility = View.VISIBLE
            listNoneMessage.text = getString(R.string.detail_error_no_gps)
            searchBtnText.text = getString(R.string.detail_btn_shop_search)
        }
    }

    /** {@inheritDoc} */
    override fun onClick(v: View) {
        if (context == null) {
            return
        }
        // The store id is the tapped view's tag converted to a string, so store rows need a tag
        // set.
        startActivity(StoreDetailActivity.createIntent(context!!, v.tag.toString()))
        ViewAnimatorManager.startAnimation()
    }

    /**
     * 端末から緯度経度情報を取得
     */
    private fun locationGet() {
        // Each call creates a new Observable. Its subscription stores the emitter in
        // mLocationEmitter and starts checkLocation with the permission dialog allowed. Each
        // emitted location goes to searchStore. If no location arrives within TIMEOUT_VALUE (3)
        // seconds, the timeout ends the stream and disposes the emitter, and from then on the
        // location callback calls searchStore itself.
        Observable.create<Location> { emitter ->
            mLocationEmitter = emitter
            checkLocation(true)
        }
            .timeout(TIMEOUT_VALUE.toLong(), TimeUnit.SECONDS)
            .subscribe(object : DisposableObserver<Location>() {
                override fun onNext(location: Location) {
                    searchStore(location)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /***
     * 端末から取得した緯度経度情報を元にサーバーAPIを発行します.
     * @param location 緯度経度情報
     */
    private fun searchStore(location: Location?) {
        // A store search is sent even without a location. A null location leaves the model without
        // coordinates, and category_id is set only when the presenter already holds a brand.
        val model = StoreSearchModel()
        if (location != null) {
            model.setLatLng(LatLng(location.latitude, location.longitude))
        }
        mPresenter.brand?.let { model.category_id = it.id }

        mPresenter.searchStore(model)
    }

    /** {@inheritDoc} */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Without an emitter, no lookup is waiting for this result, so the result is ignored.
        if (context == null || mLocationEmitter == null) {
            return
        }
        // The grant state of each requested permission is read again with checkSelfPermission
        // rather than taken from grantResults. The first permission that is not granted completes
        // the emitter and shows the GPS error.
        if (requestCode == REQUEST_CODE_GPS && permissions.isNotEmpty()) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(context!!, permission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    mLocationEmitter!!.onComplete()
                    setGpsOnError()
                    return
                }
            }

            // Once both permissions are granted, locationGet restarts the lookup with a fresh
            // emitter. If location is switched off in settings, the current emitter is only
            // completed.
            if (isLocationEnabled) {
                locationGet()
            } else {
                mLocationEmitter!!.onComplete()
            }
        } else {
            // An empty permissions array or another request code also completes the emitter and
            // shows the GPS error.
            mLocationEmitter!!.onComplete()
            setGpsOnError()
        }
    }

    /** {@inheritDoc} */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // REQUEST_CODE_GPS is also used for the settings resolution started in checkLocation.
        // RESULT_OK there restarts the whole lookup. Any other result ends the current emitter and
        // shows the GPS error.
        if (requestCode == REQUEST_CODE_GPS) {
            if (resultCode == Activity.RESULT_OK) {
                locationGet()
            } else {
                if (mLocationEmitter != null) {
                    mLocationEmitter!!.onComplete()
                }
                setGpsOnError()
            }
        }
    }

    /**
     * 端末のGPS設定がONになっているかどうかを確認<br></br>
     * **権限の許可ダイアログが出る場合もある**
     */
    private fun checkLocation(isShowPermissionDialog: Boolean) {
        // The method returns at once when initLocationSetting has not created the request or the
        // fragment has no activity. The emitter then stays open until the timeout.
        if (mLocationRequest == null || activity == null) {
            return
        }
        // SettingsClientインスタンスを取得
        val settingsClient = LocationServices.getSettingsClient(activity!!)
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest!!)

        // The settings check is asynchronous. Its success listener first makes sure the fragment
        // is still added, because it uses the activity and may request permissions.
        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener { locationSettingsResponse ->
            EAPLogger.d("locationSettingsResponse")
            if (!isAdded) {
                return@addOnSuccessListener
            }
            // Only ACCESS_FINE_LOCATION is checked here, while the dialog asks for both coarse and
            // fine location. When that permission is missing and the flag is set, the dialog is
            // shown and its outcome arrives in onRequestPermissionsResult. The only caller,
            // locationGet, passes true. When the flag is false, the emitter is completed instead.
            if (ActivityCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                EAPLogger.d("locationSettingsResponse:GPS_PERMISSION")
                if (isShowPermissionDialog) {
                    requestPermissions(GPS_PERMISSION, REQUEST_CODE_GPS)
                } else {
                    if (mLocationEmitter != null) {
                        mLocationEmitter!!.onComplete()
                    }
                }
            } else {
                // With the permission granted, updates are requested on the looper of the current
                // thread. Task success listeners added without an executor run on the main thread,
                // so results arrive there through mLocationCallBack.
                if (mFusedLocationClient != null && mLocationCallBack != null) {
                    EAPLogger.d("checkLocationSettings:requestLocationUpdates")
                    mFusedLocationClient!!.requestLocationUpdates(
                        mLocationRequest!!,
                        mLocationCallBack!!,
                        Looper.myLooper()!!
                    )
                }
            }
        }.addOnFailureListener { e ->
            val statusCode = (e as ApiException).statusCode
            EAPLogger.d("statusCode $statusCode")
            // Only RESOLUTION_REQUIRED starts the system dialog for changing location settings,
            // and its answer comes back to onActivityResult with REQUEST_CODE_GPS. Other status
            // codes fall through.
            when (statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    startIntentSenderForResult(
                        (e as ResolvableApiException).resolution.intentSender,
                        REQUEST_CODE_GPS, null, 0, 0, 0, null
                    )
                } catch (sendIntentException: IntentSender.SendIntentException) {
                    EAPLogger.d(e)
                }

            }

            // The GPS error message is shown on every failure, even while the resolution dialog is
            // open. A later RESULT_OK restarts the lookup through onActivityResult.
            setGpsOnError()
        }
    }

    /** ロケーションの詳細設定 */
    private fun initLocationSetting() {
        if (activity == null) return
        // The request asks for high accuracy with 5000 ms intervals and a 100 m smallest
        // displacement, so further updates need a move of at least 100 m.
        mLocationRequest = LocationRequest.create()
        // 座標の取得方法を指定
        // 高精度のGPS座標
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // 座標の更新間隔
        // 座標が取得できない場合は他のアプリで提供された座標を特定間隔で受け取る
        mLocationRequest!!.fastestInterval = 5000
        // 位置情報が取得できない場合に, 再リクエストする間隔
        mLocationRequest!!.interval = 5000
        // 位置情報更新の最小移動距離(メートル)
        mLocationRequest!!.smallestDisplacement = 100.0f

        // The callback forwards lastLocation to the pending lookup. It does nothing before
        // locationGet has created an emitter, and it returns early while the fragment is not
        // visible.
        mLocationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val location: Location? = locationResult.lastLocation
                if (mLocationEmitter != null) {
                    EAPLogger.d("onLocationResult:$locationResult  isVisible:$isVisible")
                    if (!isVisible) return
                    // While the stream is open, a non-null location is emitted and reaches
                    // searchStore through the subscriber. Once the emitter is disposed, because
                    // the timeout fired or the stream completed, each later result calls
                    // searchStore directly, so a move of 100 m or more runs the store search
                    // again.
                    if (mLocationEmitter!!.isDisposed) {
                        searchStore(location)
                    } else if (location != null && mLocationEmitter != null) {
                        mLocationEmitter!!.onNext(location)
                    }
                }
            }
        }

        // checkLocation uses this client for requestLocationUpdates, and onDestroy uses it for
        // removeLocationUpdates.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
    }

    override fun getAnalyticsPageData(): String? {
        val brand = mPresenter.brand
        // A page name is reported only in side mode, and only for a loaded brand with a non-zero
        // id and a non-empty name. In bottom mode, or before the brand is loaded, the result is
        // null.
        return if (brand != null && mFromCallPlace != ARGS_CALL_FROM_BOTTOM && brand.id != 0 && !TextUtils.isEmpty(brand.name)) {
            getString(R.string.ga_brand_detail, brand.id, brand.name)
        } else null
    }

    /** 画面トラッキングデータ取得 */
    override fun getAnalyticsScreenView(): ScreenView? {
        val brand = mPresenter.brand
        // The same condition as getAnalyticsPageData applies, and the resulting name is wrapped in
        // a ScreenView with no extra values. A null result means no screen view is reported.
        val pageName = if (brand != null && mFromCallPlace != ARGS_CALL_FROM_BOTTOM && brand.id != 0 && !TextUtils.isEmpty(brand.name)) {
            ResourceUtils.getString(R.string.ga_brand_detail, brand.id, brand.name)
        } else null
        return pageName?.let {
            ScreenView(it,null,null)
        }
    }

    /**
     * WebViewで開くかChromeCustomTabsで開くかの場合分け
     * @param url
     * @param openType
     */
    private fun openWebViewOrChromeCustomTabs(url: String, openType: String) {
        // webStoreOpenType "webview" goes through WebStoreUtility, "browser" opens a Custom Tab,
        // and any other value does nothing.
        when (openType) {
            ARGS_EC_WEBVIEW -> {
                // When showLoginDialog shows the web store login dialog, the banner auto-scroll
                // pauses until onWebStoreLoginDialogFragmentDestroy starts it again. Otherwise the
                // URL opens directly in the EC web view.
                if (WebStoreUtility.showLoginDialog(
                        url,
                        childFragmentManager,
                        1
                    )
                ) {
                    mBinding?.run {
                        banner?.autoScrollerListener?.stopScroller()
                    }
                } else {
                    WebStoreUtility.openEcWebView(url, context)
                }
            }
            ARGS_CHROME_CUSTOMVIEW -> openChromeCustomTabs(url)
        }
    }

    /**
     * ChromeCustomTabsでURLを開く
     * @param url ChromeCustomTabsで開くURL
     */
    private fun openChromeCustomTabs(url: String) {
        if (context == null) {
            return
        }
        EAPLogger.d("openChromeCustomTabs: $url")
        val customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(context)
        customTabsIntent.launchUrl(context!!, Uri.parse(url))
    }

    /**
     * WebStore未ログイン時の遷移処理
     */
    override fun onWebStoreNotLogin(url: String) {
        // URLs that start with the app scheme string go to MainActivity as intent data, with the
        // NEW_TASK and CLEAR_TOP flags and the current time under the notification timestamp key.
        // The one-time skip keeps the web view dialog from appearing for that navigation. Other
        // URLs open in the EC web view.
        if (url.startsWith(ResourceUtils.getString(R.string.appSchemePass))) {
            WebStoreUtility.setOneTimeViewDialogSkip()  // この一回だけのWebView Dialog表示スキップ処理の実行
            val intent = Intent()
            intent.setClass(
                MyApplication.getInstance(),
                MainActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP, System.currentTimeMillis())
            intent.data = Uri.parse(url)
            startActivity(intent)
        } else {
            WebStoreUtility.openEcWebView(url, context)
        }
    }

    /**
     * This public entry passes an updated brand to the presenter's setBrandUpdate.
     */
    fun viewUpdate(brandModel: BrandModel) {
        mPresenter.setBrandUpdate(brandModel)
    }

    /** WebView Dialog表示 終了後処理 */
    override fun onWebStoreLoginDialogFragmentDestroy() {
        mBinding?.run {
            // Resumes the banner auto-scroll that openWebViewOrChromeCustomTabs paused when it
            // showed the login dialog.
            banner?.autoScrollerListener?.startScroller()
        }
    }

    companion object {

        /**
         * onCreateView reads these argument keys. They are private, so callers go through the
         * newInstance factories.
         */
        private const val ARGS_TARGET_BRAND = "ARGS_TARGET_BRAND"
        private const val ARGS_TARGET_ID = "ARGS_TARGET_ID"
        /**
         * openWebViewOrChromeCustomTabs compares the brand's webStoreOpenType against these two
         * values.
         */
        private const val ARGS_CHROME_CUSTOMVIEW = "browser"
        private const val ARGS_EC_WEBVIEW = "webview"
        private const val FROM_CALL_BRAND = "FROM_CALL_BRAND"

        /** 詳細の呼び出し元タイプ */
        private const val ARGS_CALL_FROM_BOTTOM = 0
        /**
         * ARGS_CALL_FROM_BOTTOM is 0, the same value getInt returns for an absent FROM_CALL_BRAND,
         * so only newInstance(brand, targetId) sets side mode explicitly.
         */
        private const val ARGS_CALL_FROM_SIDE = 1
        // GPS許可ダイアログ表示時のリクエストコード
        private const val REQUEST_CODE_GPS = 10003
        /** 緯度経度のタイムアウト */
        private const val TIMEOUT_VALUE = 3

        /**
         * Coarse and fine location are requested together, and onRequestPermissionsResult needs
         * every one of them granted to continue.
         */
        private val GPS_PERMISSION =
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        /**
         * Side-mode factory. The brand may be null, in which case onCreateView loads targetId
         * instead.
         */
        fun newInstance(brand: BrandModel?, targetId: Int): BrandDetailFragment {
            return BrandDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_TARGET_BRAND, brand)
                    putInt(ARGS_TARGET_ID, targetId)
                    putInt(FROM_CALL_BRAND, ARGS_CALL_FROM_SIDE)
                }
            }
        }

        /**
         * Bottom-mode factory. No target id is stored, so the passed model needs a non-zero id for
         * anything to load.
         */
        fun newInstance(model: BrandModel): BrandDetailFragment {
            return BrandDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_TARGET_BRAND, model)
                    putInt(FROM_CALL_BRAND, ARGS_CALL_FROM_BOTTOM)
                }
            }
        }
    }
}
