/*
 * Declares the typed binding for the header cell layout. It holds a single public title text view
 * and a nullable search item model whose setter a subclass supplies. The static inflate factories
 * create the views from the header layout, and the bind factories attach a binding to an existing
 * view tree. The overloads without a component argument use DataBindingUtil's default component
 * and then delegate to the deprecated overloads that take one.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.search.model.SearchItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellImageSearchCommonHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView title;

    /**
     * Protected so the subclass setter can write it. getSearchItemModel returns null until a model
     * has been set.
     */
    @Nullable
    @Bindable
    protected SearchItemModel mSearchItemModel;

    /**
     * The title view is resolved by the subclass from the mapped view array. The local field count
     * sizes the base class's observer slots.
     */
    protected CellImageSearchCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setSearchItemModel(@Nullable SearchItemModel ItemModel);

    @Nullable
    public SearchItemModel getSearchItemModel() {
        return mSearchItemModel;
    }

    @NonNull
    public static CellImageSearchCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the parent only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellImageSearchCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellImageSearchCommonHeaderBinding>inflateInternal(inflater, R.layout.cell_image_search_common_header, root, attachToRoot, component);
    }
    @NonNull
    public static CellImageSearchCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellImageSearchCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and has no parent layout parameters.
        return ViewDataBinding.<CellImageSearchCommonHeaderBinding>inflateInternal(inflater, R.layout.cell_image_search_common_header, null, false, component);
    }

    public static CellImageSearchCommonHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellImageSearchCommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for this view under the header layout and narrows it by
        // cast.
        return (CellImageSearchCommonHeaderBinding)bind(component, view, R.layout.cell_image_search_common_header);
    }
}
