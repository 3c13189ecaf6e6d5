/*
 * Exposes typed inflate and bind methods for the cell_none_margin layout, which has no exposed
 * views or variables. Every overload ends in ViewDataBinding with that layout id, and those
 * without a component use the default binding component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class CellNoneMarginBinding extends ViewDataBinding {

    /**
     * Only forwards the component, root and field count, since the layout exposes no views.
     */
    protected CellNoneMarginBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CellNoneMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNoneMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated layout to root only when attachToRoot is true; otherwise root just
        // supplies layout parameters.
        return ViewDataBinding.<CellNoneMarginBinding>inflateInternal(inflater, R.layout.cell_none_margin, root, attachToRoot, component);
    }
    @NonNull
    public static CellNoneMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNoneMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is not attached anywhere.
        return ViewDataBinding.<CellNoneMarginBinding>inflateInternal(inflater, R.layout.cell_none_margin, null, false, component);
    }
    public static CellNoneMarginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellNoneMarginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view that is the root of a cell_none_margin layout.
        return (CellNoneMarginBinding)bind(component, view, R.layout.cell_none_margin);
    }
}
