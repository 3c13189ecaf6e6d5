/*
 * Shows stores as pins on a Google Map with a scrollable store list over the lower half, and runs
 * the location permission, location settings and location update flow for the user's position. The
 * injected presenter holds the store list, adapter, search word and current position, and calls
 * back into this fragment through the StoreMapContract.View methods such as initMarker, moveCamera
 * and showMapView. Map setup is deferred: onStart creates a SupportMapFragment and posts a
 * message, processMessage attaches it and calls getMapAsync, and initGoogleMap then wires the map
 * listeners once. The location path runs startLocationUpdates, then requestLocationUpdates, then
 * one shared LocationCallback that stores each fix in the presenter; onDestroy removes that
 * callback. Heights computed once in initLayoutSize (mMapHeight, mMapInfoHeight) are shared by the
 * map padding and by the switch between the half-map list view and the collapsed view.
 */
package jp.co.dravaria.eap.example.store.ui.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager;
import jp.co.dravaria.eap.example.databinding.CellStoreMapInfoWindowBinding;
import jp.co.dravaria.eap.example.databinding.FragmentStoreMapBinding;
import jp.co.dravaria.eap.example.store.di.DaggerStoreComponent;
import jp.co.dravaria.eap.example.store.di.StoreComponent;
import jp.co.dravaria.eap.example.store.model.StoreModel;
import jp.co.dravaria.eap.example.store.model.StoreSearchModel;
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailActivity;
import jp.co.dravaria.eap.example.store.ui.map.handler.BaseHandlerFragment;
import jp.co.dravaria.eap.example.store.ui.search.StoreSearchFragment;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.string.ResourceUtils;

/**
 * 店舗地図画面 fragment
 */
public class StoreMapFragment extends BaseHandlerFragment implements StoreMapContract.View {

    /**
     * Argument key written by newInstance(int) and read back in onCreate.
     */
    private static final String BRAND_ID = "brand_id";
    /**
     * MAPの移動スピード
     */
    private static final int MAP_MOVE_SPEED = 400;
    /**
     * MAPフラグメントオープンメッセージ
     */
    private static final int OPEN_MAP_FRAGMENT = 42;

    /**
     * Created in onCreateView; every method that touches views reads it, so those methods must run
     * only after onCreateView.
     */
    private FragmentStoreMapBinding mBinding;

    /**
     * Pin image cached by getBitmapDescriptor on its first successful build; later calls return
     * this value whatever drawable ID they pass.
     */
    private BitmapDescriptor mMapPinBitmap;

    /**
     * 対象ロケーション
     */
    private LocationCallback mLocationCallback;

    /**
     * 位置情報リクエスト
     */
    private LocationSettingsRequest mLocationSettingsRequest;

    /**
     * GPS権限リクエスト
     */
    private static final int REQUEST_PERMISSION_CODE = 2;
    /**
     * Both location permissions are requested together; onRequestPermissionsResult treats a single
     * denied entry as a refusal of the whole request.
     */
    private static final String[] MAP_PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * googleMaps
     */
    private SupportMapFragment mSupportMapFragment;
    /**
     * Null until initGoogleMap runs. moveCamera, initMarker and setMapPadding check for null, so
     * calls made before the map is ready do nothing.
     */
    private GoogleMap mGoogleMap;

    /**
     * 縮尺
     */
    private static final float RESIZE_ZOOM_LEVEL = 10.0f;
    /**
     * moveCamera resets the zoom to this level when the current zoom is below RESIZE_ZOOM_LEVEL,
     * and initMarker caps its fit-to-bounds zoom at this level.
     */
    private static final float ZOOM_LEVEL = 15.0f;

    /**
     * 地図の表示領域の基準値
     */
    private int mMapHeight;

    /**
     * ドロップピンのwindowView
     */
    private CellStoreMapInfoWindowBinding mMapBinding;

    /**
     * 地図の高さ
     */
    private int mMapInfoHeight;

    /**
     * Injected in initPresenter from onCreate. It must be set before onCreateView, because
     * initRecyclerView reads its adapter.
     */
    @Inject
    public StoreMapPresenter mPresenter;

    /**
     * フラグメントの作成
     *
     * @return StoreMapFragment
     */
    public static StoreMapFragment newInstance() {
        // No arguments are set, so onCreate passes brand 0 to the presenter.
        return new StoreMapFragment();
    }

