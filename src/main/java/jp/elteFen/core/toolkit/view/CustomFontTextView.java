/*
 * A TextView that chooses its typeface and a few text settings from layout attributes when it is
 * built. Each constructor hands its arguments to initialize, which reads family, weight and shadow
 * from the CustomFont styleable, takes Noto Sans typefaces from a FontManager built over the app's
 * assets, and normally ends by turning off font padding.
 */
package jp.elteFen.core.toolkit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import jp.prisatia.core.R;
import jp.prisatia.core.toolkit.view.FontManager;

/**
 * Noto Sans Japaneseを利用するためのTextView
 * attrs.xml内にparamを指定する
 */
public class CustomFontTextView extends AppCompatTextView {

    /**
     * フォントファミリーとしてシステムのデフォルトフォントを利用する
     **/
    private static final int FAMILY_SYSTEM = 99;
    /**
     * フォントファミリーとしてNoto Sans Japaneseを利用する
     **/
    private static final int FAMILY_NOTOSANS = 1;

    /**
     * Noto Sans Japanese Lightを利用する
     **/
    private static final int WEIGHT_LIGHT = 2;
    /**
     * Noto Sans Japanese Regularを利用する
     **/
    private static final int WEIGHT_REGULAR = 1;
    /**
     * Noto Sans Japanese Mediumを利用する
     **/
    private static final int WEIGHT_MEDIUM = 3;

    public CustomFontTextView(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    /**
     * 初期化する
     */
    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        // In the layout editor preview all setup is skipped, so no FontManager is built and the
        // default text style shows.
        if (this.isInEditMode()) {
            return;
        }

        FontManager fontManager = new FontManager(context.getAssets());
        // With no XML attributes, as from the one-argument constructor, the view gets Regular with
        // no padding, and the shadow and line spacing steps never run.
        if (attrs == null) {
            setTypeface(fontManager.getNotoSansJapaneseRegular());
            // パディングを除去
            setIncludeFontPadding(false);
            return;
        }
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomFont, defStyleAttr, 0);
        // An unset family falls back to FAMILY_SYSTEM, which reaches the default branch and keeps
        // the inherited typeface; an unset weight means Regular.
        final int family = array.getInt(R.styleable.CustomFont_family, FAMILY_SYSTEM);
        final int weight = array.getInt(R.styleable.CustomFont_weight, WEIGHT_REGULAR);
        final boolean shadow = array.getBoolean(R.styleable.CustomFont_shadow, false);
        // All three values are copied into locals first because the TypedArray must not be read
        // after recycle.
        array.recycle();

        switch (family) {
            case FAMILY_NOTOSANS:
                final Typeface typeface;
                switch (weight) {
                    case WEIGHT_LIGHT:
                        typeface = fontManager.getNotoSansJapaneseLight();
                        break;
                    case WEIGHT_REGULAR:
                        typeface = fontManager.getNotoSansJapaneseRegular();
                        break;
                    case WEIGHT_MEDIUM:
                        typeface = fontManager.getNotoSansJapaneseMedium();
                        break;
                    default:
                        // An unknown weight, for example 4, returns here, so shadow, line spacing
                        // and the padding change are skipped along with the typeface.
                        return;
                }
                setTypeface(typeface);
                break;
            default:
                break;
        }
        if (shadow) {
            setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK);
        }
        // A 1.3 multiplier with no extra spacing is applied only when the current multiplier is
        // exactly 0; any other value is kept.
        if (getLineSpacingMultiplier() == 0) {
            setLineSpacing(0f, 1.3f);
        }
        // パディングを除去
        setIncludeFontPadding(false);
    }
}
