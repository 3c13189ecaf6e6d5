/*
 * Wraps a view's click handler so the view is disabled while the click runs and re-enabled one
 * second later, blocking repeated taps.
 */
package jp.elteFen.datamodel.extensions

import android.view.View

object ClickEventUtils {

    fun setViewOnClickListener(target: View, onclickListener: View.OnClickListener) {
        val gap = 1000L
        target.setOnClickListener {
            target.isEnabled = false
            onclickListener.onClick(target)
            target.postDelayed({
                target.isEnabled = true
            }, gap)
        }
    }
}
