/*
 * A ViewPager whose swipe paging can be switched off at runtime through isSwappable.
 */
package jp.co.dravaria.eap.example.catalog.ui.viewer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

open class HackyViewPager : ViewPager {
    /**
     * When false, both touch overrides return false without calling ViewPager, so the pager
     * neither intercepts its children's gestures nor pages on its own touches.
     */
    var isSwappable = true

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return (if (isSwappable) super.onTouchEvent(ev) else false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return (if (isSwappable) super.onInterceptTouchEvent(ev) else false)
    }
}
