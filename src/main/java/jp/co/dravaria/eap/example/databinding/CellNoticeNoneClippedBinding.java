/*
 * Declares the binding type for the cell_notice_none_clipped layout, exposing two image views and
 * two text views and no bound variable. Callers obtain it through the inflate overloads, or
 * through bind on an existing root. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate; the deprecated ones make the actual inflateInternal or bind call for
 * R.layout.cell_notice_none_clipped.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellNoticeNoneClippedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgNoneClipped;

    @NonNull
    public final ImageView imgNoneClippedHowTo;

    @NonNull
    public final CustomFontTextView textNoneClipped;

    @NonNull
    public final CustomFontTextView textSubNoneClipped;

    /**
     * Parameter order is image, second image, text, sub text. The subclass must keep this order,
     * since swapped views of the same type would still compile.
     */
    protected CellNoticeNoneClippedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgNoneClipped, ImageView imgNoneClippedHowTo,
        CustomFontTextView textNoneClipped, CustomFontTextView textSubNoneClipped) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNoneClipped = imgNoneClipped;
        this.imgNoneClippedHowTo = imgNoneClippedHowTo;
        this.textNoneClipped = textNoneClipped;
        this.textSubNoneClipped = textSubNoneClipped;
    }

    /**
     * attachToRoot true adds the layout under root. False uses root only for layout parameters.
     */
    @NonNull
    public static CellNoticeNoneClippedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellNoticeNoneClippedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellNoticeNoneClippedBinding>inflateInternal(inflater, R.layout.cell_notice_none_clipped, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so attaching the returned root is left to the caller.
     */
    @NonNull
    public static CellNoticeNoneClippedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellNoticeNoneClippedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CellNoticeNoneClippedBinding>inflateInternal(inflater, R.layout.cell_notice_none_clipped, null, false, component);
    }

    /**
     * Wraps an existing cell_notice_none_clipped root view instead of inflating a new one.
     */
    public static CellNoticeNoneClippedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellNoticeNoneClippedBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellNoticeNoneClippedBinding)bind(component, view, R.layout.cell_notice_none_clipped);
    }
}
