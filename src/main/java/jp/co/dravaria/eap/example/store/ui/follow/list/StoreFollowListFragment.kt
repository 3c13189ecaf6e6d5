/*
 * Shows a Google Map of stores above a two-tab pager of store lists, and passes location and
 * search work to an injected presenter that calls back through StoreFollowListContract.View.
 * onCreate injects the presenter and builds the location-settings request, and onCreateView
 * inflates and sizes the layout. onStart and onResume then attach a SupportMapFragment through the
 * OPEN_MAP_FRAGMENT message. Its async callback runs initGoogleMap, while startLocationUpdates
 * checks settings and permissions and registers one cached callback that feeds locations to the
 * presenter. Whether the pager is visible decides map mode or list mode, and selectTabPoint picks
 * which count heightLayout sizes the pager by.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.util.HomeToolBarUtil
import jp.co.dravaria.eap.example.app.util.WindowUtil
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.databinding.CellStoreMapInfoWindowBinding
import jp.co.dravaria.eap.example.databinding.FragmentStoreFollowMapBinding
import jp.co.dravaria.eap.example.store.di.DaggerStoreComponent
import jp.co.dravaria.eap.example.store.di.StoreComponent
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.co.dravaria.eap.example.store.model.StoreSearchModel
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailActivity
import jp.co.dravaria.eap.example.store.ui.map.StoreMapFragment
import jp.co.dravaria.eap.example.store.ui.map.StoreMapViewModel
import jp.co.dravaria.eap.example.store.ui.map.handler.BaseHandlerFragment
import jp.co.dravaria.eap.example.store.ui.search.StoreSearchFragment
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils

import kotlin.math.max

/**
 * Screen fragment; the presenter must be injected in onCreate before any view or map callback
 * runs, since most methods call it directly.
 */
class StoreFollowListFragment : BaseHandlerFragment(), StoreFollowListContract.View {

    override fun getAnalyticsPageData(): String =
            ResourceUtils.getString(R.string.ga_favorite_shop)

    override fun getAnalyticsScreenView(): ScreenView? = ScreenView(
                ResourceUtils.getString(R.string.ga_favorite_shop_ea),
                null,
                null
        )

    var mGoogleMap: GoogleMap? = null

    var mSupportMapFragment: SupportMapFragment? = null

    lateinit var binding: FragmentStoreFollowMapBinding

    var adapter: StoreFollowTabAdapter? = null

    var mMapBinding: CellStoreMapInfoWindowBinding? = null

    var mSearchView: SearchView? = null

    /**
     * Cached marker icon, drawn once by getBitmapDescriptor and reused for every marker.
     */
    var mMapPinBitmap: BitmapDescriptor? = null

    @Inject
    internal lateinit var mPresenter: StoreFollowListPresenter

    /**
     * Map area height in pixels, set by initLayoutSize and used for map padding and list offsets.
     */
    var mMapHeight: Int = 0

    /**
     * List top padding in collapsed mode: mMapHeight less the store_map_over_view dimension.
     */
    var mMapInfoHeight: Int = 0

    /**
     * Built once in initPresenter; startLocationUpdates casts it to non-null, so it needs
     * initPresenter to have run.
     */
    var mLocationSettingsRequest: LocationSettingsRequest? = null

    private var homeToolBarUtil: HomeToolBarUtil? = null

    val REQUEST_CODE_INPUT_PARAM = 10001

    val REQUEST_LOCATION_SET = 10002

    val OPEN_MAP_FRAGMENT = 42

    /**
     * Starts true so the first onResume also processes OPEN_MAP_FRAGMENT directly; onStop sets it
     * again so the map is checked after each restart.
     */
    var onMapStopped = true

    val BRAND_ID = "brand_id"

    val REQUEST_PERMISSION_CODE = 2

    /**
     * Duration in milliseconds passed to animateCamera.
     */
    val MAP_MOVE_SPEED = 400

    val ZOOM_LEVEL = 15f

    /**
     * Zoom threshold: moveCamera resets any zoom below this to ZOOM_LEVEL.
     */
    val RESIZE_ZOOM_LEVEL = 10f

