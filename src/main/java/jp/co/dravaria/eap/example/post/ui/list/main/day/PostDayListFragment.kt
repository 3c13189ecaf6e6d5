/*
 * Shows a three-column grid of day posts for the weather entry picked in a swipeable header, and
 * hides or reveals that header as the list scrolls. onCreateView builds everything once: it binds
 * the presenter, sets up the RecyclerView, then starts a location lookup. The presenter calls back
 * into setWeather, which fills the pager and triggers the first load, and into setContent with
 * each page of posts. Location arrives through an Rx Observable whose emitter is stored in
 * locationEmitter and fed by Play services tasks and callbacks; each fix goes to the presenter
 * before a refresh. onDestroy stops location updates and disposes the stream before releasing the
 * presenter.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.day

import android.Manifest
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimator
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.contents.model.PostDayModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.databinding.FragmentPostDayListBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailActivity
import jp.co.dravaria.eap.example.post.ui.list.main.day.weather.WeatherListAdapter
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * 今日のコーデ
 */
class PostDayListFragment : EAPBaseFragment(), PostDayListContract.View {

    companion object {
        /**
         * 位置情報許可ダイアログのリクエストコード
         */
        private const val REQUEST_CODE_GPS = 10003

        /**
         * Asked for together; onRequestPermissionsResult checks only grantResults[0], which is the
         * result for the coarse permission listed first here.
         */
        private val GPS_PERMISSION = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)

