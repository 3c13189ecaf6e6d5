/*
 * ImageView that clips its content to a rectangle with 8 dp rounded corners. The path is rebuilt
 * from the current width and height on every draw, so the clip follows size changes without any
 * layout hook.
 */
package jp.prisatia.core.toolkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 8f;

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Turns the dp radius into pixels on each draw, giving 24 px at density 3.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // save and restore confine the clip to the image drawn by super.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
