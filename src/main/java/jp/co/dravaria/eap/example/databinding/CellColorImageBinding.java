package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.ItemImageModel;

/**
 * Base for the color image cell. It holds the background view, the main image and the
 * ItemImageModel variable.
 */
public abstract class CellColorImageBinding extends ViewDataBinding {
    @NonNull
    public final View imageBackground;
    @NonNull
    public final ImageView mainImage;
    @Bindable
    protected ItemImageModel mImage;

    protected CellColorImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View imageBackground, ImageView mainImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBackground = imageBackground;
        this.mainImage = mainImage;
    }

    public ItemImageModel getImage() {
        return mImage;
    }

    public abstract void setImage(@Nullable ItemImageModel image);

    @NonNull
    public static CellColorImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellColorImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<CellColorImageBinding>inflateInternal(inflater, R.layout.cell_color_image, root, attachToRoot, component);
    }

    @NonNull
    public static CellColorImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellColorImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout's root params are not resolved against any container.
        return ViewDataBinding.<CellColorImageBinding>inflateInternal(inflater, R.layout.cell_color_image, null, false, component);
    }

    public static CellColorImageBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellColorImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated cell_color_image layout.
        return (CellColorImageBinding)bind(component, view, R.layout.cell_color_image);
    }
}
