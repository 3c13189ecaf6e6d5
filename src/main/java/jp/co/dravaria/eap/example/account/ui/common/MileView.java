/*
 * Custom View that draws one integer centred in its bounds and animates it counting up from zero
 * to a target. update starts a ValueAnimator whose ticks store the current value and call
 * invalidate, and onDraw then renders that value in the styled colour. Nothing is drawn before the
 * first update call, because onDraw only draws once an animator exists. The text colour is read
 * once from the MileView styleable at construction.
 */
package jp.co.dravaria.eap.example.account.ui.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import jp.co.dravaria.eap.example.R;

public class MileView extends View {

    /**
     * Length of each count-up animation, in milliseconds.
     */
    private static final int DURATION = 1000;

    private Context mContext;
    private AttributeSet mAttrs;
    private int mDefStyleAttr;

    private int mColor;
    private ValueAnimator mPoint;
    /**
     * mCurrentValue is the number drawn now; mActualValue is the target passed to update and caps
     * the animated value.
     */
    private int mCurrentValue;
    private int mActualValue;

    public MileView(Context context) {
        this(context, null);
    }

    public MileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        mAttrs = attrs;
        mDefStyleAttr = defStyleAttr;

        mActualValue = 0;
        mCurrentValue = 0;

        // The colour is read from the first index of the MileView styleable and falls back to
        // black when the attribute is absent; the TypedArray is recycled right after reading.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MileView, mDefStyleAttr, 0);
        mColor = typedArray.getColor(0, Color.BLACK);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.mile_point_value_font_size));
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(mColor);

        String text = null;
        if (mPoint != null) {
            // Values above 1000 get grouping separators from the default locale, e.g. 12345 draws
            // as "12,345" under an English locale, while 1000 itself stays "1000".
            if (mCurrentValue > 1000) {
                text = String.format("%,3d", mCurrentValue);
            } else {
                text = String.valueOf(mCurrentValue);
            }

            float length = paint.measureText(text);

            // With right alignment, x = (width + textWidth) / 2 places the right edge so the text
            // is centred horizontally. Subtracting the mean of descent and ascent from half the
            // height centres the glyphs vertically.
            canvas.drawText(text,
                    (canvas.getWidth() + length) / 2,
                    (int) (canvas.getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2)),
                    paint
            );
        }
    }

    public void update(int point) {

        mActualValue = point;

        // Cancelling the running animation before creating the new one keeps two animators from
        // writing mCurrentValue at the same time.
        if (mPoint != null) {
            mPoint.cancel();
        }
        mPoint = ValueAnimator.ofInt(0, point);
        mPoint.setDuration(DURATION);
        mPoint.setInterpolator(new AccelerateInterpolator());
        mPoint.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCurrentValue = (int) animation.getAnimatedValue();
                // Clamps the animated value so this listener never shows a number past the target.
                if (mCurrentValue >= mActualValue) {
                    mCurrentValue = mActualValue;
                }

                invalidate();
            }
        });
        mPoint.start();
    }

}
