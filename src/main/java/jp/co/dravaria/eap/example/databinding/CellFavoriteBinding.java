/*
 * Declares the binding for the cell_favorite layout: its ConstraintLayout container, icon and name
 * views plus the BrandModel being shown. setBrand is abstract, so assigning the model and
 * refreshing the views is left to a subclass. The static inflate and bind methods create a binding
 * from the layout or attach one to an existing view.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;

public abstract class CellFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cellContainer;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @Bindable
    protected BrandModel mBrand;

    /**
     * Views are supplied already located; _localFieldCount tells the base class how many
     * observable fields the subclass watches.
     */
    protected CellFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cellContainer, ImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellContainer = cellContainer;
        this.icon = icon;
        this.name = name;
    }

    public abstract void setBrand(@Nullable BrandModel brand);

    @Nullable
    public BrandModel getBrand() {
        return mBrand;
    }

    /**
     * parent supplies layout params; attachToParent decides whether the root is added to it.
     */
    @NonNull
    public static CellFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<CellFavoriteBinding>inflateInternal(inflater, R.layout.cell_favorite, parent, attachToParent, component);
    }
    @NonNull
    public static CellFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parentless form passes null and false, so the root has no parent layout params.
        return ViewDataBinding.<CellFavoriteBinding>inflateInternal(inflater, R.layout.cell_favorite, null, false, component);
    }
    @NonNull
    public static CellFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from cell_favorite.
        return (CellFavoriteBinding)bind(component, view, R.layout.cell_favorite);
    }
}