    val MAP_PERMISSION = arrayOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    )

    fun newInstance(): StoreMapFragment {
        return StoreMapFragment()
    }

    /**
     * Builds a StoreMapFragment carrying the id in its arguments under BRAND_ID.
     */
    fun newInstance(id: Int): StoreMapFragment {
        val fragment = StoreMapFragment()
        val bundle = Bundle()
        bundle.putInt(BRAND_ID, id)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initPresenter()
    }

    /**
     * Gets the store DI component from the application, injects this fragment, then registers
     * itself as the presenter's view.
     */
    override fun initPresenter() {
        val component = EAPBaseApplication.getInstance().getDiComponent(DaggerStoreComponent::class.java) as StoreComponent
        component.inject(this)

        mPresenter.setView(this)

        // 位置情報設定の準備
        if (mLocationSettingsRequest == null) {
            // The settings request wraps the presenter's location request, so the settings check
            // tests the same accuracy and interval the updates will use.
            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(mPresenter.getLocationRequest())
            mLocationSettingsRequest = builder.build()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The info-window layout is inflated once here; getMapWindowView reuses this one view for
        // every marker.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_follow_map, container, false)

        mMapBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.cell_store_map_info_window,
                container,
                false
        )

        // 各レイアウトサイズの取得設定
        initLayoutSize()
        // RecyclerViewの初期化
        initRecyclerView()
        // 初期リスナー
        initListener()

        homeToolBarUtil = HomeToolBarUtil(activity as Activity)

        return binding.root
    }

    fun initRecyclerView() {
        initViewPager()
    }

    /**
     * Builds the tab adapter, links tabs to the pager, and sets the pager to half the display
     * height until heightLayout resizes it.
     */
    private fun initViewPager() {
        adapter = StoreFollowTabAdapter(childFragmentManager)

        binding.viewPager.adapter = adapter

        binding.tabs.setupWithViewPager(binding.viewPager)

        // Overwrites each tab's text with the item's title after setupWithViewPager has created
        // the tabs.
        adapter!!.items.forEach {
            binding.tabs.getTabAt(it.position)?.let { tab ->
                tab.text = it.title
            }
        }

        binding.viewPager.layoutParams.height = WindowUtil.defaultDisplaySize(requireContext()).y / 2

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tapping the current tab again resizes the pager, then toggles between map and list
            // mode through listViewOn.
            override fun onTabReselected(tab: TabLayout.Tab) {
                EAPLogger.i("onTabReselected")
                updateHeightLayout()
                listViewOn()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                EAPLogger.i("onTabUnselected")
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                EAPLogger.i("onTabSelebted")
                // Records the tab so heightLayout knows whether to size by the total count (0) or
                // the like count (1).
                selectTabPoint = tab.position
                updateHeightLayout()
            }
        })
    }

    /**
     * 0 selects the list from getMapStoreFragment, 1 the one from getLikeStoreFragment; other
     * values give a row count of 0.
     */
    var selectTabPoint = 0

    /**
     * Reads item counts from both tab fragments' adapters; a count is null when that fragment or
     * adapter doesn't exist yet, and heightLayout then leaves the height alone for that tab.
     */
    fun updateHeightLayout() {
        val allCount = adapter?.getMapStoreFragment(binding.viewPager)?.adapter?.itemCount
        val likeCount = adapter?.getLikeStoreFragment(binding.viewPager)?.adapter?.itemCount
        heightLayout(likeCount, allCount)
    }

    /**
     * Called from the getMapAsync callback. It keeps the map, wires its listeners and UI settings,
     * asks for location permission if needed, then shows map mode and centres on the presenter's
     * location.
     */
    override fun initGoogleMap(googleMap: GoogleMap?, restart: CameraPosition?) {
        EAPLogger.d("initGoogleMap")

        mGoogleMap = googleMap

        // マップのオーバーレイを残して地図の余白を付ける
        setMapPadding(mMapHeight / 2 - resources.getDimensionPixelSize(R.dimen.store_map_over_view))

        // カメラ移動設定
        googleMap!!.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                // Only user drags show the search-this-area button; moves made by code don't.
                viewCameraPointSearchButton()
            }
        }

        mGoogleMap?.setOnMyLocationButtonClickListener {
            moveCamera(false)
            // Returning false also lets the map run its default my-location behaviour after
            // moveCamera.
            false
        }

        // コンパスを有効に
        mGoogleMap?.uiSettings?.isCompassEnabled = true

        // マップの回転を無効に
        mGoogleMap?.uiSettings?.isRotateGesturesEnabled = false

        // 現在地取得ボタンを無効に
        mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = false

        // マップの傾きのジェスチャーを使用しない
        mGoogleMap?.uiSettings?.isTiltGesturesEnabled = false

        // Google Map アプリでのナビゲーション起動ボタンを無効に
        mGoogleMap?.uiSettings?.isMapToolbarEnabled = false

        // マーカーの吹き出しをクリック時
        mGoogleMap?.setOnInfoWindowClickListener { marker ->
            startStoreDetailActivity("" + marker.tag)
        }

        // マップクリック時
        mGoogleMap?.setOnMapClickListener {
            listViewOn()
        }

        // マーカーの吹き出しを追記
        mGoogleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            // Returning a view here replaces the whole default window, so getInfoContents is never
            // asked. The map draws the window as an image when shown, so reusing one view is
            // enough.
            override fun getInfoWindow(marker: Marker): View? {
                return getMapWindowView(marker.title)
            }

            override fun getInfoContents(marker: Marker): View? {
                return null
            }
        })

        // 位置情報取得の権限へのリクエスト
        if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(MAP_PERMISSION, REQUEST_PERMISSION_CODE)
        } else {
            mGoogleMap?.isMyLocationEnabled = true
        }

        showMapView()

        moveCamera(false)
    }

    /**
     * Checks device location settings before starting updates. showDialog true allows a permission
     * prompt or the system settings dialog; false falls back to viewNonGps, so retries from result
     * handlers never reopen a dialog.
     */
    private fun startLocationUpdates(showDialog: Boolean) {
        val settingsClient = LocationServices.getSettingsClient(requireActivity())
        val task = settingsClient.checkLocationSettings(mLocationSettingsRequest as LocationSettingsRequest)
        task.addOnSuccessListener {
            EAPLogger.d("locationSettingsResponse")

            // The task can finish after the fragment is detached, when requireActivity would
            // throw.
            if (!isAdded) return@addOnSuccessListener

            // GPSが有効ならリクエスト
            if (ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                EAPLogger.d("test:requestLocationUpdates")
                requestLocationUpdates()
                moveCamera(false)
            } else {
                EAPLogger.d("locationSettingsResponse:MAP_PERMISSION")
                if (showDialog) {
                    requestPermissions(MAP_PERMISSION, REQUEST_PERMISSION_CODE)
                } else {
                    viewNonGps()
                }
            }
        }.addOnFailureListener { e ->
            val statusCode = (e as ApiException).statusCode
            EAPLogger.d("statusCode $statusCode")
            // Only RESOLUTION_REQUIRED is handled; other failure codes are just logged.
            if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                if (showDialog) {
                    try {
                        val intentSender = (e as ResolvableApiException)
                                .resolution.intentSender
                        // The settings dialog result arrives in onActivityResult as
                        // REQUEST_LOCATION_SET, which retries with showDialog false.
                        this@StoreFollowListFragment.startIntentSenderForResult(intentSender, REQUEST_LOCATION_SET, null, 0, 0, 0, null)
                    } catch (sie: IntentSender.SendIntentException) {
                        EAPLogger.e(e)
                    }
                } else {
                    viewNonGps()
                }
            }
        }
    }

    /**
     * Without GPS it reapplies the current mode's layout, centres on whatever location the
     * presenter holds and searches stores anyway.
     */
    private fun viewNonGps() {
        EAPLogger.d("requestLocationUpdates:GPS OFF")
        if (binding.viewPager.visibility == View.VISIBLE) {
            showMapView()
        } else {
            collapseMapView()
        }
        moveCamera(false)
        mPresenter.searchStore()
    }

    /**
     * Centres the map on the presenter's location and keeps the current zoom unless it is too far
     * out. For example, zoom 8 is below 10 and becomes 15, while zoom 12 stays 12. Nothing happens
     * without a location or map.
     */
    override fun moveCamera(animationOn: Boolean) {
        val latLng = mPresenter.getMyLocation(true)
        if (latLng != null) {
            val position = CameraPosition.Builder()
                    .target(latLng)

            if (mGoogleMap != null) {
                if (mGoogleMap!!.cameraPosition.zoom < RESIZE_ZOOM_LEVEL) {
                    position.zoom(ZOOM_LEVEL)
                } else {
                    position.zoom(mGoogleMap!!.cameraPosition.zoom)
                }
                if (animationOn) {
                    mGoogleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position.build()), MAP_MOVE_SPEED, null)
                } else {
                    mGoogleMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(position.build()))
                }

                resetNoneText()
            }
        }
    }

    /**
     * Renders the drawable at the store_map_icon size into an ARGB bitmap once; later calls return
     * the cached descriptor whatever id is passed.
     */
    private fun getBitmapDescriptor(id: Int): BitmapDescriptor? {
        if (mMapPinBitmap == null) {
            if (!isAdded) return null

            val vectorDrawable = ResourceUtils.getDrawable(id)
            val width = requireActivity().resources.getDimensionPixelSize(R.dimen.store_map_icon_width)
            val height = requireActivity().resources.getDimensionPixelSize(R.dimen.store_map_icon_height)
            vectorDrawable.setBounds(0, 0, width, height)
            val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            vectorDrawable.draw(canvas)
            mMapPinBitmap = BitmapDescriptorFactory.fromBitmap(bm)
        }
        return mMapPinBitmap
    }

    /**
     * Redraws one marker per presenter store, tagging each with the store id, and collects their
     * positions. The camera fits them only on a start move with a non-empty list.
     */
    override fun initMarker(moveCamera: Boolean) {
        if (mGoogleMap != null) {
            mGoogleMap?.clear()

            val builder = LatLngBounds.builder()

            // The presenter's store list must be non-null whenever a map exists.
            for (store in mPresenter.getStoreList()!!) {
                val markerOption = MarkerOptions()
                markerOption.position(store.latLng)
                markerOption.icon(getBitmapDescriptor(R.drawable.ic_sh_ico_marker_default))
                markerOption.title(store.name)
                markerOption.snippet(store.address)

                val marker = mGoogleMap!!.addMarker(markerOption)!!
                marker.tag = store.id
                builder.include(marker.getPosition())
            }

            if (mPresenter.isStartMoveCamera() && isAdded) {
                // LatLngBounds.Builder.build throws when no point was included, so the empty-list
                // check comes first.
                if (moveCamera && mPresenter.getStoreList()!!.isNotEmpty()) {
                    // 100 is the edge padding in pixels. newLatLngBounds without a size throws if
                    // the map has not been laid out yet, hence the catch.
                    val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
                    try {
                        mGoogleMap?.moveCamera(cu)
                    } catch (e: Exception) {
                        EAPLogger.e(e)
                    }

                    // Caps the fitted zoom at 15 so one or a few close stores aren't shown too
                    // close; a null position counts as 0 and is left alone.
                    if (mGoogleMap?.cameraPosition?.zoom ?: 0f > ZOOM_LEVEL) {
                        mGoogleMap?.moveCamera(CameraUpdateFactory.zoomTo(ZOOM_LEVEL))
                    }
                }
                nowPointBtnEnabled()
                // Tells the presenter the start-up camera fit has been handled.
                mPresenter.setStartMoveMapOn(true)
            }
        }
    }

    override fun setMapPadding(bottomPadding: Int) {
        mGoogleMap?.setPadding(0, 0, 0, bottomPadding)
    }

    /**
     * Checks the current state of each requested permission, not grantResults. Any one missing
     * searches stores without location, and all present restart the settings check without
     * dialogs. An empty array, as on a cancelled prompt, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (permissions.isNotEmpty()) {
                // 全ての権限が付与されているか確認
                for (permission in permissions) {
                    if (context != null) {
                        if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                            mPresenter.searchStore()
                            return
                        }
                    }
                }
                startLocationUpdates(false)
            }
        }
    }

    /**
     * Registers the shared callback on the calling thread's looper when fine location is granted;
     * otherwise goes back through the settings and permission path with dialogs allowed.
     */
    fun requestLocationUpdates() {
        EAPLogger.d("requestLocationUpdates")
        if (requireActivity() == null) return
        // GPS権限チェック
        if (ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            EAPLogger.d("requestLocationUpdates OK")
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            fusedLocationProviderClient.requestLocationUpdates(
                    mPresenter.getLocationRequest(),
                    locationCallBack,
                    Looper.myLooper())
        } else {
            startLocationUpdates(true)
        }
    }

    var mLocationCallback: LocationCallback? = null

    /**
     * Creates one callback lazily and always returns it, so removeLocationUpdates in onDestroy
     * gets the same instance that was registered.
     */
    private val locationCallBack: LocationCallback
        get() {
            if (mLocationCallback == null) {
                mLocationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)

                        EAPLogger.d("onLocationResul:")

                        val location = locationResult.lastLocation
                        if (location != null) {

                            // True when the map exists but its my-location layer is still off;
                            // false when there is no map.
                            val notInitLocation = if (mGoogleMap != null) !mGoogleMap!!.isMyLocationEnabled else false

                            EAPLogger.d("onLocationResult:$notInitLocation:$locationResult")

                            mPresenter.setMyLocation(LatLng(location.latitude, location.longitude))

                            if (ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(MAP_PERMISSION, REQUEST_PERMISSION_CODE)
                            } else if (notInitLocation) {
                                mGoogleMap!!.isMyLocationEnabled = true
                            }

                            // A null list means no search has run yet, so the first fix starts
                            // one.
                            if (mPresenter.getStoreList() == null) {
                                mPresenter.searchStore()
                            }
                        }
                    }
                }
            }
            return mLocationCallback!!
        }

    override fun onDestroy() {
        if (requireActivity() != null) {
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            // Uses the same cached callback instance that was registered, so updates stop before
            // the presenter is released.
            fusedLocationProviderClient.removeLocationUpdates(locationCallBack)
        }
        mPresenter.onDestroy()
        super.onDestroy()
    }

    private fun initListener() {
        binding.spotMapMask.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            return@setOnTouchListener v.onTouchEvent(event)
        }
        binding.shopListLine.setOnClickListener {
            listViewOn()
        }
        // Animates back to the user's position, disables itself until the map is dragged, and
        // offers searching this spot.
        binding.nowPointBtn.setOnClickListener {
            moveCamera(true)
            nowPointBtnUnEnabled()
            binding.cameraPointSearchButton.visibility = View.VISIBLE
        }

        binding.cameraPointSearchButton.setOnClickListener {
            binding.cameraPointSearchButton.visibility = View.GONE
            // The presenter gets the map to run its search, followed by searchNowLocation.
            mPresenter.startSearch(mGoogleMap)
            mPresenter.searchNowLocation()
        }
    }

    private fun initLayoutSize() {
        // 端末サイズ取得
        val realSize = Point(0, 0)
        // Takes the longer side, so the height is the same in portrait and landscape.
        requireActivity().windowManager.defaultDisplay.getSize(realSize)
        val max = if (realSize.x > realSize.y) realSize.x else realSize.y

        // ボトムナビゲーションとアイコン5個分を除いたマップの高さ
        mMapHeight = max - (resources.getDimensionPixelSize(R.dimen.store_design_bottom_navigation_height) + resources.getDimensionPixelSize(R.dimen.store_map_icon_height) * 5)

        // マップのオーバーレイを残して地図の余白を付ける
        setMapPadding(mMapHeight / 2 - resources.getDimensionPixelSize(R.dimen.store_map_over_view))

        // リストの高さ
        mMapInfoHeight = mMapHeight - resources.getDimensionPixelSize(R.dimen.store_map_over_view)

        // ViewModelのバインド
        binding.storeMap = StoreMapViewModel.create(mMapHeight)
    }

    override fun onStart() {
        super.onStart()

        // マップ表示のメッセージを送る
        if (mSupportMapFragment == null) {
            // Created only once per fragment; processMessage attaches it to spotMapArea.
            mSupportMapFragment = SupportMapFragment.newInstance()
            sendMessage(OPEN_MAP_FRAGMENT)
        }
    }

    /**
     * Handles OPEN_MAP_FRAGMENT, skipped without an activity. If the held fragment is already in
     * spotMapArea neither branch runs, so repeated calls from onStart and onResume do no extra
     * work.
     */
    override fun processMessage(message: Message) {
        if (message.what == OPEN_MAP_FRAGMENT && activity != null) {
            EAPLogger.d("processMessage")
            // Skips when a SupportMapFragment already fills the area, so the map is not replaced
            // again; one restored after recreation is set up instead.
            if (childFragmentManager.findFragmentById(R.id.spotMapArea) !is SupportMapFragment && mSupportMapFragment != null) {
                if (mSupportMapFragment != null) {
                    mSupportMapFragment?.getMapAsync { googleMap -> initGoogleMap(googleMap, null) }
                }
                // マップ表示
                childFragmentManager.beginTransaction()
                        .replace(R.id.spotMapArea, mSupportMapFragment!!)
                        .commit()

                // Location checking starts right away with dialogs allowed; it doesn't wait for
                // the map callback.
                startLocationUpdates(true)
            } else if (childFragmentManager.findFragmentById(R.id.spotMapArea) !== mSupportMapFragment) {
                mSupportMapFragment = childFragmentManager.findFragmentById(R.id.spotMapArea) as SupportMapFragment
                mSupportMapFragment?.getMapAsync { googleMap -> initGoogleMap(googleMap, null) }
                startLocationUpdates(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        (requireActivity() as MainActivity).setScrollFlags()

        if (onMapStopped) {
            onMapStopped = false
            val message = Message()
            message.what = OPEN_MAP_FRAGMENT
            processMessage(message)
        }
        // After the map step, the presenter decides whether to search again; then the current
        // mode's padding and scroll are reapplied.
        mPresenter.autoSearch()

        if (binding.viewPager.visibility == View.GONE) {
            collapseMapView()
        } else {
            showMapView()
        }

        if (homeToolBarUtil != null) {
            homeToolBarUtil?.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        onMapStopped = true

        if (homeToolBarUtil != null) {
            homeToolBarUtil?.onStop()
        }
    }

    /**
     * Needs a non-null store id and does nothing while detached.
     */
    override fun startStoreDetailActivity(storeId: String?) {
        if (context == null) return

        startActivity(StoreDetailActivity.createIntent(requireActivity(), storeId!!))
        ViewAnimatorManager.startAnimation()
    }

    override fun setRefreshing(viewOn: Boolean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_INPUT_PARAM -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The result carries the search conditions as EXTRA_TEXT; the presenter's
                    // current word is put back into the model before searchPref.
                    val storeSearchModel = StoreSearchModel.convert(data?.getStringExtra(Intent.EXTRA_TEXT))
                    storeSearchModel.word = mPresenter.getSearchWord()
                    binding.cameraPointSearchButton.visibility = View.GONE
                    mPresenter.searchPref(storeSearchModel)
                } else {
                    // A cancelled input empties the main list.
                    showNoneText()
                }
            }
            // Any result, OK or cancelled, retries the settings check with dialogs off.
            REQUEST_LOCATION_SET -> {
                binding.cameraPointSearchButton.visibility = View.GONE
                startLocationUpdates(false)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun closeSearchView() {
        binding.searchView.visibility = View.GONE
        mSearchView?.apply {
            clearFocus()
            onActionViewCollapsed()
        }
    }

    override fun setError() {

    }

    override fun hideProgress() {

    }

    override fun showProgress() {

    }

    /**
     * Places a fresh StoreSearchFragment in the search container, then sets up mSearchView, if
     * held, with the presenter's word or a hint.
     */
    override fun showSearchView() {

        childFragmentManager.beginTransaction()
                .replace(R.id.search_view, StoreSearchFragment.newInstance(0))
                .commit()

        binding.searchView.visibility = View.VISIBLE
        mSearchView?.apply {
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            if (!TextUtils.isEmpty(mPresenter.getSearchWord())) {
                setQuery(mPresenter.getSearchWord(), false)
            } else {
                setQueryHint(this@StoreFollowListFragment.getString(R.string.store_map_search))
            }
        }
    }

    override fun dismissSearchView() {
        showMapView()
        closeSearchView()
    }

    /**
     * Toggles modes: a hidden pager means the list is collapsed, so map mode returns and the empty
     * text is refreshed; otherwise the pager is resized and collapsed.
     */
    override fun listViewOn() {
        if (binding.viewPager.visibility == View.GONE) {
            showMapView()
            showListViewNoneText()
        } else {
            updateHeightLayout()
            collapseMapView()
        }
    }

    /**
     * Map mode: the list starts a third of the map height down, e.g. 1328 / 3 = 442 px, and the
     * scroll reset is posted so it runs after the new layout.
     */
    override fun showMapView() {
        binding.scrollView.isNestedScrollingEnabled = true
        binding.viewPager.visibility = View.VISIBLE
        binding.mainList.visibility = View.VISIBLE
        binding.mainList.setPadding(0, mMapHeight / 3, 0, 0)
        binding.viewPager.post { binding.scrollView.scrollTo(0, 0) }
    }

    override fun showListViewNoneText() {
        // A missing fragment or adapter counts as zero items.
        if ((adapter?.getMapStoreFragment(binding.viewPager)?.adapter?.itemCount ?: 0) <= 0) {
            showNoneText()
        } else {
            resetNoneText()
        }
    }

    fun showNoneText() {
        // Needs the tab adapter from initViewPager; clears the main tab with an empty list and
        // total 0.
        adapter!!.getMapStoreFragment(binding.viewPager).setList(emptyList(), 0)
    }

    override fun resetNoneText() {

    }

    /**
     * Collapsed mode: the list's top padding is mMapInfoHeight, the map's bottom padding is
     * cleared, and the area-search button is hidden.
     */
    override fun collapseMapView() {
        binding.scrollView.isNestedScrollingEnabled = false
        binding.viewPager.visibility = View.GONE
        binding.mainList.setPadding(0, mMapInfoHeight, 0, 0)

        setMapPadding(0)
        binding.cameraPointSearchButton.visibility = View.GONE
    }

    override fun viewCameraPointSearchButton() {
        binding.cameraPointSearchButton.visibility = View.VISIBLE
        nowPointBtnEnabled()
    }

    override fun getMapWindowView(text: String?): View {
        // Rewrites the title on the one shared info-window view; needs onCreateView to have run.
        mMapBinding!!.title.text = text
        return mMapBinding!!.root
    }

    override fun searchCategory(storeSearchModel: StoreSearchModel?) {
        // The word is taken from the search view, if there is one.
        storeSearchModel!!.word = mSearchView?.query?.toString()
        binding.cameraPointSearchButton.visibility = View.GONE
        mPresenter.searchCategory(storeSearchModel)
    }

    override fun nowPointBtnEnabled() {
        binding.nowPointBtn.isEnabled = true
    }

    override fun nowPointBtnUnEnabled() {
        binding.nowPointBtn.isEnabled = false
    }

    /**
     * Sends the main list and total to the first tab. The liked list goes to the second tab only
     * when non-null, and its size (0 if null) is used for sizing.
     */
    override fun setList(list: List<StoreModel>?, totalCount: Int, likeStore: List<StoreModel>?) {
        adapter?.getMapStoreFragment(binding.viewPager)?.setList(list, totalCount)
        if (likeStore != null) {
            adapter?.getLikeStoreFragment(binding.viewPager)?.setList(likeStore)
        }
        setRefreshing(false)
        heightLayout(likeStore?.size ?: 0, totalCount)
    }

    /**
     * Sets the pager height to fit the selected tab's rows, at least half the display. For
     * example, a 120 px row and 10 rows give 1200 px, above 1000 px on a 2000 px screen.
     */
    fun heightLayout(likeCount: Int?, totalCount: Int?) {
        if (!isAdded) return
        // 端末サイズ取得
        val displaySize = WindowUtil.defaultDisplaySize(requireContext())

        // testView has no height before layout, so it retries every second until it does, keeping
        // the same counts.
        if (binding.testView.height == 0) {
            Handler().postDelayed({
                EAPLogger.d("heightLayout:${binding.testView.height}")
                heightLayout(likeCount, totalCount)
            }, 1000)
            return
        }

        EAPLogger.d("selectTabPoint:$selectTabPoint")

        var rowCount = when (selectTabPoint) {
            // A null count for the selected tab stops here without resizing.
            0 -> totalCount ?: return
            1 -> likeCount ?: return
            else -> 0
        }

        val itemHeight = binding.testView.height * rowCount

        binding.viewPager.layoutParams.height = max(displaySize.y / 2, itemHeight)
        binding.scrollView.scrollY = 0
    }

    override fun onRefreshList() {
        mPresenter.onResume()
    }

    /**
     * Creates this screen itself, unlike the member newInstance functions.
     */
    companion object {

        fun newInstance() = StoreFollowListFragment()
    }
}
