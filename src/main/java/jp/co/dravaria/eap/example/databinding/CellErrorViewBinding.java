/*
 * Declares the binding for the cell_error_view layout, exposing its icon and title views and a
 * bindable defaultWhite flag that drives the row's background. The static inflate and bind methods
 * create a binding from that layout, with or without a parent, or attach one to an existing view.
 */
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellErrorViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CustomFontTextView title;
    @Bindable
    protected boolean mDefaultWhite;

    /**
     * Views arrive already located by the subclass; this constructor only stores them.
     */
    protected CellErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, CustomFontTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setDefaultWhite(boolean defaultWhite);

    public boolean getDefaultWhite() {
        return mDefaultWhite;
    }

    /**
     * parent supplies layout params; attachToParent decides whether the root is added to it.
     */
    @NonNull
    public static CellErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<CellErrorViewBinding>inflateInternal(inflater, R.layout.cell_error_view, parent, attachToParent, component);
    }
    @NonNull
    public static CellErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parentless form passes null and false, so the root has no parent layout params.
        return ViewDataBinding.<CellErrorViewBinding>inflateInternal(inflater, R.layout.cell_error_view, null, false, component);
    }
    @NonNull
    public static CellErrorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from cell_error_view.
        return (CellErrorViewBinding)bind(component, view, R.layout.cell_error_view);
    }
}
