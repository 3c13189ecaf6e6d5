/*
 * Picasso transformation that centre-crops the image to a square, paints it through a shader as a
 * filled circle on a transparent ARGB_8888 bitmap, and strokes a white ring over its edge. Both
 * the source and the square are recycled, so the caller gets only the new bitmap.
 */
package jp.prisatia.core.toolkit.image.config;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops the image to a centred circle with a white border.
 */
public class BorderedCircleTransform implements Transformation {

    private static final int BORDER_WIDTH = 4;

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // For a 300x200 source, size is 200 and the square is cut from x 50, y 0.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                (source.getHeight() - size) / 2, size, size);
        // createBitmap can return the source itself when the crop covers all of it, and that
        // object is still needed by the shader.
        if (squared != source) {
            source.recycle();
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float radius = size / 2f;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(radius, radius, radius, paint);

        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(BORDER_WIDTH);
        // A stroke is centred on its path, so pulling the radius in by 2 px keeps the whole 4 px
        // ring inside the bitmap.
        canvas.drawCircle(radius, radius, radius - BORDER_WIDTH / 2f, border);

        squared.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso uses this key in its cache key for the transformed image.
        return "borderedCircle";
    }
}