    /**
     * ブランド設定を指定したフラグメントの作成
     *
     * @param brandId ブランドID
     * @return StoreMapFragment
     */
    public static StoreMapFragment newInstance(final int brandId) {
        StoreMapFragment fragment = new StoreMapFragment();
        Bundle args = new Bundle();
        // The brand ID travels in the arguments Bundle, so it is still available when the system
        // recreates the fragment.
        args.putInt(BRAND_ID, brandId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked, and neither the SearchView nor its
        // listeners get created.
        setHasOptionsMenu(true);
        // Injection has to happen first because the next line reads mPresenter.
        initPresenter();
        // Both a missing Bundle and a missing key give brand 0, since getInt defaults to 0.
        mPresenter.initBrandSelect(getArguments() != null ? getArguments().getInt(BRAND_ID) : 0);
    }

    @Override
    public void initPresenter() {
        ((StoreComponent) EAPBaseApplication.getInstance().getDiComponent(DaggerStoreComponent.class)).inject(this);
        // Registers this fragment as the target of the presenter's view callbacks.
        mPresenter.setView(this);
        // The settings request is built once and then reused by every startLocationUpdates call.
        // If no activity is attached at this point, it stays null.
        if (getActivity() != null && mLocationSettingsRequest == null) {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mPresenter.getLocationRequest());
            mLocationSettingsRequest = builder.build();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_map, container, false);
        // The info-window layout is inflated once and never attached to the container;
        // getMapWindowView reuses this single root for every marker and changes only its title.
        mMapBinding = DataBindingUtil.inflate(inflater, R.layout.cell_store_map_info_window, container, false);
        // Must follow the inflate because it sets the view model on mBinding. Its setMapPadding
        // call does nothing yet, because the map is still null here.
        initLayoutSize();
        initRecyclerView();
        initListener();
        setListener();
        return mBinding.getRoot();
    }

    public void initRecyclerView() {
        mBinding.storeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.storeRecyclerView.setAdapter(mPresenter.getAdapter());
        // Nested scrolling is switched off so the list scrolls together with the enclosing
        // scrollView instead of on its own.
        mBinding.storeRecyclerView.setNestedScrollingEnabled(false);
        mBinding.storeRecyclerView.setHasFixedSize(false);
        // Waits for the first layout pass in which the adapter has items, calls showMapView to
        // size the spacer under the list, and then removes itself so it runs only once.
        mBinding.storeRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("Deprecated")
            @Override
            public void onGlobalLayout() {
                if (mPresenter.getAdapter().getItemCount() > 0) {
                    showMapView();
                    mBinding.storeRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void initGoogleMap(final GoogleMap googleMap) {
        // Listeners are wired only the first time; a later getMapAsync delivery leaves the
        // existing setup untouched.
        if (mGoogleMap == null) {
            mGoogleMap = googleMap;
            // The padding set before the map was ready was dropped, so it is applied here.
            setMapPadding(mMapHeight / 2 - getResources().getDimensionPixelSize(R.dimen.store_map_over_view));

            mGoogleMap.setOnCameraMoveStartedListener(
                    i -> {
                        // Only user gestures show the search-here button; camera moves made by
                        // moveCamera or initMarker have another reason code and leave it hidden.
                        if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                            viewCameraPointSearchButton();
                        }
                    });
            // Re-centers on the presenter's position without animation. Returning false also lets
            // the map run its own default behaviour for the button.
            mGoogleMap.setOnMyLocationButtonClickListener(() -> {
                moveCamera(false);
                return false;
            });

            // Rotation and tilt gestures are off so the map stays north-up and flat. The built-in
            // location button and toolbar are hidden because nowPointBtn takes the location
            // button's role.
            mGoogleMap.getUiSettings().setCompassEnabled(true);
            mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
            mGoogleMap.getUiSettings().setTiltGesturesEnabled(false);
            mGoogleMap.getUiSettings().setMapToolbarEnabled(false);

            // The tag holds the store ID set in initMarker, and String.valueOf turns it into the
            // ID string passed to the detail screen.
            mGoogleMap.setOnInfoWindowClickListener(marker -> startStoreDetailActivity(String.valueOf(marker.getTag())));

            // A tap on the map toggles between the list view and the collapsed view.
            mGoogleMap.setOnMapClickListener(latLng -> listViewOn());

            // Because getInfoWindow returns a complete view, the map uses it as the whole window
            // and does not call getInfoContents.
            mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(final Marker marker) {
                    return getMapWindowView(marker.getTitle());
                }

                @Override
                public View getInfoContents(final Marker marker) {
                    return null;
                }
            });
            // When fine location is not granted, the my-location layer stays off and permission is
            // requested; the location callback turns the layer on later once permission is
            // present.
            if (getActivity() != null
                    && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(MAP_PERMISSION, REQUEST_PERMISSION_CODE);
            } else {
                //noinspection MissingPermission
                mGoogleMap.setMyLocationEnabled(true);
            }
            // The list and spacer are laid out before the first camera move, so the padded map
            // area matches the list that sits over it.
            showMapView();
            moveCamera(false);
        }
    }

