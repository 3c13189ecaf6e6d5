/*
 * Pages media views and hooks touches to work with the adapter's attacher and FlingOutLayout. At
 * scale 1.0 it enables dragging on the fling-out layout and lets the pager intercept; otherwise it
 * disables dragging and leaves touches to the child. dispatchTouchEvent also feeds touches to a
 * gesture detector whose confirmed single tap asks the adapter's listener to toggle information
 * visibility.
 */
package jp.co.dravaria.eap.example.app.ui.mediaviewer

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import jp.prisatia.core.toolkit.log.EAPLogger

/**
 * @brief 画像ビューワーをホストするページャー
 */
class MediaViewPager : ViewPager {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val mediaViewPagerAdapter = adapter as? MediaViewPagerAdapter
        val attacher = mediaViewPagerAdapter?.attacher
        val flingOutLayout = mediaViewPagerAdapter?.flingOutLayout
        if (mediaViewPagerAdapter != null && attacher != null && flingOutLayout != null) {
            // 表示倍率が標準の場合のみフリックアウト可能とする
            return if (attacher.scale == ZOOM_TRIGGER_SCALE) {
                flingOutLayout.isDraggable = true
                try {
                    super.onInterceptTouchEvent(ev)
                } catch (e: IllegalArgumentException) {
                    EAPLogger.w(e)
                    true
                }
            } else {
                flingOutLayout.isDraggable = false
                false
            }
        } else {
            // Without the adapter, attacher or fling-out layout, plain pager interception applies,
            // with the same exception handling.
            try {
                return super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                EAPLogger.w(e)
            }
            return true
        }
    }

    /**
     * Its single-tap callback fires only after the detector rules out a double tap.
     */
    private var gestureDetector = GestureDetector(context, object :
        GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(event: MotionEvent) : Boolean {
            (adapter as? MediaViewPagerAdapter)?.let {
                it.listener.onToggleInformationVisibilityCue()
            }
            return super.onSingleTapConfirmed(event)
        }
    })

    override fun dispatchTouchEvent(ev: MotionEvent) : Boolean {
        (adapter as MediaViewPagerAdapter?)?.let {
            // Taps are detected only while the adapter has an attacher.
            if (it.attacher != null) {
                // ViewPagerのタッチイベントをフックして独自処理を行う
                gestureDetector.onTouchEvent(ev)
            }
        }

        // The detector only observes; every event still reaches the normal pager dispatch.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /** フリックアウトを許可する表示倍率 */
        private const val ZOOM_TRIGGER_SCALE = 1.0f
    }
}
