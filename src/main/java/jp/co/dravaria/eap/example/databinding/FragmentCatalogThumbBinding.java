/*
 * Declares the typed view handle for the catalog thumbnail layout: a toolbar with close button,
 * icon space and title, plus a RecyclerView pager, each exposed as a final field. The static
 * inflate and bind overloads all resolve to ViewDataBinding with R.layout.fragment_catalog_thumb.
 * The returned instance fills these fields through the protected constructor; the root FrameLayout
 * has no field here.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentCatalogThumbBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar catalogViewerToolbar;
    @NonNull
    public final RecyclerView recyclerViewPager;
    @NonNull
    public final ImageButton toolbarCloseButton;
    @NonNull
    public final Space toolbarIconSpace;
    @NonNull
    public final CustomFontTextView toolbarTitle;

    protected FragmentCatalogThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar catalogViewerToolbar, RecyclerView recyclerViewPager, ImageButton toolbarCloseButton,
        Space toolbarIconSpace, CustomFontTextView toolbarTitle) {
        // Passes the local field count through; the subclass uses 0 because nothing in this layout
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogViewerToolbar = catalogViewerToolbar;
        this.recyclerViewPager = recyclerViewPager;
        this.toolbarCloseButton = toolbarCloseButton;
        this.toolbarIconSpace = toolbarIconSpace;
        this.toolbarTitle = toolbarTitle;
    }
    @NonNull
    public static FragmentCatalogThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default DataBindingComponent; with
        // attachToRoot true the inflated view is added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCatalogThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCatalogThumbBinding)ViewDataBinding.<FragmentCatalogThumbBinding>inflateInternal(inflater, R.layout.fragment_catalog_thumb, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCatalogThumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCatalogThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view itself.
        return (FragmentCatalogThumbBinding)ViewDataBinding.<FragmentCatalogThumbBinding>inflateInternal(inflater, R.layout.fragment_catalog_thumb, null, false, component);
    }
    public static FragmentCatalogThumbBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCatalogThumbBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells the base class which binding class to build for view.
        return (FragmentCatalogThumbBinding)bind(component, view, R.layout.fragment_catalog_thumb);
    }
}
