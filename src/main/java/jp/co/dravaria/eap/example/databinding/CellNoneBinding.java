/*
 * Provides typed inflate and bind entry points for the cell_none layout, which exposes no views or
 * variables. Each method forwards to ViewDataBinding with that layout id. The overloads without a
 * component argument use the default binding component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class CellNoneBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because nothing in the layout is exposed to callers.
     */
    protected CellNoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CellNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this shorter overload behaves like the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is also added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<CellNoneBinding>inflateInternal(inflater, R.layout.cell_none, root, attachToRoot, component);
    }
    @NonNull
    public static CellNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the returned root view.
        return ViewDataBinding.<CellNoneBinding>inflateInternal(inflater, R.layout.cell_none, null, false, component);
    }
    public static CellNoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellNoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a cell_none layout for the cast to hold.
        return (CellNoneBinding)bind(component, view, R.layout.cell_none);
    }
}
