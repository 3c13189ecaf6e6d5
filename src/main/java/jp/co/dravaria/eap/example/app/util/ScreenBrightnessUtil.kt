/*
 * Raises an activity's window brightness to full and schedules a return to the system brightness
 * 60 seconds later on a Handler. By default that Handler runs on the context's main looper.
 * Calling maxBrightness again cancels the pending revert and restarts the 60 second wait.
 */
package jp.co.dravaria.eap.example.app.util

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.WindowManager

class ScreenBrightnessUtil(
    val context: Context,
    val revertHandle: Handler = Handler(context.mainLooper)
) {
    private val MAX_SCREEN_BRIGHTNESS_TERM = 60 * 1000L // 画面の設定を元に戻すまでの時間

    private var revertRunnable: Runnable? = null

    fun maxBrightness(activity: Activity) {
        // Cancelling first keeps at most one revert pending.
        revertRunnable?.let { revertHandle.removeCallbacks(it) }
        val params = activity.window.attributes
        params.screenBrightness =
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        activity.window.attributes = params
        val runnable = Runnable { revert(activity) }
        revertRunnable = runnable
        revertHandle.postDelayed(runnable, MAX_SCREEN_BRIGHTNESS_TERM)
    }

    fun revert(activity: Activity) {
        val params = activity.window.attributes
        // BRIGHTNESS_OVERRIDE_NONE gives control back to the user's system brightness setting.
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        activity.window.attributes = params
    }
}
