/*
 * Lets the user drag its single child freely and decides on release whether the child flies out or
 * snaps back. A ViewDragHelper receives the touch stream through onInterceptTouchEvent and
 * onTouchEvent. Each move recomputes isDismissing from the vertical offset and reports the rate to
 * the listener. onLayout records the child's resting position in basePoint, which checkFlingOut
 * uses to settle the child back, and computeScroll advances that settle animation frame by frame.
 * A host can set isDraggable to false to stop new drags from being captured.
 */
package jp.co.dravaria.eap.example.app.ui.mediaviewer

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 *
 * 子Viewをドラッグで画面外へ飛ばせるレイアウト
 *
 *
 */
class FlingOutLayout(context: Context, val listener: FlingOutListener)
    : FrameLayout(context) {
    /** Flingingの割合が閾値を超えているか否か     */
    var isDismissing = true
        /**
         * Starts true and is recomputed on each position change during a drag; checkFlingOut reads
         * the last value.
         */
        private set

    /** Flingingを可能とするかを設定する   */

    var isDraggable = true

    /** ViewのFlingingを制御するクラス    */
    private val viewDragHelper: ViewDragHelper = ViewDragHelper.create(this, 1.0F, object : ViewDragHelper.Callback() {

        // A drag is captured only while isDraggable is set and the touched child is visible.
        override fun tryCaptureView(view: View, pointerId: Int): Boolean {
            return isDraggable && view.visibility == View.VISIBLE
        }

        // Rate example: measuredHeight 1000 and the child moved 400 px up or down from basePoint
        // gives 0.4, above 0.3, so isDismissing is true; 200 px gives 0.2 and false. Moves past
        // the full height are capped at 1.
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
            // Viewのフリンギング割合の算出
            val visibilityRate = minOf(1f, (top - basePoint.y.toFloat()).absoluteValue / measuredHeight)
            // 移動割合に応じて、FlingOut対象となるView（UI）の「閉じる」判定
            isDismissing = visibilityRate > FLING_OUT_RATE_THRESHOLD
            // Flinging中の状況をリスナーへ通知する
            listener.onFlinging(visibilityRate, isDismissing)
        }

        override fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float) {
            super.onViewReleased(releasedChild, xVelocity, yVelocity)
            // The vertical release velocity alone, together with the last isDismissing, picks
            // fly-out or snap-back.
            checkFlingOut(yVelocity)
        }

        // Returning the proposed coordinate unchanged leaves the child unconstrained on both axes.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return left
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return top
        }

        override fun getViewVerticalDragRange(child: View): Int {
            // 0より大きい値を返して縦方向のドラッグを有効にする
            return 1
        }
    })

    /** 本クラスでコントロールするViewのBasePoint   */
    private lateinit var basePoint: Point

    /** Flingingのイベント通知をトリガする
     *
     *     [.checkFlingOut]より、最終的なFlingOutイベントが通知される   */
    interface FlingOutListener {
        /** Flinging中における「Viewの移動割合」と「FlingOut判定」を提供する
         * @param flingingRate ViewのFlinging割合（0～1）
         *     0：元の位置，1：Viewの高さ以上移動
         * @param isFlingingOut 割合が[.FLING_OUT_RATE_THRESHOLD]を超えているか否か
         */
        fun onFlinging(flingingRate: Float, isFlingingOut: Boolean)

        /** ViewがFlingOutしたことを通知する   */
        fun onFlingOut()
    }

    /** 与えられた`yVelocity`と移動割合の判定から、ViewをFlingOutさせるか否か判定する
     * @param yVelocity Flingingの速度
     */
    private fun checkFlingOut(yVelocity: Float) {
        // 閾値以上ドラッグした or 閾値を超える速度で離した場合はFlingOut
        if (abs(yVelocity) > FLING_OUT_VELOCITY_THRESHOLD || isDismissing) {
            // The child stays where the drag ended; finishing the fling-out is left to the
            // listener.
            invalidate()
            listener.onFlingOut()
        } else {
            // Viewを元の位置に戻す
            viewDragHelper.settleCapturedViewAt(basePoint.x, basePoint.y)
            // The redraw leads to computeScroll, which drives the settle animation started above.
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The helper decides when to take a gesture away from the child and start a drag.
        return viewDragHelper.shouldInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this layout and its helper.
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Exactly one child is required, since dragging, basePoint and settling all target child
        // 0.
        if (childCount != 1) {
            throw IllegalStateException("対象となるViewを1つのみセットしてください。")
        }
        basePoint = Point(getChildAt(0).left, getChildAt(0).top)
    }

    override fun computeScroll() {
        super.computeScroll()
        // Each frame advances the settle; while it reports more to do, another frame is requested.
        val isContinue = viewDragHelper.continueSettling(true)
        if (isContinue) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    companion object {
        /** ViewのFlingingにおいて判断材料とする`Velocity`のThreshold  */
        private const val FLING_OUT_VELOCITY_THRESHOLD = 1500

        /** FlingOutと判定する移動割合のThreshold */
        private const val FLING_OUT_RATE_THRESHOLD = 0.3f
    }

}
