/*
 * Declares the binding for the cell_detail_map_store layout: it exposes six views as public fields
 * and holds the StoreMapItemViewModel that gets rendered. Rendering is left to a subclass through
 * the abstract setStore. The static inflate and bind methods create a binding from the layout
 * resource or attach one to an existing view, with the default or an explicit binding component.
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
import jp.co.dravaria.eap.example.store.ui.map.StoreMapItemViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellDetailMapStoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final View articleUnderLine;
    @NonNull
    public final CustomFontTextView distance;
    @NonNull
    public final CustomFontTextView distanceInfo;
    @NonNull
    public final CustomFontTextView postName;
    @NonNull
    public final CustomFontTextView shopName;
    @Bindable
    protected StoreMapItemViewModel mStore;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
     * located by the subclass, so this constructor only stores them.
     */
    protected CellDetailMapStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow,
            View articleUnderLine, CustomFontTextView distance, CustomFontTextView distanceInfo,
            CustomFontTextView postName, CustomFontTextView shopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.articleUnderLine = articleUnderLine;
        this.distance = distance;
        this.distanceInfo = distanceInfo;
        this.postName = postName;
        this.shopName = shopName;
    }

    /**
     * Implementations are expected to assign mStore and schedule a rebind so getStore and the
     * views agree.
     */
    public abstract void setStore(@Nullable StoreMapItemViewModel store);

    @Nullable
    public StoreMapItemViewModel getStore() {
        return mStore;
    }

    /**
     * parent supplies layout params for the root; with attachToParent true the root is also added
     * to parent.
     */
    @NonNull
    public static CellDetailMapStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate variant ends here or in the parentless form, both calling inflateInternal with
     * the same layout id.
     */
    @NonNull
    @Deprecated
    public static CellDetailMapStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<CellDetailMapStoreBinding>inflateInternal(inflater, R.layout.cell_detail_map_store, parent, attachToParent, component);
    }
    /**
     * With no parent the root gets no parent layout params and is not attached anywhere.
     */
    @NonNull
    public static CellDetailMapStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellDetailMapStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellDetailMapStoreBinding>inflateInternal(inflater, R.layout.cell_detail_map_store, null, false, component);
    }
    @NonNull
    public static CellDetailMapStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellDetailMapStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from cell_detail_map_store; the cast
        // assumes that layout produced the view.
        return (CellDetailMapStoreBinding)bind(component, view, R.layout.cell_detail_map_store);
    }
}
