/*
 * A ViewPager whose swiping can be switched off: while disabledScroll is true it neither
 * intercepts nor handles touches, leaving them to the child pages. An IllegalArgumentException
 * from the superclass's intercept is logged and treated as no interception.
 */
package jp.co.dravaria.eap.example.catalog.ui.viewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import jp.prisatia.core.toolkit.log.EAPLogger;

public class InterceptViewPager extends HackyViewPager {

    private boolean disabledScroll = false;

    public InterceptViewPager(Context context) {
        super(context);
    }

    public InterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves every gesture with the child page while scrolling is
        // disabled.
        if (disabledScroll) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            EAPLogger.d(e);
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here ignores the gesture, so the pager does not move.
        if (disabledScroll) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setDisabledScroll(boolean disable) {
        disabledScroll = disable;
    }

}
