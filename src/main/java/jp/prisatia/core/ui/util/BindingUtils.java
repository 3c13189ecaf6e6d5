/*
 * Supplies static data-binding adapters that the binding library invokes when a layout sets the
 * named custom attributes, each applying one bound value to one view. The image adapters hide the
 * view on a null or empty URL; otherwise they make it visible before handing the URL to
 * EAPImageLoader. The rest set layout params or margins, toggle a button, format a date, or attach
 * a dialog-dismissing click, and no state is shared between them.
 */
package jp.prisatia.core.ui.util;

import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.DialogFragment;

import jp.prisatia.core.R;
import jp.prisatia.core.toolkit.image.EAPImageLoader;
import jp.prisatia.core.toolkit.string.StringUtility;

public class BindingUtils {

    @BindingAdapter("imagePlaceholder")
    public static void loadImage(ProgressBar progressBar, int resId) {
        // Both 0 and -1 count as no resource, and in that case the existing progress drawable is
        // left in place rather than cleared.
        if (resId == 0 || resId == -1) {
            return;
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(progressBar.getResources(), resId, null);
            progressBar.setProgressDrawable(drawable);
        }
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String imageURL) {
        if (imageURL == null || imageURL.equals("")) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        }

        // Visibility is reset because an earlier binding with an empty URL may have left the view
        // INVISIBLE.
        imageView.setVisibility(View.VISIBLE);

        EAPImageLoader
                .load(imageView.getContext(), imageURL)
                .into(imageView);
    }

    @BindingAdapter("imageUrlInvisible")
    public static void loadImageInvisible(ImageView imageView, String imageURL) {
        if (imageURL == null || imageURL.equals("")) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        }

        imageView.setVisibility(View.VISIBLE);

        EAPImageLoader
                .load(imageView.getContext(), imageURL)
                .into(imageView);
    }

    /**
     * Unlike the INVISIBLE adapters, GONE frees the layout space. All three attributes must be set
     * in the layout for this adapter to be chosen.
     */
    @BindingAdapter({"imageUrlGone", "imageWidth", "imageHeight"})
    public static void loadImage(ImageView imageView, String imageURL, int width, int height) {
        if (imageURL == null || imageURL.equals("")) {
            imageView.setVisibility(View.GONE);
            return;
        }

        imageView.setVisibility(View.VISIBLE);
        // Fresh LinearLayout params replace the old ones, so any earlier margins or weight are
        // dropped.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        EAPImageLoader
                .load(imageView.getContext(), imageURL)
                .into(imageView);
    }

    @BindingAdapter("tapClose")
    public static void tapClose(View imageView, DialogFragment fragment) {
        // The listener keeps the bound fragment and dismisses it on every click.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.dismiss();
            }
        });
    }

    @BindingAdapter("layout_height")
    public static void setHeight(View view, int height) {
        // The existing params are edited in place, so the view must already have layout params or
        // this throws.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("editTextNotEmpty")
    public static void setEnableButton(Button button, String text) {
        // Re-evaluated on every rebind, so the enabled state follows the bound text as it changes.
        button.setEnabled(StringUtility.exists(text));
    }

    @BindingAdapter("calcDate")
    public static void calcDate(TextView textView, long millis) {
        CharSequence text =  "";

        // Zero or negative values give empty text instead of a formatted date. DateFormat formats
        // in the device's default time zone.
        if (millis > 0) {
            text = DateFormat.format("yyyy/MM/dd", millis);
        }

        textView.setText(text);
    }

    @BindingAdapter("userIconMargin")
    public static void userIconMargin(TextView textView, boolean isUserIcon) {
        // The cast needs margin-aware params from the parent, and the flag only selects which
        // dimension resource becomes the end margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)textView.getLayoutParams();
        if (isUserIcon) {
            layoutParams.setMarginEnd(textView.getContext().getResources().getDimensionPixelSize(R.dimen.detail_card_image_height));
        } else {
            layoutParams.setMarginEnd(textView.getContext().getResources().getDimensionPixelSize(R.dimen.default_large_margin));
        }
        textView.setLayoutParams(layoutParams);
    }
}
