/*
 * Declares the typed view handle for the catalog viewer layout: thirteen view fields plus a
 * bindable CatalogViewerModel. The views cover the ViewPager, the toolbar, the page counter, the
 * control area, catalogBtnShowItem and two FrameLayout containers. The static inflate and bind
 * overloads resolve to ViewDataBinding with R.layout.fragment_catalog_viewer. The subclass fills
 * the fields through the protected constructor and implements setCatalogViewerModel, which drives
 * the visibility bindings. Reading the model back through getCatalogViewerModel does not touch the
 * views.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.catalog.model.CatalogViewerModel;
import jp.co.dravaria.eap.example.catalog.ui.viewer.CatalogPageControlView;
import jp.co.dravaria.eap.example.catalog.ui.viewer.InterceptViewPager;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentCatalogViewerBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView catalogBtnShowItem;
    @NonNull
    public final CatalogPageControlView catalogControlArea;
    @NonNull
    public final LinearLayout catalogPageCounter;
    @NonNull
    public final CustomFontTextView catalogPageCurrent;
    @NonNull
    public final CustomFontTextView catalogPageTotal;
    @NonNull
    public final LinearLayout catalogToolbarWrapper;
    @NonNull
    public final Toolbar catalogViewerToolbar;
    @NonNull
    public final FrameLayout guideContainer;
    @NonNull
    public final FrameLayout thumbnailContainer;
    @NonNull
    public final ImageButton toolbarCloseButton;
    @NonNull
    public final Space toolbarIconSpace;
    @NonNull
    public final CustomFontTextView toolbarTitle;
    @NonNull
    public final InterceptViewPager viewpager;
    /**
     * The subclass setter writes this field and flags a rebind; it may be null.
     */
    @Bindable
    protected CatalogViewerModel mCatalogViewerModel;

    protected FragmentCatalogViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomFontTextView catalogBtnShowItem, CatalogPageControlView catalogControlArea,
        LinearLayout catalogPageCounter, CustomFontTextView catalogPageCurrent,
        CustomFontTextView catalogPageTotal, LinearLayout catalogToolbarWrapper, Toolbar catalogViewerToolbar,
        FrameLayout guideContainer, FrameLayout thumbnailContainer, ImageButton toolbarCloseButton,
        Space toolbarIconSpace, CustomFontTextView toolbarTitle, InterceptViewPager viewpager) {
        // The subclass passes 2 here, one slot per ObservableInt read from the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogBtnShowItem = catalogBtnShowItem;
        this.catalogControlArea = catalogControlArea;
        this.catalogPageCounter = catalogPageCounter;
        this.catalogPageCurrent = catalogPageCurrent;
        this.catalogPageTotal = catalogPageTotal;
        this.catalogToolbarWrapper = catalogToolbarWrapper;
        this.catalogViewerToolbar = catalogViewerToolbar;
        this.guideContainer = guideContainer;
        this.thumbnailContainer = thumbnailContainer;
        this.toolbarCloseButton = toolbarCloseButton;
        this.toolbarIconSpace = toolbarIconSpace;
        this.toolbarTitle = toolbarTitle;
        this.viewpager = viewpager;
    }
    /**
     * The implementation stores the model, notifies listeners of its property id and schedules a
     * rebind rather than updating views at once.
     */
    public abstract void setCatalogViewerModel(@Nullable CatalogViewerModel catalogViewerModel);
    @Nullable
    public CatalogViewerModel getCatalogViewerModel() {
        // Returns the last model set, or null before any call; the views may not reflect it until
        // the pending rebind runs.
        return mCatalogViewerModel;
    }
    @NonNull
    public static FragmentCatalogViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCatalogViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return (FragmentCatalogViewerBinding)ViewDataBinding.<FragmentCatalogViewerBinding>inflateInternal(inflater, R.layout.fragment_catalog_viewer, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCatalogViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCatalogViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller attaches the returned root view.
        return (FragmentCatalogViewerBinding)ViewDataBinding.<FragmentCatalogViewerBinding>inflateInternal(inflater, R.layout.fragment_catalog_viewer, null, false, component);
    }
    public static FragmentCatalogViewerBinding bind(@NonNull View view) {
        // Wraps an already inflated root of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCatalogViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the base class builds for view.
        return (FragmentCatalogViewerBinding)bind(component, view, R.layout.fragment_catalog_viewer);
    }
}
