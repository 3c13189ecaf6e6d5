/*
 * Declares the typed binding for the label cell layout. It exposes a text view and a flexbox
 * container as public final fields and keeps a nullable search item model whose setter a subclass
 * supplies. Each static factory inflates or binds against the label layout resource. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that accept one.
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

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.search.model.SearchItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellImageSearchCommonLabelBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView customFontTextView3;

    @NonNull
    public final FlexboxLayout labelLayout;

    /**
     * Written by the subclass setter. getSearchItemModel returns it, or null before any model is
     * set.
     */
    @Nullable
    @Bindable
    protected SearchItemModel mSearchItemModel;

    /**
     * The subclass passes views already cast from the mapped array. The local field count reserves
     * observer slots in the base class.
     */
    protected CellImageSearchCommonLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFontTextView customFontTextView3, FlexboxLayout labelLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFontTextView3 = customFontTextView3;
        this.labelLayout = labelLayout;
    }
    public abstract void setSearchItemModel(@Nullable SearchItemModel ItemModel);

    @Nullable
    public SearchItemModel getSearchItemModel() {
        return mSearchItemModel;
    }

    @NonNull
    public static CellImageSearchCommonLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, the root only borrows
        // the parent's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellImageSearchCommonLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellImageSearchCommonLabelBinding>inflateInternal(inflater, R.layout.cell_image_search_common_label, root, attachToRoot, component);
    }
    @NonNull
    public static CellImageSearchCommonLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellImageSearchCommonLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the result is a detached root without parent layout
        // parameters.
        return ViewDataBinding.<CellImageSearchCommonLabelBinding>inflateInternal(inflater, R.layout.cell_image_search_common_label, null, false, component);
    }

    public static CellImageSearchCommonLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellImageSearchCommonLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the given view under the label layout and casts the
        // result to this type.
        return (CellImageSearchCommonLabelBinding)bind(component, view, R.layout.cell_image_search_common_label);
    }
}
