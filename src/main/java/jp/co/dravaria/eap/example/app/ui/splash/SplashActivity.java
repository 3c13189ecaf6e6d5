/*
 * Splash screen that picks a launch image by screen aspect ratio, may gather the device location,
 * and then forwards to the next screen. onCreate injects SplashPresenter, gives it this activity
 * as its view, prepares the location request and callback, and calls mPresenter.start(). For a
 * logged-in user started without a URI, startShopModeCheck runs locationGet. Its observable checks
 * location settings and permissions, requests updates and feeds each fix to
 * mPresenter.getStoreNear under a 3-second timeout. startActivityEvent is where every path ends:
 * it routes app links, coupon links, RToaster push parameters and the mType choice into an intent
 * and finishes the activity.
 */
package jp.co.dravaria.eap.example.app.ui.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.LoginManager;
import jp.co.dravaria.eap.example.app.di.DaggerSplashComponent;
import jp.co.dravaria.eap.example.app.di.SplashComponent;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.ui.dialog.PopupDialogInterface;
import jp.co.dravaria.eap.example.app.ui.notification.service.NotificationService;
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager;
import jp.co.dravaria.eap.example.azultouch.ui.start.AzulTouchStartActivity;
import jp.co.dravaria.eap.example.rtoaster.EAPRToasterService;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.widget.AlertDialogFragment;
import jp.prisatia.core.ui.base.EAPBaseActivity;

/**
 * SplashActivity
 */
public class SplashActivity extends EAPBaseActivity implements PopupDialogInterface, SplashContract.View, AlertDialogFragment.DialogListener, LocationListener {

  /**
   * Seconds the location observable waits for the first fix, and then between fixes, before
   * onError moves on to startActivityEvent.
   */
  private final static int TIMEOUT_VALUE = 3;
  /**
   * Request code for the location settings resolution dialog, matched in onActivityResult.
   */
  private final static int REQUEST_CODE_GPS = 10003;
  private static final int REQUEST_PERMISSION_CODE = 1000;
  // アクセス権限
  private final static String[] GPS_PERMISSION = {
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
  };

  /**
   * Values of mType that pick the URI given to MainActivity when no RToaster parameter is present;
   * MAIN_TYPE keeps the launching URI, if any.
   */
  private static final int ACCOUNT_TYPE  = 2;
  private static final int MAIN_TYPE  = 0;
  private static final int NEWS_TYPE  = 1;

  /** プレゼンター */
  @Inject
  SplashPresenter mPresenter;
  /** メインタスク */
  private ObservableEmitter<Integer> mMainObserverEmitter;
  private FusedLocationProviderClient mFusedLocationClient;
  /**
   * Emitter of the observable made in locationGet, replaced on each call; it receives fixes from
   * mLocationCallBack and onLocationChanged and is completed when permissions are missing.
   */
  private ObservableEmitter<Location> mLocationEmitter;

