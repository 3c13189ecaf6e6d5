package jp.co.dravaria.eap.example.app.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationRequest

object LocationUtil {

    private val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * High accuracy, every 5 s and at most every 3 s, as the splash screen asks.
     */
    fun createLocationRequest(): LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 5000
        fastestInterval = 3000
    }

    /**
     * True when both location permissions are granted. Otherwise asks for them and returns false;
     * the answer comes to onRequestPermissionsResult with requestCode.
     */
    fun checkPermission(activity: Activity, requestCode: Int): Boolean {
        if (PERMISSIONS.all { ActivityCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return true
        }
        ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode)
        return false
    }
}