        fun newInstance(): PostDayListFragment {
            return PostDayListFragment()
        }
    }

    /**
     * Injected in onCreate, so it exists before onCreateView calls initPresenter.
     */
    @Inject
    internal lateinit var presenter: PostDayListPresenter

    private lateinit var binding: FragmentPostDayListBinding

    /**
     * Null until initRecyclerView runs; every use goes through ?. or let, so calls made before
     * then do nothing.
     */
    private var adapter: PostDayListAdapter? = null

    /**
     * Replaced with a new adapter each time setWeather runs while the fragment is added.
     */
    private lateinit var pagerAdapter: WeatherListAdapter


    /**
     * Built in initLocationSetting; stays null if there was no activity then, and checkLocation
     * then does nothing.
     */
    private var locationRequest: LocationRequest? = null

    /**
     * Set when locationObserver subscribes; lets the Play services listeners push locations into
     * the Rx stream.
     */
    internal var locationEmitter: ObservableEmitter<Location>? = null

    internal var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Receives repeated updates, which are requested only when lastLocation gives no fix; removed
     * in onDestroy.
     */
    internal var mLocationCallBack: LocationCallback? = null

    /**
     * Held so onDestroy can dispose the subscription.
     */
    private var locationObserver: DisposableObserver<Location>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java) as PostComponent).inject(this)
    }

    /**
     * Viewを生成
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     *
     * @return View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view recreation, so a recreated view reuses the same root, and
        // setup, including the location lookup, runs once per fragment instance.
        if (!::binding.isInitialized) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_day_list, container, false)
            // The presenter gets its view first so any callback from later steps has a target;
            // locationGet runs last because its results refresh the list built before it.
            initPresenter()
            initView()
            initRecyclerView()
            locationGet()
        }
        return this.binding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Updates are removed before the observer is disposed, so no new fix is pushed into a
        // disposed stream during teardown.
        mLocationCallBack?.let { fusedLocationClient?.removeLocationUpdates(it) }
        locationObserver?.dispose()
        presenter.onDestroy()
    }

    /**
     * 画面の初期化
     */
    fun initView() {
    }

    /**
     * RecyclerViewの初期化
     */
    fun initRecyclerView() {
        // The like callback calls presenter.like and then reports post.liked as it reads after
        // that call; the analytics label follows that value.
        adapter = PostDayListAdapter(listType = SharedPreferencesManager.getInstance().getListType(),
                onClickMoveDetail = { post ->
                    startActivityForResult(PostDetailActivity.createIntent(requireContext(), post.id), 45535)
                    ViewAnimatorManager.startAnimation()
                },
                onClickItemListener = { post ->
                    post.user?.let { startActivity(MyPageActivity.createIntent(requireContext(), it.id)) }
                },
                onLikeListener = { post ->
                    presenter.like(post.id)
                    analyticsLikeEventLike(post.id, post.liked)
                }, reloadListener = { reload() })

        // Infinite scroll: more posts are requested near the end only when the list already has
        // data; the first load comes from setWeather instead.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isListLoadPoint()) {
                    val size = adapter?.postList?.size ?: 0
                    if (size > 0) {
                        presenter.load()
                    }
                }
            }
        })
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // Three columns; the span lookup below lets the error row fill all three cells while every
        // other row takes one.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        (binding.recyclerView.layoutManager as GridLayoutManager).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewType = adapter?.getItemViewType(position)
                    // ビュータイプ0の行は全幅で表示する
                    return if (viewType == PostDayListAdapter.ERROR_VIEW) {
                        3
                    } else {
                        1
                    }
                }
            }
        }
        // A 20-pixel dead zone stops jitter: from oldScrollY 100, a scrollY of 70 opens the header
        // (70 + 20 < 100), a scrollY of 121 closes it, and anything between does nothing.
        binding.recyclerView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY + 20 < oldScrollY) {
                if (isWeatherClose()) {
                    openWeather()
                }
            } else if (oldScrollY + 20 < scrollY) {
                if (!isWeatherClose()) {
                    closeWeather()
                }
            }
        }
        // Pull-to-refresh uses the same path as the adapter's reload callback.
        binding.swipeRefreshLayout.setOnRefreshListener {
            reload()
        }
    }

    /**
     * Sends one like event to two trackers with the same category, action and label; the post id
     * goes as a Long to GAEvent and as a String to Event, and the label is on or off depending on
     * like.
     */
    private fun analyticsLikeEventLike(targetId: Int, like: Boolean) {
        val category = ResourceUtils.getString(R.string.ga_post_list_category)
        val action = ResourceUtils.getString(R.string.ga_post_detail_action_like)
        val label = ResourceUtils.getString(if (like) R.string.ga_post_detail_label_on else R.string.ga_post_detail_label_off)
        trackingEvent(
                GAEvent(
                        category,
                        action,
                        label,
                        targetId.toLong()
                ),
                Event(
                        category,
                        action,
                        label,
                        targetId.toString()
                )
        )
    }

    /**
     * リストを更新するタイミングのポイントか
     */
    private fun isListLoadPoint(): Boolean {
        // Near the end when the first visible position is at least itemCount − childCount − 10;
        // with 60 items and 12 children that is position 38. The cast works because
        // GridLayoutManager extends LinearLayoutManager.
        binding.recyclerView.let { recyclerView ->
            if (recyclerView.layoutManager!!.itemCount > 0) {
                if (recyclerView.layoutManager!!.itemCount - recyclerView.childCount - 10 <= (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The label is set before the data and the whole list is redrawn; if the adapter is still
     * null, the refresh spinner is not hidden either.
     */
    override fun setContent(posts: List<PostDayModel>, offSet: Int, selectWeatherSnapModel: WeatherSnapModel?) {
        adapter?.let { adapter ->
            adapter.setLabel(selectWeatherSnapModel)
            adapter.setData(posts, offSet)
            adapter.notifyDataSetChanged()
            hideProgress()
        }
    }

    /**
     * Runs only while the fragment is added, since the pager adapter is built on
     * childFragmentManager.
     */
    override fun setWeather(weatherList: List<WeatherSnapModel>) {
        if (isAdded) {
            pagerAdapter = WeatherListAdapter(childFragmentManager, weatherList).also { adapter ->
                binding.commonDayWeather.viewPager.adapter = adapter
                // The limit equals the tab count, so every weather page stays in memory.
                binding.commonDayWeather.viewPager.offscreenPageLimit = adapter.tabItems.size
                binding.commonDayWeather.viewPager.isSwappable = true
                // Switching pages clears the list, sets the new weather on the header and
                // presenter, and then loads, in that order, so the load uses the new weather.
                binding.commonDayWeather.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        this@PostDayListFragment.adapter?.let { adapter ->
                            adapter.onRefresh()
                            adapter.notifyDataSetChanged()
                        }
                        setWeatherModel(weatherList[position])
                        presenter.load()
                    }
                })
                binding.commonDayWeather.tabs.setupWithViewPager(binding.commonDayWeather.viewPager)
            }
            // weatherList must hold at least one entry; the first one is selected and loaded
            // before the header slides open.
            setWeatherModel(weatherList[0])
            presenter.load()
            openWeather()
        }
    }

    /**
     * Both colours come from the model through Color.parseColor, which throws on a string it
     * cannot parse; eight radii of 10 give all four corners the same rounding.
     */
    fun setWeatherModel(model: WeatherSnapModel) {
        binding.commonDayWeather.let { commonDayWeather ->
            commonDayWeather.sortList.setTextColor(Color.parseColor(model.feelingTemperatureTextColor))
            val drawable = ShapeDrawable().apply {
                shape = RoundRectShape(floatArrayOf(10F, 10F, 10F, 10F, 10F, 10F, 10F, 10F),
                        null, null)
                paint.color = Color.parseColor(model.feelingTemperatureLabelColor)
            }
            commonDayWeather.sortList.background = drawable
            commonDayWeather.sortList.text = model.feelingTemperature
            // Pushed to the presenter so that the loads that follow use this weather.
            presenter.setWeatherModel(model)
        }
    }

    /**
     * Only a granted result for REQUEST_CODE_GPS retries the check, with the dialog turned off so
     * a later denial ends the stream instead of asking again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_GPS
                && grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocation(false)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun initPresenter() {
        presenter.setView(this)
    }

    /**
     * The adapter is cleared and redrawn before the presenter refreshes; nothing happens while the
     * adapter is null.
     */
    override fun reload() {
        adapter?.let {
            adapter?.onRefresh()
            adapter?.notifyDataSetChanged()
            presenter.onRefresh()
        }
    }

    /**
     * The header is collapsed so the appended error row has room to show.
     */
    override fun addError() {
        adapter?.addError()
        closeWeather()
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Any non-zero offset counts as closed, including a header still moving mid-animation.
     */
    private fun isWeatherClose(): Boolean = binding.commonDayWeather.content.translationY != 0f

    /**
     * Closing lifts the header by its own height and brings the list back to offset 0.
     */
    private fun closeWeather() {
        weatherAnimation(-binding.commonDayWeather.content.height.toFloat(), 0f)
    }

    /**
     * Opening returns the header to 0 and pushes the list down by the header's height so the two
     * don't overlap.
     */
    private fun openWeather() {
        weatherAnimation(0f, binding.commonDayWeather.content.height.toFloat())
    }

    /**
     * Each animation starts from the view's current translation, so a reversal mid-way carries on
     * from where the view is; both use 300 ms and slow down at the end.
     */
    private fun weatherAnimation(moveTranslationY: Float, moveListTranslationY: Float) {
        binding.commonDayWeather.content.let {
            ViewAnimator.animate(it)
                    .translationY(it.translationY, moveTranslationY)
                    .interpolator(DecelerateInterpolator())
                    .duration(300)
                    .start()
        }

        binding.swipeRefreshLayout.let {
            ViewAnimator.animate(it)
                    .translationY(it.translationY, moveListTranslationY)
                    .interpolator(DecelerateInterpolator())
                    .duration(300)
                    .start()
        }
    }

    /*****************************************************************************************
     * GPS OFF対応 -START-
     *****************************************************************************************/
    private fun locationGet() {
        // Must run first so checkLocation has the request, client and callback. The create block
        // runs during subscribeWith, so the emitter is stored before checkLocation starts.
        initLocationSetting()
        locationObserver = Observable.create<Location> { emitter ->
            locationEmitter = emitter
            checkLocation(true)
        }.subscribeWith(object : DisposableObserver<Location>() {
            override fun onComplete() {
            }

            // Each location received is passed on to updateList.
            override fun onNext(location: Location) {
                EAPLogger.d("PostDayListFragment:location:${location.latitude}")
                updateList(location)
            }

            // On error the list refreshes without a location.
            override fun onError(e: Throwable) {
                EAPLogger.e(e)
                presenter.onRefresh()
            }
        })
    }

    /**
     * Checks device location settings first, then permissions, then gets a fix. Nothing happens
     * without a request or an activity. On a settings failure it may show the system resolution
     * dialog, and in every failure case it refreshes without a location.
     */
    private fun checkLocation(isShowPermissionDialog: Boolean) {
        locationRequest?.let { locationRequest ->
            activity?.let { activity ->
                LocationServices.getSettingsClient(activity)
                        .checkLocationSettings(LocationSettingsRequest.Builder()
                                .addLocationRequest(locationRequest)
                                .build())
                        .addOnSuccessListener { _ ->
                            EAPLogger.d("locationSettingsResponse")
                            // The listener is asynchronous, so it does nothing once the fragment
                            // is no longer added.
                            if (isAdded) {

                                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED
                                        && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    EAPLogger.d("locationSettingsResponse:GPS_PERMISSION")
                                    if (isShowPermissionDialog) {
                                        requestPermissions(GPS_PERMISSION, REQUEST_CODE_GPS)
                                    } else {
                                        // Reached after the permission dialog when neither
                                        // permission is held; the stream completes and no location
                                        // is set.
                                        if (locationEmitter != null) {
                                            locationEmitter?.onComplete()
                                        }
                                    }
                                } else if (fusedLocationClient != null && mLocationCallBack != null) {
                                    // 位置情報の設定がONになっている場合
                                    EAPLogger.d("checkLocationSettings:requestLocationUpdates")
                                    // A cached last fix is used when there is one; otherwise
                                    // continuous updates start on the current looper and arrive
                                    // through mLocationCallBack.
                                    fusedLocationClient?.lastLocation?.let { task ->
                                        task.addOnSuccessListener { location ->
                                            if (location != null) {
                                                locationEmitter?.onNext(location)
                                            } else {
                                                fusedLocationClient?.requestLocationUpdates(this@PostDayListFragment.locationRequest!!,
                                                        mLocationCallBack!!, Looper.myLooper()!!)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        .addOnFailureListener { e ->
                            val statusCode = (e as ApiException).statusCode
                            EAPLogger.d("statusCode $statusCode")
                            // Only RESOLUTION_REQUIRED opens the system dialog; other status codes
                            // just fall through to the refresh.
                            when (statusCode) {
                                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                    try {
                                        startIntentSenderForResult((e as ResolvableApiException).resolution.intentSender, REQUEST_CODE_GPS,
                                                null, 0, 0, 0, null)
                                    } catch (sendIntentException: IntentSender.SendIntentException) {
                                        EAPLogger.d(e)
                                    }
                                }
                            }
                            // Runs for every failure code, so the list still loads even when there
                            // is no location.
                            setGpsOnError()
                        }
            }
        }


    }

    /**
     * Sets up high-accuracy updates every 5 seconds, delivered only after moving at least 100 m.
     * The callback sends each fix into the stream, or straight to updateList once the emitter is
     * disposed.
     */
    private fun initLocationSetting() {
        if (activity == null) {
            return
        }
        locationRequest = LocationRequest.create()
        locationRequest?.let {
            it.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            it.fastestInterval = 5_000
            it.interval = 5_000
            it.smallestDisplacement = 100f
        }
        mLocationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val location = locationResult.lastLocation
                locationEmitter?.let {
                    EAPLogger.d("onLocationResult:$locationResult")
                    if (it.isDisposed) {
                        updateList(location)
                    } else {
                        location?.let { location ->
                            locationEmitter?.onNext(location)
                        }
                    }
                }
            }
        }

        // activity was checked for null at the top of this method.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
    }

    /**
     * Refreshes without setting a location.
     */
    private fun setGpsOnError() {
        presenter.onRefresh()
    }

    /**
     * A null location skips setLocation, but the refresh always runs.
     */
    private fun updateList(location: Location?) {
        location?.let { presenter.setLocation(it.latitude, it.longitude) }
        presenter.onRefresh()
    }

    /**
     * The page name and the screen view name both come from string resources.
     */
    override fun getAnalyticsPageData(): String? =
            ResourceUtils.getString(R.string.ga_home_wear_today)

    override fun getAnalyticsScreenView(): ScreenView? =
            ScreenView(getString(R.string.ga_home_wear_today_ea))
    /*****************************************************************************************
     * GPS OFF対応 -END-
     *****************************************************************************************/
}
