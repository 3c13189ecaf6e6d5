/*
 * Reads the default display's size in pixels through WindowManager; a null context leaves the
 * result at 0 by 0.
 */
package jp.co.dravaria.eap.example.app.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import java.util.Objects

object WindowUtil {
    fun defaultDisplaySize(context: Context?): Point {
        val size = Point()
        context?.also {
            // requireNonNull throws if the window service is unavailable.
            val wm = Objects.requireNonNull(it.getSystemService(Context.WINDOW_SERVICE)) as WindowManager
            wm.defaultDisplay.getSize(size)
        }
        return size
    }
}
