/*
 * Moves a screen's root view vertically as the user drags, closes the activity once it passes a
 * sixth of the display height, and otherwise eases the view back. No offset is stored here, so
 * callers pass the returned translation into the next call. Two helpers set slide-from-bottom
 * transitions.
 */
package jp.co.dravaria.eap.example.app.util.animator

import android.app.Activity
import android.view.View
import android.view.animation.DecelerateInterpolator
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.util.WindowUtil

object ViewAnimatorManager {

    /**
     * Subtracting distanceY means a negative distance raises the offset: a current offset of 40
     * with a distanceY of -20 gives 60.
     */
    fun onScrollMoveView(activity: Activity, rootView: View?, translationY: Float, distanceY: Float): Float {
        rootView?.scrollY = 0
        val movedTranslationY = translationY - distanceY
        rootView?.translationY = movedTranslationY

        ViewAnimator.animate(rootView)
            .translationY(movedTranslationY)
            .duration(10)
            .start()

        // Close the screen once it has been dragged down past a sixth of the display height
        if (movedTranslationY > WindowUtil.defaultDisplaySize(activity).y / 6f) {
            activity.finish()
        }
        return movedTranslationY
    }

    fun backViewAnimation(rootView: View?, webViewTranslationY: Float):Float {

        // When the view is already at rest, no animation starts and the same 0 is returned.
        if (webViewTranslationY == 0f) {
            return webViewTranslationY
        }
        ViewAnimator.animate(rootView)
            .translationY(webViewTranslationY, 0f)
            .interpolator(DecelerateInterpolator())
            .duration(300)
            .start()

        return 0f

    }

    fun finishAnimation(activity: Activity?){
        activity?.overridePendingTransition(R.anim.none, R.anim.end_bottom)
    }

    fun startAnimation(){
        MyApplication.getInstance().mCurrentActivity?.overridePendingTransition(R.anim.start_bottom, R.anim.none)
    }
}
