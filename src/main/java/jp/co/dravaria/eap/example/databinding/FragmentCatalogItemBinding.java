/*
 * Declares the typed view handle for the catalog item layout: a LinearLayout container and a
 * RecyclerView exposed as final fields, plus static inflate and bind factories. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_catalog_item. That call
 * returns the concrete binding, which fills these fields through the protected constructor.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentCatalogItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, RecyclerView recyclerView) {
        // The local field count tells the base class how many observables it may track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCatalogItemBinding)ViewDataBinding.<FragmentCatalogItemBinding>inflateInternal(inflater, R.layout.fragment_catalog_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated detached and gets no layout params from a
        // parent.
        return (FragmentCatalogItemBinding)ViewDataBinding.<FragmentCatalogItemBinding>inflateInternal(inflater, R.layout.fragment_catalog_item, null, false, component);
    }
    public static FragmentCatalogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated root view of this layout.
        return (FragmentCatalogItemBinding)bind(component, view, R.layout.fragment_catalog_item);
    }
}
