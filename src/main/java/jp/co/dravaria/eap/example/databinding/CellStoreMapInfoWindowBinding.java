/*
 * Declares the single title text view of the cell_store_map_info_window layout and static
 * factories that inflate or bind it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads give
 * R.layout.cell_store_map_info_window to ViewDataBinding's inflateInternal or bind. No variable is
 * bindable, so callers set the title text themselves through the field.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class CellStoreMapInfoWindowBinding extends ViewDataBinding {

    /**
     * title is final and set once in the constructor from the view found in the inflated layout.
     */
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView title;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected CellStoreMapInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.elteFen.core.toolkit.view.CustomFontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    @NonNull
    public static CellStoreMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStoreMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal returns the generic binding type.
        return (CellStoreMapInfoWindowBinding)ViewDataBinding.<CellStoreMapInfoWindowBinding>inflateInternal(inflater, R.layout.cell_store_map_info_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellStoreMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are applied only once it is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStoreMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellStoreMapInfoWindowBinding)ViewDataBinding.<CellStoreMapInfoWindowBinding>inflateInternal(inflater, R.layout.cell_store_map_info_window, null, false, bindingComponent);
    }
    @NonNull
    public static CellStoreMapInfoWindowBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStoreMapInfoWindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This call resolves to the inherited static ViewDataBinding.bind(Object, View, int), not
        // to an overload here.
        return (CellStoreMapInfoWindowBinding)bind(bindingComponent, view, R.layout.cell_store_map_info_window);
    }
}
