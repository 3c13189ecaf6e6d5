/*
 * Declares the typed binding for the category cell layout. It exposes the layout's text view and
 * flexbox container as public final fields and holds a nullable search item model whose setter a
 * subclass supplies. Every static inflate and bind factory resolves to the same layout resource.
 * The overloads without a component argument fill in DataBindingUtil's default component and then
 * delegate. A caller either inflates new views or binds an existing view tree, and then sets the
 * model.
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

public abstract class CellImageSearchCommonCategoryBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView customFontTextView3;

    @NonNull
    public final FlexboxLayout labelLayout;

    /**
     * Protected so the subclass's setter can write it. getSearchItemModel reads it back and
     * returns null until a model has been set.
     */
    @Nullable
    @Bindable
    protected SearchItemModel mSearchItemModel;

    /**
     * The views arrive already resolved by the subclass. The local field count tells the base
     * class how many observable slots to reserve.
     */
    protected CellImageSearchCommonCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static CellImageSearchCommonCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. When attachToRoot is
        // false, the parent only supplies layout parameters and the returned root stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellImageSearchCommonCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellImageSearchCommonCategoryBinding>inflateInternal(inflater, R.layout.cell_image_search_common_category, root, attachToRoot, component);
    }
    @NonNull
    public static CellImageSearchCommonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellImageSearchCommonCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach, so the inflated root is returned unattached and without
        // parent layout parameters.
        return ViewDataBinding.<CellImageSearchCommonCategoryBinding>inflateInternal(inflater, R.layout.cell_image_search_common_category, null, false, component);
    }

    public static CellImageSearchCommonCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellImageSearchCommonCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view against the category layout, narrowing the
        // result with a cast.
        return (CellImageSearchCommonCategoryBinding)bind(component, view, R.layout.cell_image_search_common_category);
    }
}