  private LocationCallback mLocationCallBack;
  private LocationRequest mLocationRequest;
  /**
   * Kept so the settings failure path can dispose it while the resolution dialog is shown, which
   * stops the timeout from ending the splash early.
   */
  private DisposableObserver<Location> mLocationObserver;
  /**
   * Starts as MAIN_TYPE; set by moveAccountMenu or by values reaching the observer in
   * startShopModeCheck, and read in startActivityEvent.
   */
  private int mType = MAIN_TYPE;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_splash);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    // mPresenter is null until injected, so initPresenter must come first; initLocationSetting
    // must precede any checkLocation call, which does nothing while mLocationRequest is null.
    initPresenter();
    initLocationSetting(savedInstanceState);
    mPresenter.start();
    windowSize();
  }

  /***
   * スクリーンのサイズ取得->アスペクト比を出す->アスペクト比よりイメージを設定
   */
  private void windowSize(){

    Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    Point size = new Point();
    display.getRealSize(size);
    int ScreenWidth = size.x;
    int ScreenHeight = size.y;
    // Scale is height over width: 1080×1920 gives 1.777..., below 1.78, selecting splash_16_9;
    // 1080×2340 gives about 2.17 and reaches the final branch, also splash_16_9.
    float scale = (float)ScreenHeight / (float)ScreenWidth;
    EAPLogger.d("ScreenWidth:" + ScreenWidth + "   ScreenHeight:" + ScreenHeight);
    EAPLogger.d("scale:" + scale);

    ImageView imageView = findViewById(R.id.mainImage);
    // Thresholds are tested in rising order: 1536×2048 gives 1.3333, not below 1.33, so splash_3_2
    // is chosen. In landscape the scale is under 1 and always lands here.
    if(1.33 > scale){

      EAPLogger.d("4/3");
      imageView.setImageResource(R.drawable.splash_4_3);
    }else if(1.5 > scale){

      EAPLogger.d("3/2");
      imageView.setImageResource(R.drawable.splash_3_2);
    }else if(1.78 > scale){

      EAPLogger.d("16/9");
      imageView.setImageResource(R.drawable.splash_16_9);
    }else {

      imageView.setImageResource(R.drawable.splash_16_9);
    }

    return;
  }

  @Override
  public void startShopModeCheck() {

    // Location is gathered only for a logged-in user started without a URI; a launching URI or a
    // logged-out user goes straight to startActivityEvent.
    if ( LoginManager.getInstance().isLogined() && this.getIntent().getData() == null) {

        Observable.create(new ObservableOnSubscribe<Integer>() {

          @Override
          public void subscribe(ObservableEmitter<Integer> e) {
            // The emitter is kept in a field; values emitted on it set mType, completion runs
            // startActivityEvent on the main thread, and an error does nothing.
            mMainObserverEmitter = e;
            EAPLogger.d("SplashTask : startShopModeCheck : Boolean : true");
            locationGet();
          }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Integer>() {
          @Override
          public void onNext(Integer type) {
            mType = type;
          }

          @Override
          public void onError(Throwable e) {
          }

          @Override
          public void onComplete() {
             startActivityEvent();
          }
       });
    } else {
      EAPLogger.d("SplashTask : startShopModeCheck : Boolean : false");
      startActivityEvent();
    }
  }

  /**
   * プレゼンター初期化
   */
  private void initPresenter() {
    ((SplashComponent) EAPBaseApplication.getInstance().getDiComponent(DaggerSplashComponent.class)).inject(this);
    mPresenter.setView(this);
  }

  @Override
  public void startActivityEvent() {

    // The timeout, onComplete and onActivityResult paths can each reach this method; once finish()
    // has run, isFinishing is true and later calls return here.
    if (isFinishing()) {
      return;
    }

    // App links go to AzulTouchStartActivity with the original URI and skip the MainActivity
    // intent entirely.
    if (UriPageMoveManager.isAppLinks(getIntent().getData())) {
      startActivity(AzulTouchStartActivity.Companion.createIntent(this, getIntent().getData(), true));
      finish();
      return;
    }

    // Manager全クーポン遷移の場合は専用の遷移を走らせる。
    if (UriPageMoveManager.moveToAppAllCouponLinks(getIntent().getData(), this)) {
      // A true result means UriPageMoveManager took over the coupon navigation, so MainActivity is
      // not started from here.
      return;
    }

    EAPLogger.d("SplashTask : goMain : Boolean : true");
    final Intent intent = new Intent();
    intent.setClass(getApplicationContext(), MainActivity.class);
    // Passed through from the launching intent, defaulting to true when it lacks the extra.
    intent.putExtra("KEY_START_BUTTON_VIEW", getIntent().getBooleanExtra("KEY_START_BUTTON_VIEW", true));
    // タイムスタンプを付与
    intent.putExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP,System.currentTimeMillis());

    //EAPRToasterからのプッシュ呼び出しなのかチェック
    String strNotification = EAPRToasterService.INSTANCE.getPushParameter(getIntent());
    // pushOpenEvent runs before the null check, so it gets the parameter whether or not one was
    // found.
    EAPRToasterService.INSTANCE.pushOpenEvent(strNotification);
    // Precedence: an RToaster push URI wins over mType, and NEWS_TYPE or ACCOUNT_TYPE wins over
    // the launching intent's own URI.
    if (strNotification != null) {
      EAPLogger.d("EAPRToasterService: " + strNotification);

      intent.setData(Uri.parse(strNotification));
    } else {
      if (mType == NEWS_TYPE) {
        EAPLogger.d("SplashTask : moveNewsMenu() ");
        // The URI is the appSchemePass string with the host string appended.
        intent.setData(Uri.parse(getString(R.string.appSchemePass) + getString(R.string.appHostNewsHome)));
      } else if (mType == ACCOUNT_TYPE) {
        EAPLogger.d("SplashTask : moveAccountMenu() ");
        intent.setData(Uri.parse(getString(R.string.appSchemePass) + getString(R.string.appHostMembership)));
      } else if (getIntent().getData() != null) {
        intent.setData(getIntent().getData());
      }
    }

    startActivity(intent);
    finish();
  }

  /**
   * 現在地取得
   */
  private void locationGet() {

    // Each subscription stores a fresh emitter and starts the settings check with first set to
    // true.
    Observable<Location> observable = Observable.create(e -> {
      mLocationEmitter = e;
      checkLocation(true);
    });
    // The timeout counts from subscription to the first fix, then between fixes: with a 5 s
    // interval and 100 m displacement, a fix at 1 s and none by 4 s raises a TimeoutException,
    // which onError turns into startActivityEvent.
    mLocationObserver = observable.timeout(TIMEOUT_VALUE, TimeUnit.SECONDS)
              .subscribeWith(new DisposableObserver<Location>() {
      @Override
      public void onNext(Location location) {
        if (mPresenter != null) {
          // Every fix, not only the first, goes to the presenter while the stream is open.
          mPresenter.getStoreNear(location);
        }
      }

      @Override
      public void onError(Throwable e) {
        startActivityEvent();
      }

      @Override
      public void onComplete() {
        startActivityEvent();
      }
    });
  }

  /**
   * GPS設定確認
   */
  public void checkLocation(boolean first) {

    // If initLocationSetting has not run, no check is made and the emitter stays open until the
    // timeout fires.
    if (mLocationRequest == null) {
      return;
    }
    // GPS許可、ネットワーク許可版チェック
    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
      .addLocationRequest(mLocationRequest);
    // Asks Google Play services whether the device location settings satisfy mLocationRequest.
    SettingsClient client = LocationServices.getSettingsClient(this);
    Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

    task.addOnSuccessListener(locationSettingsResponse -> {
      EAPLogger.d( "locationSettingsResponse");
      // Both coarse and fine permission must be granted to request updates.
      if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

        if (mFusedLocationClient != null) {
          EAPLogger.d( "checkLocationSettings:requestLocationUpdates");
          requestLocationUpdates();
        }
      } else {
        EAPLogger.d( "locationSettingsResponse:GPS_PERMISSION");
        if (first) {
          // Completing the emitter ends locationGet's observer through onComplete, which calls
          // startActivityEvent.
          mLocationEmitter.onComplete();
        } else {
          if (mLocationEmitter != null) {
            mLocationEmitter.onComplete();
          }
        }
      }
    });

    task.addOnFailureListener(exception -> {
      // RESOLUTION_REQUIRED shows the system settings dialog; any other status does nothing here,
      // leaving the 3-second timeout to move on.
      ApiException apiException = (ApiException) exception;
      int statusCode = apiException.getStatusCode();
      EAPLogger.d("statusCode " + statusCode);

      if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
        try {
          ResolvableApiException e = (ResolvableApiException) exception;
          e.startResolutionForResult(this, REQUEST_CODE_GPS);
          if (mLocationObserver != null) {
            // Disposing stops the timeout while the dialog is open; onActivityResult then restarts
            // locationGet on RESULT_OK or proceeds without location.
            mLocationObserver.dispose();
          }
        } catch (IntentSender.SendIntentException sendIntentException) {
          EAPLogger.w(exception);
        }
      }
    });
  }

  /**
   * 現在値取得
   */
  private void requestLocationUpdates() {
    EAPLogger.d( "requestLocationUpdates");
    // Both fields are set in initLocationSetting, so this is skipped only if that has not run.
    if (mLocationCallBack != null && mFusedLocationClient != null) {
      if (PackageManager.PERMISSION_GRANTED == ActivityCompat
        .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
        EAPLogger.d( "requestLocationUpdates OK");
        // Updates arrive on the calling thread's looper; when called from the settings success
        // listener, that is the main thread.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallBack, Looper.myLooper());
      } else {
        // Without fine permission the settings check runs again with first false, and its
        // permission branch completes the emitter if one exists.
        checkLocation(false);
      }
    }
  }

  /**
   * 位置情報取得設定の初期化
   */
  public void initLocationSetting(Bundle savedInstanceState) {
    // Create the LocationRequest object
    EAPLogger.d("SplashTask : onConnected START");
    mLocationRequest = LocationRequest.create();
    // High accuracy, updates at most every 3000 ms and normally every 5000 ms, and only after
    // moving at least 100 m.
    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    mLocationRequest.setFastestInterval(3000);
    mLocationRequest.setInterval(5000);
    mLocationRequest.setSmallestDisplacement(100.0f);

    mLocationCallBack = new LocationCallback(){
      @Override
      public void onLocationResult(LocationResult locationResult){
        super.onLocationResult(locationResult);
        Location location = locationResult.getLastLocation();
        // Only the latest location in the batch is forwarded, and only once locationGet has
        // created an emitter.
        if (location != null) {
          if (mLocationEmitter != null) {
            EAPLogger.d( "onLocationResult:"+locationResult.toString());
            mLocationEmitter.onNext(location);
          }
        }
      }
    };

    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mFusedLocationClient != null && mLocationCallBack != null) {
      // Removing updates stops mLocationCallBack from being called after the activity is
      // destroyed.
      mFusedLocationClient.removeLocationUpdates(mLocationCallBack);
    }
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_GPS) {
      if (resultCode == RESULT_OK) {
        // RESULT_OK subscribes a new location observable in place of the disposed one; a declined
        // dialog skips location.
        locationGet();
      } else {
        startActivityEvent();
      }
    }
  }

  @Override
  public String getAnalyticsPageData() {
    return null;
  }

  @Override
  public void onLocationChanged(Location location) {
    EAPLogger.d("SplashTask : onLocationChanged");
    // Forwards listener callbacks into the same emitter that mLocationCallBack feeds.
    mLocationEmitter.onNext(location);
  }

  @Override
  public void onPositiveButtonClick() {
    // OK on the finish dialog closes the splash.
    finish();
  }

  @Override
  public void onNegativeButtonClick() {
  }

  @Override
  public boolean isPossiblePop() {
    return false;
  }

  @Override
  public ScreenView getAnalyticsScreenView() {
    return null;
  }


  @Override
  public void showFinishDialog() {
    AlertDialogFragment dialog =
            AlertDialogFragment.newInstance(null, getString(R.string.dialog_finish), getString(R.string.dialog_ok), null, this);
    // Not cancelable, so back or an outside tap cannot dismiss it; the OK button's
    // onPositiveButtonClick finishes the activity.
    dialog.setCancelable(false);
    dialog.show(getSupportFragmentManager(), getString(R.string.dialog_finish_tag));
  }

  @Override
  public void moveAccountMenu(){
    // Only records the choice; startActivityEvent later turns ACCOUNT_TYPE into the membership
    // URI.
    mType = ACCOUNT_TYPE;
  }
}
