/*
 * Feeds every touch to both a ScaleGestureDetector and a GestureDetector. Pinches change mScale,
 * which stays within 1 to MAX_SCALE. Drags pan the child only while it is zoomed. Taps and each
 * zoom stage go to the optional listener. With touch turned off, events are left to the parent.
 */
package jp.co.dravaria.eap.example.catalog.ui.viewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Catalog page: pinch zooms the child view (1x to 4x), a drag pans it while zoomed, a single tap is
 * reported to the listener.
 */
public class ZoomView extends FrameLayout {

    private static final float MAX_SCALE = 4.0f;

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private ZoomViewListener mListener;
    private boolean mTouchable = true;
    /**
     * Current zoom. At 1.0 the page is unzoomed, drags do nothing, and the end of a pinch reports
     * onMinScale.
     */
    private float mScale = 1.0f;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (mListener != null) mListener.onZoomStarted(mScale, detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scale factors multiply: at 2.0, a pinch factor of 1.5 gives 3.0, a factor of 3
                // would give 6.0 and is clamped to 4.0, and shrinking stops at 1.0.
                mScale = Math.max(1.0f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                // Zero offsets re-clamp the current translation to the bounds of the new scale, so
                // zooming out pulls a panned page back in.
                applyTransform(0, 0);
                if (mListener != null) mListener.onZooming(mScale, detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (mListener == null) return;
                mListener.onZoomEnded(mScale, detector.getFocusX(), detector.getFocusY());
                // The exact comparison works because the clamp itself sets mScale to 1.0f whenever
                // it would go lower.
                if (mScale == 1.0f) mListener.onMinScale();
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector go on to report the scrolls and
                // taps of this gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) mListener.onSingleTap();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScale == 1.0f) return false;
                // The detector's distances run from the current point back to the previous one, so
                // they are negated to move the child with the finger.
                applyTransform(-distanceX, -distanceY);
                return true;
            }
        });
    }

    /** Scales the child and moves it by dx/dy, keeping it over the view. */
    private void applyTransform(float dx, float dy) {
        View child = getChildAt(0);
        if (child == null) return;
        // Example: at scale 2 on a 1000 px wide view, the child may be translated at most 500 px
        // each way.
        float maxX = (mScale - 1.0f) * getWidth() / 2;
        float maxY = (mScale - 1.0f) * getHeight() / 2;
        child.setScaleX(mScale);
        child.setScaleY(mScale);
        child.setTranslationX(Math.max(-maxX, Math.min(maxX, child.getTranslationX() + dx)));
        child.setTranslationY(Math.max(-maxY, Math.min(maxY, child.getTranslationY() + dy)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchable) return false;
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // While touchable, the view claims the whole event stream, so both detectors see every
        // later move of the gesture.
        return true;
    }

    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }

    public void setListener(ZoomViewListener listener) {
        mListener = listener;
    }

    /** Drops the page image so its bitmap can be freed. */
    public void recycle() {
        View child = getChildAt(0);
        if (child instanceof ImageView) ((ImageView) child).setImageDrawable(null);
    }

    public interface ZoomViewListener {
        void onSingleTap();

        void onZoomStarted(float scale, float focusX, float focusY);

        void onZooming(float scale, float focusX, float focusY);

        void onZoomEnded(float scale, float focusX, float focusY);

        void onMinScale();
    }
}
