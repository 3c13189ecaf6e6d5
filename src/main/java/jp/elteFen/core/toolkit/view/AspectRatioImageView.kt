package jp.elteFen.core.toolkit.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import jp.prisatia.core.R

/**
 * A simple extension of {@link ImageView} that supports both a width and height
 * scale parameter to allow for the application of an aspect ratio to the view. This
 * class overrides the onMeasure method of a traditional {@link ImageView} and
 * manipulates the default measuredHeight of the view to match that of the
 * specified aspect ratio. If a null ratio is given, this view performs the exact
 * same as an {@link ImageView}. The aspect ratio is represented as a Float value from
 * which the width and height dimensions can be calculated.
 */
open class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Set the aspect ratio for this image view. The default
     * is null, which means the aspect ratio is ignored and this view
     * behaves the same as a traditional [ImageView].
     *
     * @param ratio a positive non-zero value that represents the
     *              ratio width / height
     * @throws IllegalArgumentException when zero or negative ratio is provided
     */
    var aspectRatio: Float? = null
        set(value) {
            if (value == null) {
                field = null
            } else {
                // Validation runs before assignment, so a rejected ratio leaves the previous value
                // in place.
                validateRatio(value)
                field = value
            }
        }

    init {
        // Only views inflated with attributes read the scales. Views built in code start with a
        // null ratio.
        if (attrs != null) {
            init(attrs)
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // super runs first so that measuredWidth is known. Only the height is replaced, which
        // means the height spec is overridden.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio != null) {
            // height = width / (width / height)
            val height: Int = Math.round(measuredWidth / aspectRatio!!.toFloat())
            setMeasuredDimension(measuredWidth, height)
        }
    }

    @Throws(IllegalArgumentException::class)
    private fun validateRatio(aspectRatio: Float) {
        if (aspectRatio <= 0) {
            throw IllegalArgumentException("aspect ratio must be greater than 0")
        }
    }

    private fun init(attrs: AttributeSet) {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)

        val width = ta.getInteger(R.styleable.AspectRatioImageView_width_scale, -1)
        val height = ta.getInteger(R.styleable.AspectRatioImageView_height_scale, -1)

        // Both scales are already copied into locals, so the array can be recycled before they are
        // used.
        ta.recycle()

        // A missing scale reads as -1, so the ratio stays null unless both scales are positive.
        // toFloat forces float division: 16 and 9 give about 1.78, not 1.
        if (width <= 0 || height <= 0) {
            return
        }
        // no need for validation given that we can't hit a
        // divide by zero here
        aspectRatio = width / height.toFloat()
    }
}
