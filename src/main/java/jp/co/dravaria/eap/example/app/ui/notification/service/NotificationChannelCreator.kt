/*
 * Builds the app's first notification channel from string resources and registers it with the
 * system NotificationManager. It also asks the user for the POST_NOTIFICATIONS runtime permission.
 * createChannel gets the channel from getNotificationChannel1, turns badges on and registers it.
 * The permission check works on its own: the grant state and the rationale flag decide whether a
 * request is launched.
 */
package jp.co.dravaria.eap.example.app.ui.notification.service

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import jp.co.dravaria.eap.example.R
import jp.prisatia.core.toolkit.string.ResourceUtils

object NotificationChannelCreator {

    @JvmStatic
    fun getNotificationChannel1(): NotificationChannel {
        val id = ResourceUtils.getString(R.string.notification_channel_1_id)
        val name = ResourceUtils.getString(R.string.notification_channel_1_name)
        return NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
    }

    @JvmStatic
    fun createChannel(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = getNotificationChannel1()
        channel.setShowBadge(true)
        notificationManager.createNotificationChannel(channel)
    }

    private var notificationRequest = false

    /**
     * Request code passed to requestPermissions; the activity's permission result callback
     * receives this value.
     */
    private const val CAMERA_PERMISSION_REQ_CODE = 250

    /**
     * Requests POST_NOTIFICATIONS (plus any extra permissions) unless it is already granted
     * or a rationale should be shown; returns whether a request was made.
     */
    fun checkNotificationPermission(activity: Activity, permission: Array<String>? = null, workNotificationRationale: Boolean = true): Boolean {
        val checkPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
        val isAlreadyRequested = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)
        // No request is made once granted. If not granted, rationale is true and
        // workNotificationRationale is true, the result is false and nothing is requested. The
        // same state with workNotificationRationale false does request.
        val requested = checkPermission != PackageManager.PERMISSION_GRANTED && (!isAlreadyRequested || !workNotificationRationale)
        if (requested) {
            val permissions = arrayListOf(
                Manifest.permission.POST_NOTIFICATIONS
            )
            // Extra permissions go after POST_NOTIFICATIONS in the same single request.
            permission?.forEach {
                permissions.add(it)
            }
            ActivityCompat.requestPermissions(
                activity,
                permissions.toTypedArray(),
                CAMERA_PERMISSION_REQ_CODE
            )
        }
        return requested
    }
}
