/*
 * Shows a centered row of radio buttons as page dots. setCount rebuilds one button per page and
 * selects the first. setCurrentPosition clamps an index into range and checks that button, and the
 * RadioGroup unchecks the previous one. setCount must run before setCurrentPosition, since the
 * clamp uses the stored count.
 */
package jp.co.dravaria.eap.example.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup
import jp.co.dravaria.eap.example.R

class ViewPagerIndicator : RadioGroup {
    private var mCount = 0

    constructor(context : Context) : this(context, null)
    constructor(context : Context, attrs : AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setCount(count : Int) {
        mCount = count
        removeAllViews()
        for (i in 0 until count) {
            val button = RadioButton(context)
            // The buttons are neither focusable nor clickable, so only setCurrentPosition changes
            // which dot is checked.
            button.isFocusable = false
            button.isClickable = false
            button.setPadding(
                resources.getDimensionPixelSize(R.dimen.default_margin),
                resources.getDimensionPixelSize(R.dimen.default_micro_margin),
                resources.getDimensionPixelSize(R.dimen.default_margin),
                resources.getDimensionPixelSize(R.dimen.default_micro_margin)
            )
            button.setButtonDrawable(R.drawable.indicator)
            addView(button)
        }
        // -1 is clamped to 0, so the first dot is checked whenever count is positive.
        setCurrentPosition(-1)
    }

    fun setCurrentPosition(position : Int) {
        var position = position
        // Clamping examples with three dots: 5 becomes 2 and -4 becomes 0; with no dots any index
        // becomes -1 and nothing is checked.
        if (position >= mCount) {
            position = mCount - 1
        }
        if (position < 0) {
            position = if (mCount > 0) 0 else -1
        }
        if (position in 0 until mCount) {
            (getChildAt(position) as RadioButton).isChecked = true
        }
    }
}
