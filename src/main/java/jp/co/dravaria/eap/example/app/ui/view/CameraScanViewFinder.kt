/*
 * Draws an overlay over a camera view: a half-transparent mask with a rounded hole over a centered
 * frame, L-shaped corner marks on the frame edge, larger guide marks just outside it, and a
 * horizontal line across the middle. onLayout sizes and centers frameRect from the view size, the
 * aspect ratio fields, frameWidthRatio and frameHeightFactor. onDraw reads that rect and draws
 * nothing while it is null. One Path object is reset and rebuilt for each of the four layers in
 * turn. The two ratio setters only store the value, so a change shows up after the next layout
 * pass.
 */
package jp.co.dravaria.eap.example.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import jp.prisatia.core.toolkit.log.EAPLogger
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class CameraScanViewFinder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Share of the limiting view dimension the frame takes; 0.75 on a 1080 px wide portrait
         * view gives an 810 px frame width.
         */
        private const val DEFAULT_FRAME_RATIO = 0.75f
        private const val DEFAULT_FRAME_HEIGHT_FACTOR = 1f
    }

    /**
     * Width and height parts of the frame aspect ratio; 1 and 1 give a square frame before
     * frameHeightFactor is applied.
     */
    private var frameRatioWidth = 1f
    private var frameRatioHeight = 1f
    /**
     * Corner curve radius and corner mark arm length in pixels; at 0 each, the frame has sharp
     * corners and zero-length corner marks.
     */
    private var frameCornersRadius = 0
    private var frameCornersSize = 0
    /**
     * Set by invalidateFrameRect on each layout, so a value assigned from outside is replaced at
     * the next layout pass.
     */
    var frameRect: Rect? = null

    /**
     * Paint's default color is black, so alpha 128 gives a half-transparent dark mask.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        alpha = 128
    }
    /**
     * Keeps the default stroke width and color, which draws a black hairline.
     */
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }
    private val laserPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.BLACK
    }
    /**
     * EVEN_ODD leaves the area covered by both the frame outline and the full-view rectangle
     * unfilled, which is what cuts the hole in the mask.
     */
    private val myPath = Path().apply { fillType = Path.FillType.EVEN_ODD }

    /** フレーム幅比率を 0f ～ 1f で指定します */
    var frameWidthRatio: Float = DEFAULT_FRAME_RATIO
        set(value) {
            // Out-of-range values are logged and dropped, keeping the previous ratio.
            if (value < 0f || value > 1f) {
                EAPLogger.w("ratio must be in [0.0, 1.0]")
            } else {
                field = value
            }
        }

    /** 高さを表示比率から変更します */
    var frameHeightFactor: Float = DEFAULT_FRAME_HEIGHT_FACTOR
        set(value) {
            // Only negative values are rejected; 0 is stored and yields a zero-height frame.
            if (value < 0) {
                EAPLogger.w("factor must be positive value")
            } else {
                field = value
            }
        }

    override fun onDraw(canvas: Canvas) {
        // There is no rect before the first layout with a non-zero size, so nothing is drawn until
        // then.
        val rect = frameRect ?: return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val frameTop = rect.top.toFloat()
        val frameLeft = rect.left.toFloat()
        val frameRight = rect.right.toFloat()
        val frameBottom = rect.bottom.toFloat()
        val frameLineLength = frameCornersSize.toFloat()
        // Example: radius 30 with corner size 20 gives round = min(30, 19) = 19; corner size 0
        // gives max(-1, 0) = 0, so there is no curve.
        val frameCornerRound = frameCornersRadius.toFloat()
        // corner radius is limited by the corner line length
        val round = min(frameCornerRound, max(frameLineLength - 1, 0f))

        // draw mask
        myPath.apply {
            reset()
            // The first subpath traces the rounded frame outline clockwise, using each frame
            // corner as the quadratic control point.
            moveTo(frameLeft, frameTop + round)
            quadTo(frameLeft, frameTop, frameLeft + round, frameTop)
            lineTo(frameRight - round, frameTop)
            quadTo(frameRight, frameTop, frameRight, frameTop + round)
            lineTo(frameRight, frameBottom - round)
            quadTo(frameRight, frameBottom, frameRight - round, frameBottom)
            lineTo(frameLeft + round, frameBottom)
            quadTo(frameLeft, frameBottom, frameLeft, frameBottom - round)
            lineTo(frameLeft, frameTop + round)
            // The second subpath covers the whole view; under even-odd filling only the area
            // between the two outlines is painted.
            moveTo(0f, 0f)
            lineTo(viewWidth, 0f)
            lineTo(viewWidth, viewHeight)
            lineTo(0f, viewHeight)
            lineTo(0f, 0f)
        }
        canvas.drawPath(myPath, maskPaint)

        // frame corners
        myPath.apply {
            reset()
            // Each corner is an open L that starts frameLineLength along one edge, runs through
            // the same curve as the mask hole and ends frameLineLength along the other edge, so
            // the strokes follow the hole's outline.
            moveTo(frameLeft, frameTop + frameLineLength)
            lineTo(frameLeft, frameTop + round)
            quadTo(frameLeft, frameTop, frameLeft + round, frameTop)
            lineTo(frameLeft + frameLineLength, frameTop)
            moveTo(frameRight - frameLineLength, frameTop)
            lineTo(frameRight - round, frameTop)
            quadTo(frameRight, frameTop, frameRight, frameTop + round)
            lineTo(frameRight, frameTop + frameLineLength)
            moveTo(frameRight, frameBottom - frameLineLength)
            lineTo(frameRight, frameBottom - round)
            quadTo(frameRight, frameBottom, frameRight - round, frameBottom)
            lineTo(frameRight - frameLineLength, frameBottom)
            moveTo(frameLeft + frameLineLength, frameBottom)
            lineTo(frameLeft + round, frameBottom)
            quadTo(frameLeft, frameBottom, frameLeft, frameBottom - round)
            lineTo(frameLeft, frameBottom - frameLineLength)
        }
        canvas.drawPath(myPath, framePaint)

        //guid
        myPath.apply {
            // Guide marks start 20 px outside each frame corner, and their arms reach 40 px past
            // the frame edge, so each arm is 60 px long in raw pixels, not scaled by screen
            // density.
            val guideMargin = 20f
            val guideLength = 40f
            reset()
            moveTo(frameLeft - guideMargin, frameTop - guideMargin)
            lineTo(frameLeft + guideLength, frameTop - guideMargin)
            moveTo(frameLeft - guideMargin, frameTop - guideMargin)
            lineTo(frameLeft - guideMargin, frameTop + guideLength)
            moveTo(frameRight + guideMargin, frameTop - guideMargin)
            lineTo(frameRight - guideLength, frameTop - guideMargin)
            moveTo(frameRight + guideMargin, frameTop - guideMargin)
            lineTo(frameRight + guideMargin, frameTop + guideLength)
            moveTo(frameRight + guideMargin, frameBottom + guideMargin)
            lineTo(frameRight - guideLength, frameBottom + guideMargin)
            moveTo(frameRight + guideMargin, frameBottom + guideMargin)
            lineTo(frameRight + guideMargin, frameBottom - guideLength)
            moveTo(frameLeft - guideMargin, frameBottom + guideMargin)
            lineTo(frameLeft + guideLength, frameBottom + guideMargin)
            moveTo(frameLeft - guideMargin, frameBottom + guideMargin)
            lineTo(frameLeft - guideMargin, frameBottom - guideLength)
        }
        canvas.drawPath(myPath, guidePaint)

        //laser
        myPath.apply {
            reset()
            // The line sits at half the view height using integer division, for example y = 960
            // for a 1920 px tall view.
            moveTo(frameLeft + frameRight * 0.1f, (height / 2).toFloat())
            lineTo(frameRight * 0.9f, (height / 2).toFloat())
        }
        canvas.drawPath(myPath, laserPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Recomputes the frame on every layout pass, whether or not the bounds changed.
        invalidateFrameRect(
            right - left,
            bottom - top
        )
    }

    private fun invalidateFrameRect(
        viewWidth: Int = width,
        viewHeight: Int = height
    ) {
        // Sizes can be 0 before measurement; returning keeps the existing rect, which stays null
        // until a real size arrives.
        if (viewWidth <= 0 || viewHeight <= 0) return
        var frameWidth: Int
        var frameHeight: Int
        val viewRatio = viewWidth.toFloat() / viewHeight.toFloat()
        val frameRatio = frameRatioWidth / frameRatioHeight
        // A view narrower than the frame ratio is limited by width: 1080x1920 with a 1:1 frame
        // gives width 810 and height 810 / 1 * factor.
        if (viewRatio <= frameRatio) {
            frameWidth = (viewWidth * frameWidthRatio).roundToInt()
            frameHeight = ((frameWidth / frameRatio) * frameHeightFactor).roundToInt()
        } else {
            // Otherwise height limits, and frameWidthRatio scales the height: 1920x1080 gives
            // height 810, width 810 * frameRatio, then height times the factor.
            frameHeight = (viewHeight * frameWidthRatio).roundToInt()
            frameWidth = (frameHeight * frameRatio).roundToInt()
            frameHeight = (frameHeight * frameHeightFactor).roundToInt()
        }
        // Centers the frame; for 1080x1920 and an 810 px square, left = 135 and top = 555, giving
        // the rect (135, 555, 945, 1365).
        val frameLeft = (viewWidth - frameWidth) / 2
        val frameTop = (viewHeight - frameHeight) / 2
        frameRect = Rect(
            frameLeft,
            frameTop,
            frameLeft + frameWidth,
            frameTop + frameHeight
        )
    }
}
