/*
 * Looks up the nearest store for a logged-in user and records it on the application. update runs
 * through login, resource-flag and fine-location permission gates, then asks the fused location
 * provider for high-accuracy updates. The callback removes itself at the first result and hands
 * the location to detectNearStore. That queries SplashRepository on the IO scheduler and passes
 * the returned store id to setNearLocation. The initialization flag lives in the companion object,
 * so every instance shares it.
 */
package jp.co.dravaria.eap.example.app

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.reactivex.schedulers.Schedulers
import jp.co.brimetec.engagementanalytics.Ext
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.StoreNearResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.data.SplashRepository
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils

class InStoreDetectionManager(private val myApplication: EAPBaseApplication = MyApplication.getInstance(),
                              private val loginManager: LoginManager = LoginManager.getInstance(),
                              private val resourceUtils: ResourceUtils = ResourceUtils) {
    companion object {
        private const val LOCATION_UPDATE_FASTEST_INTERVAL: Long = 1000
        private const val LOCATION_UPDATE_INTERVAL: Long = 5000

        /**
         * Shared by all instances; the first update call that passes the permission check only
         * sets this and returns, so location is requested from the second such call on.
         */
        private var _isInitialized = false

        // Returns the previous state and marks as initialized
        private fun isInitialized(): Boolean {
            val previous_initialized = _isInitialized
            _isInitialized = true
            return previous_initialized
        }
    }

    fun update(activity: Activity, splashRepository: SplashRepository) {
        if (!loginManager.isLogined()) return
        if (!ResourceUtils.getBoolean(R.bool.enable_in_store_mode)) return
        val permissionAccessFineLocationApproved = ActivityCompat
                .checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if(!permissionAccessFineLocationApproved) {
            return
        }
        if(!isInitialized()) {
            return
        }
        // Asks for high-accuracy fixes every 5000 ms, accepting them as often as every 1000 ms;
        // only the first delivered fix is used.
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.fastestInterval = LOCATION_UPDATE_FASTEST_INTERVAL
        locationRequest.interval = LOCATION_UPDATE_INTERVAL

        val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(activity)

        val locationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                // When an event is received, stop the location update.
                fusedLocationClient.removeLocationUpdates(this)

                // A result without a last location ends here, with updates already removed and no
                // store lookup.
                val current_location = locationResult.lastLocation?:return
                detectNearStore(current_location, splashRepository)
            }

            /**
             * Location情報が取得できないとき
             */
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                if (!locationAvailability.isLocationAvailable) {
                    // Location is unavailable, stop the location update.
                    fusedLocationClient.removeLocationUpdates(this)
                }
            }
        }

        // Callbacks run on the main looper, so the removal calls above happen on the main thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallBack, Looper.getMainLooper())
    }

    /**
     * Only onSuccess is overridden; anything else goes to NetworkObserver's own handling.
     */
    internal fun detectNearStore(location: Location, splashRepository: SplashRepository) {
        val single = splashRepository.getStoreNear(location).subscribeOn(Schedulers.io())
        single.subscribe(object:NetworkObserver<StoreNearResponse>(){
            override fun onSuccess(store: StoreNearResponse) {
                val store_id = store.storeId
                EAPLogger.d("store id: " + store_id)
                setNearLocation(store_id)
            }
        })
    }

    /**
     * A null id leaves the detected-store dimension untouched and sets the EXT1 extra value to
     * null instead.
     */
    fun setNearLocation(storeId: String?) {
        if(storeId != null) {
            myApplication.setCustomDimensionDetectedStore(storeId)
        } else {
            myApplication.setExtraValue(Ext.Type.EXT1, null)
        }
    }
}