    /**
     * requestResolution true allows system prompts (the permission dialog or the settings
     * resolution dialog). False falls back to viewNonGps instead of prompting. Calls made after
     * the user has answered a prompt pass false, so the user is not asked again in a loop.
     */
    public void startLocationUpdates(final boolean requestResolution) {
        if (getActivity() == null) {
            return;
        }
        LocationServices.getSettingsClient(getActivity())
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(locationSettingsResponse -> {
                    EAPLogger.d("locationSettingsResponse");
                    // The settings check finishes asynchronously, so the fragment may already be
                    // detached when this runs.
                    if (getActivity() == null) {
                        return;
                    }
                    // Live updates start only when both permissions are granted; otherwise the
                    // code either prompts or continues without GPS.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        EAPLogger.d("test:requestLocationUpdates");
                        requestLocationUpdates();
                        moveCamera(false);
                    } else {
                        EAPLogger.d("locationSettingsResponse:MAP_PERMISSION");
                        if (requestResolution) {
                            requestPermissions(MAP_PERMISSION, REQUEST_PERMISSION_CODE);
                        } else {
                            viewNonGps();
                        }
                    }
                })
                .addOnFailureListener(e -> {
                    // Only RESOLUTION_REQUIRED is acted on; every other status code is logged and
                    // then ignored.
                    ApiException apiException = (ApiException) e;
                    int statusCode = apiException.getStatusCode();
                    EAPLogger.d("statusCode " + statusCode);
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            if (requestResolution) {
                                try {
                                    // The resolution result comes back to onActivityResult under
                                    // request code 10002.
                                    startIntentSenderForResult(((ResolvableApiException) e).getResolution()
                                            .getIntentSender(), StoreMapContract.REQUEST_LOCATION_SET, null, 0, 0, 0, null);
                                } catch (IntentSender.SendIntentException sendException) {
                                    // Logs the settings failure itself, not the send exception.
                                    EAPLogger.e(e);
                                }
                            } else {
                                viewNonGps();
                            }
                            break;

                        default:
                            break;
                    }
                });
    }

    /**
     * Keeps whichever layout mode is showing (list or collapsed), re-centers on the position the
     * presenter already has, and runs a store search without waiting for a live fix.
     */
    public void viewNonGps() {
        EAPLogger.d("requestLocationUpdates:GPS OFF");
        if (mBinding.storeRecyclerView.getVisibility() == View.VISIBLE) {
            showMapView();
        } else {
            collapseMapView();
        }
        moveCamera(false);
        mPresenter.searchStore();
    }

    @Override
    public void moveCamera(final boolean isAnimate) {
        // The camera moves only when the presenter has a position. With null, nothing happens and
        // resetNoneText is not called.
        final LatLng latLng = mPresenter.getMyLocation(true);
        if (latLng != null) {
            CameraPosition.Builder builder = new CameraPosition.Builder().target(latLng);

            if (mGoogleMap != null) {
                // Example: at zoom 4 the camera jumps to zoom 15, while at zoom 12 it keeps 12, so
                // a closer zoom that the user chose is kept.
                if (mGoogleMap.getCameraPosition().zoom < RESIZE_ZOOM_LEVEL) {
                    builder.zoom(ZOOM_LEVEL);
                } else {
                    builder.zoom(mGoogleMap.getCameraPosition().zoom);
                }
                if (isAnimate) {
                    // MAP_MOVE_SPEED is the animation duration in milliseconds, and null means no
                    // completion callback.
                    mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()), MAP_MOVE_SPEED, null);
                } else {
                    mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
                }
                // Hides the empty-list title and message; the spacer stays visible.
                resetNoneText();
            }
        }
    }

    /**
     * ドロップピンの取得
     *
     * @param drawId 画像id
     * @return BitmapDescriptor
     */
    private BitmapDescriptor getBitmapDescriptor(final @DrawableRes int drawId) {
        // When the drawable is null or no activity is attached, nothing is cached and null is
        // returned, so the next call tries again.
        if (mMapPinBitmap == null) {
            Drawable vectorDrawable = ResourceUtils.getDrawable(drawId);
            if (vectorDrawable != null && getActivity() != null) {
                int width = getActivity().getResources().getDimensionPixelSize(R.dimen.store_map_icon_width);
                int height = getActivity().getResources().getDimensionPixelSize(R.dimen.store_map_icon_height);
                // The vector drawable is drawn into an ARGB bitmap of the icon dimensions, because
                // BitmapDescriptorFactory takes a Bitmap rather than a Drawable.
                vectorDrawable.setBounds(0, 0, width, height);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                vectorDrawable.draw(new Canvas(bitmap));

                mMapPinBitmap = BitmapDescriptorFactory.fromBitmap(bitmap);
            }
        }
        return mMapPinBitmap;
    }

    @Override
    public void initMarker() {
        if (mGoogleMap != null) {
            // clear removes every existing marker and any open info window before the current list
            // is added again.
            mGoogleMap.clear();
            LatLngBounds.Builder latLngBounds = LatLngBounds.builder();
            for (StoreModel storeModel : mPresenter.getStoreList()) {
                MarkerOptions options = new MarkerOptions();
                options.position(storeModel.getLatLng());
                options.icon(getBitmapDescriptor(R.drawable.ic_sh_ico_marker_default));
                options.title(storeModel.getName());
                options.snippet(storeModel.getAddress());
                Marker marker = mGoogleMap.addMarker(options);
                // The store ID stored here is what the info-window click listener reads back.
                marker.setTag(storeModel.getId());

                // Every marker position widens the bounds that the camera fit below uses.
                latLngBounds.include(marker.getPosition());
            }
            // Fits the camera to all pins only when the presenter asks for it, then reports back
            // through setStartMoveMapOn(true).
            if (mPresenter.isStartMoveCamera()) {
                // The 100 is a pixel margin kept between the outermost pins and the map edges.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 100);
                mGoogleMap.moveCamera(cameraUpdate);

                // Bounds that are very small, such as a single store, would zoom in very far, so
                // the zoom is capped at ZOOM_LEVEL.
                if (mGoogleMap.getCameraPosition().zoom > ZOOM_LEVEL) {
                    mGoogleMap.moveCamera(CameraUpdateFactory.zoomTo(ZOOM_LEVEL));
                }
                // The current-location button is enabled again after the fit, so the user can
                // return to their own position.
                nowPointBtnEnabled();
                mPresenter.setStartMoveMapOn(true);
            }
        }
    }

    @Override
    public void setMapPadding(final int height) {
        if (mGoogleMap != null) {
            // Only the bottom edge is padded. This moves the map's centre point and controls up
            // into the part that stays visible above the list.
            mGoogleMap.setPadding(0, 0, 0, height);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // The current permission state is checked again instead of grantResults. If any permission
        // is denied, stores are searched without location and the method stops. An empty
        // permissions array, as with a cancelled dialog, does nothing.
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                if (permissions.length > 0) {
                    for (String permission : permissions) {
                        if (getContext() != null && ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                            mPresenter.searchStore();
                            return;
                        }
                    }
                    // Permissions are now granted, so the settings check runs again without
                    // prompting.
                    startLocationUpdates(false);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Registers for fused location updates when fine location is granted; otherwise it goes back
     * to the settings and permission flow with prompting allowed.
     */
    public void requestLocationUpdates() {
        EAPLogger.d("requestLocationUpdates");
        if (getActivity() == null) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            EAPLogger.d("requestLocationUpdates OK");
            // The same callback instance is passed every time, so the single removeLocationUpdates
            // call in onDestroy unregisters it. Looper.myLooper() delivers results on the calling
            // thread's looper.
            LocationServices.getFusedLocationProviderClient(getActivity())
                    .requestLocationUpdates(mPresenter.getLocationRequest(), getLocationCallBack(), Looper.myLooper());
        } else {
            startLocationUpdates(true);
        }
    }

    /**
     * 位置情報受信処理
     *
     * @return LocationCallback
     */
    private LocationCallback getLocationCallBack() {
        // Created lazily and reused. onDestroy also goes through this getter, so it may create the
        // callback only to unregister it.
        if (mLocationCallback == null) {
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(final LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    EAPLogger.d("onLocationResul:");
                    Location location = locationResult.getLastLocation();
                    if (location != null) {
                        // Worked out before the permission check, so the layer is only switched on
                        // when the map exists and the layer was off.
                        boolean myLocationLayerOff = mGoogleMap != null && !mGoogleMap.isMyLocationEnabled();
                        EAPLogger.d("onLocationResult:" + myLocationLayerOff + ":" + locationResult);
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // Each fix replaces the presenter's stored position, which moveCamera and
                        // the searches read later.
                        mPresenter.setMyLocation(latLng);
                        if (getActivity() != null
                                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(MAP_PERMISSION, REQUEST_PERMISSION_CODE);
                        } else if (myLocationLayerOff) {
                            //noinspection MissingPermission
                            mGoogleMap.setMyLocationEnabled(true);
                        }
                        // The first fix starts the first search when no list exists yet; later
                        // fixes only update the position.
                        if (mPresenter.getStoreList() == null) {
                            mPresenter.searchStore();
                        }
                    }
                }
            };
        }

        return mLocationCallback;
    }

    @Override
    public void onDestroy() {
        if (getActivity() != null) {
            // Stops location delivery before the presenter is torn down, so the callback cannot
            // reach a destroyed presenter.
            LocationServices.getFusedLocationProviderClient(getActivity()).removeLocationUpdates(getLocationCallBack());
        }
        mPresenter.onDestroy();
        super.onDestroy();
    }

    public void initListener() {
        // The mask over the map stops parent views from intercepting touches, so pans and zooms on
        // the map are not taken by the scroll view.
        mBinding.spotMapMask.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return v.onTouchEvent(event);
        });
        mBinding.shopListLine.setOnClickListener(v -> listViewOn());
        // Animates to the current position and disables itself until a user gesture
        // (viewCameraPointSearchButton) or initMarker enables it again; it also shows the
        // search-here button.
        mBinding.nowPointBtn.setOnClickListener(view -> {
            moveCamera(true);
            nowPointBtnUnEnabled();
            mBinding.cameraPointSearchButton.setVisibility(View.VISIBLE);
        });
        // Hides the button, hands the current map to the presenter, then searches around the
        // current location.
        mBinding.cameraPointSearchButton.setOnClickListener(v -> {
            mBinding.cameraPointSearchButton.setVisibility(View.GONE);
            mPresenter.startSearch(mGoogleMap);
            mPresenter.searchNowLocation();
        });}

    /**
     * The longer screen side is used so the result does not depend on orientation. Example: a
     * 1080x1920 screen with a navigation height of 168 and an icon height of 100 gives mMapHeight
     * = 1920 - (168 + 200) = 1552.
     */
    public void initLayoutSize() {
        if (getActivity() == null) {
            return;
        }
        Point size = new Point(0, 0);
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        int longerSide = size.x > size.y ? size.x : size.y;
        int navigationHeight = getResources().getDimensionPixelSize(R.dimen.store_design_bottom_navigation_height);
        int iconHeight = getResources().getDimensionPixelSize(R.dimen.store_map_icon_height);

        mMapHeight = longerSide - (navigationHeight + iconHeight * 2);
        // mMapInfoHeight becomes the list's top padding in the collapsed view, which leaves the
        // map taller than in the half view.
        setMapPadding(mMapHeight / 2 - getResources().getDimensionPixelSize(R.dimen.store_map_over_view));
        mMapInfoHeight = mMapHeight - getResources().getDimensionPixelSize(R.dimen.store_map_over_view);
        // The view model receives the same map height that the paddings are computed from.
        mBinding.setStoreMap(StoreMapViewModel.create(mMapHeight));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onStart() {
        super.onStart();
        // The map fragment is created only once per fragment instance; attaching it is handed to
        // processMessage through a posted message.
        if (mSupportMapFragment == null) {
            mSupportMapFragment = SupportMapFragment.newInstance();
            sendMessage(OPEN_MAP_FRAGMENT);
        }
    }

    @Override
    public void processMessage(final Message msg) {
        switch (msg.what) {
            case OPEN_MAP_FRAGMENT:
                // If the map area holds no SupportMapFragment yet, the new one is attached.
                // Otherwise the one already in the child fragment manager is reused, replacing the
                // instance created in onStart.
                if (getActivity() != null
                        && !(getChildFragmentManager().findFragmentById(R.id.spotMapArea) instanceof SupportMapFragment)) {
                    if (mSupportMapFragment != null) {
                        // getMapAsync is called before the commit; initGoogleMap runs once the map
                        // is ready.
                        mSupportMapFragment.getMapAsync(this::initGoogleMap);
                        getChildFragmentManager().beginTransaction().replace(R.id.spotMapArea, mSupportMapFragment).commit();
                        startLocationUpdates(true);
                    }
                } else if (getActivity() != null) {
                    mSupportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.spotMapArea);
                    mSupportMapFragment.getMapAsync(this::initGoogleMap);
                    startLocationUpdates(true);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the presenter's automatic search, the current layout mode is applied again so the
        // paddings and the spacer match it.
        mPresenter.autoSearch();
        if (mBinding.storeRecyclerView.getVisibility() == View.GONE) {
            collapseMapView();
        } else {
            showMapView();
        }
    }

    @Override
    public void startStoreDetailActivity(final String id) {
        // Only when attached; the detail screen gets the store ID, then the shared screen
        // animation runs.
        if (getContext() != null) {
            startActivity(StoreDetailActivity.createIntent(getContext(), id));
            //画面アニメーション
            ViewAnimatorManager.INSTANCE.startAnimation();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            // 10001 is the request code of the search condition screen that the search pane
            // starts from this fragment. Any result other than RESULT_OK shows the empty-list
            // text and stops.
            case StoreMapContract.REQUEST_CODE_INPUT_PARAM:
                if (resultCode != Activity.RESULT_OK) {
                    showNoneText();
                    return;
                }
                StoreSearchModel model;
                // The result text is parsed into a search model, and the presenter's current word
                // is copied into it so a condition search keeps the keyword.
                model = StoreSearchModel.convert(data.getStringExtra(Intent.EXTRA_TEXT));
                model.setWord(mPresenter.getSearchWord());
                mBinding.cameraPointSearchButton.setVisibility(View.GONE);
                mPresenter.searchPref(model);
                break;

            // 10002 is the same request code passed to startIntentSenderForResult above. Dialogs
            // are not allowed again, so a declined resolution is not asked again in a loop.
            case StoreMapContract.REQUEST_LOCATION_SET:
                // The outcome of the settings dialog is checked again through the settings request
                // rather than by reading resultCode.
                mBinding.cameraPointSearchButton.setVisibility(View.GONE);
                startLocationUpdates(false);
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Set in onCreateOptionsMenu, so it stays null until the menu has been created; methods other
     * than searchCategory check for null.
     */
    private SearchView mSearchView;

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.store_search_modal, menu);
        MenuItem item = menu.findItem(R.id.search_menu_search_view);

        mSearchView = (SearchView) item.getActionView();
        mSearchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean onQueryTextSubmit(final String text) {
                        // Empty submissions are ignored. Returning false lets the SearchView run
                        // its default submit action.
                        if (!TextUtils.isEmpty(text)) {
                            mBinding.cameraPointSearchButton.setVisibility(View.GONE);
                            mPresenter.searchWord(text);
                        }
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(final String text) {
                        return false;
                    }
                }
        );
        // Opening the search field hands the map to the presenter, puts the previous word back,
        // and shows the condition pane.
        mSearchView.setOnSearchClickListener(v -> {
            mPresenter.startSearch(mGoogleMap);
            mSearchView.setQuery(mPresenter.getSearchWord(), false);
            showSearchView();
        });
        // Closing clears the word and searches around the current location again. Returning false
        // lets the SearchView clear and collapse itself.
        mSearchView.setOnCloseListener(() -> {
            mPresenter.setSearchWord(null);
            mPresenter.startSearch(mGoogleMap);
            mPresenter.searchNowLocation();
            dismissSearchView();
            return false;
        });
    }

    /**
     * 検索Viewのクローズ
     */
    private void closeSearchView() {
        // Hides the condition pane, then drops focus and collapses the action view so the keyboard
        // closes.
        mBinding.searchView.setVisibility(View.GONE);
        if (mSearchView != null) {
            mSearchView.clearFocus();
            mSearchView.onActionViewCollapsed();
        }
    }

    @Override
    public void showSearchView() {
        // A new StoreSearchFragment replaces any earlier one in the pane each time it opens.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.search_view, StoreSearchFragment.newInstance(0)).commit();
        mBinding.searchView.setVisibility(View.VISIBLE);
        if (mSearchView != null) {
            mSearchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            // The stored word is shown as the query; the hint is set only when there is no word.
            if (!TextUtils.isEmpty(mPresenter.getSearchWord())) {
                mSearchView.setQuery(mPresenter.getSearchWord(), false);
            } else {
                mSearchView.setQueryHint(getString(R.string.store_map_search));
            }
        }
    }

    @Override
    public void dismissSearchView() {
        // The map layout is restored first, then the search pane is hidden.
        showMapView();
        closeSearchView();
    }

    @Override
    public void listViewOn() {
        // Works as a toggle: a hidden list is shown along with its empty-state text, and a visible
        // list collapses.
        if (mBinding.storeRecyclerView.getVisibility() == View.GONE) {
            showMapView();
            showListViewNoneText();
        } else {
            collapseMapView();
        }
    }

    @Override
    public void showMapView() {
        // Half view: the list is shown under a top padding of half the map height, so the upper
        // half of the map stays visible.
        mBinding.scrollView.setNestedScrollingEnabled(true);
        mBinding.storeRecyclerView.setVisibility(View.VISIBLE);
        mBinding.mainList.setVisibility(View.VISIBLE);
        mBinding.mainList.setPadding(0, mMapHeight / 2, 0, 0);
        // Posted so that it runs after layout, when the list's measured height is known. The
        // spacer fills what is left of half the map height, for example 776 - 500 = 276 for a
        // 500-pixel list when mMapHeight is 1552.
        mBinding.storeRecyclerView.post(() -> {
            mBinding.scrollView.scrollTo(0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mMapHeight / 2 - mBinding.storeRecyclerView.getMeasuredHeight());
            mBinding.storeNoneRecyclerView.setLayoutParams(params);
        });
    }

    @Override
    public void showListViewNoneText() {
        // A count of zero or less counts as empty.
        if (mPresenter.getAdapter().getItemCount() <= 0) {
            showNoneText();
        } else {
            resetNoneText();
        }
    }

    /**
     * Shows the spacer together with both empty-list texts.
     */
    private void showNoneText() {
        mBinding.storeNoneRecyclerView.setVisibility(View.VISIBLE);
        mBinding.listNoneTitle.setVisibility(View.VISIBLE);
        mBinding.listNoneMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetNoneText() {
        // The spacer stays visible even though the texts are hidden, so the list area keeps its
        // height.
        mBinding.storeNoneRecyclerView.setVisibility(View.VISIBLE);
        mBinding.listNoneTitle.setVisibility(View.GONE);
        mBinding.listNoneMessage.setVisibility(View.GONE);
    }

    @Override
    public void collapseMapView() {
        // Collapsed view: the list is gone and the content sits lower by mMapInfoHeight. Map
        // padding 0 centres the map over its full height, and the search-here button is hidden.
        mBinding.scrollView.setNestedScrollingEnabled(false);
        mBinding.storeRecyclerView.setVisibility(View.GONE);
        mBinding.mainList.setPadding(0, mMapInfoHeight, 0, 0);
        setMapPadding(0);
        mBinding.cameraPointSearchButton.setVisibility(View.GONE);
    }

    @Override
    public void viewCameraPointSearchButton() {
        mBinding.cameraPointSearchButton.setVisibility(View.VISIBLE);
        // A user gesture has moved the map away from the current position, so the return button
        // becomes usable again.
        nowPointBtnEnabled();
    }

    @Override
    public View getMapWindowView(final String text) {
        // The same root view is returned for every marker with only its title changed; the map
        // draws the info window from it when the window opens.
        mMapBinding.title.setText(text);
        return mMapBinding.getRoot();
    }

    @Override
    public void searchCategory(final StoreSearchModel model) {
        // The keyword comes from the SearchView's current query text.
        model.setWord(mSearchView.getQuery().toString());
        mBinding.cameraPointSearchButton.setVisibility(View.GONE);
        mPresenter.searchCategory(model);
    }

    @Override
    public void nowPointBtnEnabled() {
        mBinding.nowPointBtn.setEnabled(true);
    }

    @Override
    public void nowPointBtnUnEnabled() {
        mBinding.nowPointBtn.setEnabled(false);
    }

    public String getStrCategoryId() {
        // Category 0 means none and gives null; any other value becomes its decimal string, for
        // example 5 gives "5".
        return mPresenter.getCategoryId() == 0 ? null : String.valueOf(mPresenter.getCategoryId());
    }

    public void updateCategoryId(final Integer categoryId) {
        mPresenter.updateCategoryId(categoryId);
    }

    /**
     * 流入元グループ：ブランド(br)
     * 流入元グループ：クライアント都道府県ID(ar)
     * 検索キーワード(kw)
     *
     * @param brandSelect 流入元グループ：ブランド(br)
     * @param pref        流入元グループ：クライアント都道府県ID(ar)
     * @param word        検索キーワード(kw)
     */
    @Override
    public void trackingSearch(final Integer brandSelect, final Integer pref, final String word) {
        // Runs only while attached, because resource lookups and getString need a context.
        if (isAdded()) {
            String eventCategory = ResourceUtils.getString(R.string.ga_store_map_detail_ea);
            String eventLabel = ResourceUtils.getString(R.string.ga_store_map_detail_ea_label);
            // Each null value becomes an empty string in the formatted event value.
            String eventValue = ResourceUtils.getString(R.string.ga_store_map_detail_ea_value,
                    brandSelect == null ? "" : String.valueOf(brandSelect),
                    pref == null ? "" : String.valueOf(pref),
                    word == null ? "" : word
            );
            ScreenView screenView = new ScreenView(eventCategory, eventLabel, eventValue);

            // Builds the page ID suffix: brand 3, pref null and word "cafe" give "/br_3,kw_cafe".
            // When all three are null the suffix is empty and only the base string is used.
            String search = "";
            search = search + (brandSelect != null ? "/br_" + brandSelect : "");
            search = search + (pref != null ? (search.isEmpty() ? "/" : ",") + "ar_" + pref : "");
            search = search + (word != null ? (search.isEmpty() ? "/" : ",") + "kw_" + word : "");
            String gaPageId = getString(R.string.ga_store_map_detail) + search;
            EAPBaseApplication.getInstance().trackingPage(gaPageId, screenView);
        }
    }

    private void setListener() {

        // Scroll-view touches drive the pull-down animation set up in getScrollListener.
        mBinding.scrollView.setOnTouchListener(getScrollListener());


    }

    private View.OnTouchListener getScrollListener() {
        View targetView = mBinding.container;
        // A one-element array, so both the gesture listener and the touch lambda can read and
        // update the same translation value.
        final float[] viewY = {mBinding.getRoot().getTranslationY()};

        final GestureDetector mScrollGD = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
                EAPLogger.d("onScroll:start->" + targetView.getScrollY() + "::" + distanceY);

                // Reacts only at the top of the container (scrollY 0) while the finger moves down
                // (negative distanceY), and only for steps smaller than 80 pixels.
                if (targetView.getScrollY() == 0 && distanceY < 0 && -80f < distanceY) {
                    viewY[0] = ViewAnimatorManager.INSTANCE.onScrollMoveView(
                            StoreMapFragment.this.requireActivity(),
                            targetView,
                            viewY[0], distanceY);
                    return true;
                }
                return false;
            }
        });

        //View.OnTouchListenerを生成する
        return (v, event) -> {
            EAPLogger.d("onScroll X:" + getItemPosition());
            // When the finger lifts, the view animates back and the translation value it returns
            // is stored.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 画面を離した
                //画面を元に戻す
                viewY[0] = ViewAnimatorManager.INSTANCE.backViewAnimation(targetView, viewY[0]);
            }
            // Gestures reach the detector only when the first visible item is 0 or the touched
            // view is not a RecyclerView. Both branches return false, so the touched view still
            // handles the event itself.
            if (getItemPosition() == 0 || !(v instanceof RecyclerView)) {
                mScrollGD.onTouchEvent(event);
                return false;
            } else {
                return false;
            }
        };

    }

    private int getItemPosition(){
        // Reports RecyclerView.NO_POSITION (-1) when no item is visible, so the position-0 check
        // does not match.
        return ((LinearLayoutManager)mBinding.storeRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Override
    public String getAnalyticsPageData() {
        // No analytics page data is supplied for this screen.
        return null;
    }

    @Override
    public ScreenView getAnalyticsScreenView() {
        // No screen view is supplied here; trackingSearch builds its own ScreenView.
        return null;
    }


}
