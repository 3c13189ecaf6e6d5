// Stands in for PhotoViewAttacher (com.github.chrisbanes.photoview): pinch and setScale zoom the view about a point.
package com.github.chrisbanes.photoview;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zooms the view via its own scale and pivot, where PhotoView transforms the image matrix; double
 * tap does nothing until a listener is set.
 */
public class PhotoViewAttacher {

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private float minScale = 1f;
    private float maxScale = 3f;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener());
        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scale = Math.max(minScale, Math.min(maxScale, getScale() * detector.getScaleFactor()));
                        setScale(scale, detector.getFocusX(), detector.getFocusY(), false);
                        return true;
                    }
                });
        imageView.setOnTouchListener((v, event) -> {
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            return true;
        });
    }

    public void setMinimumScale(float minimumScale) {
        minScale = minimumScale;
    }

    public void setMaximumScale(float maximumScale) {
        maxScale = maximumScale;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener);
    }

    public float getScale() {
        return imageView.getScaleX();
    }

    /**
     * PhotoView throws on scales outside min to max; this stub applies any.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        imageView.setPivotX(focalX);
        imageView.setPivotY(focalY);
        if (animate) {
            imageView.animate().scaleX(scale).scaleY(scale);
        } else {
            imageView.setScaleX(scale);
            imageView.setScaleY(scale);
        }
    }
}
