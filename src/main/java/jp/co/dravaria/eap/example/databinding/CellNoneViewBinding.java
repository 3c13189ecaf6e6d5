/*
 * Declares the typed holder for the cell_none_view layout, exposing two text views named message
 * and title. Instances come from the static inflate and bind methods, which forward to
 * ViewDataBinding with that layout id, using the default binding component when none is given. A
 * concrete subclass passes the located views to the constructor.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class CellNoneViewBinding extends ViewDataBinding {

    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView message;
    /**
     * Like message, set once in the constructor and never reassigned.
     */
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView title;

    /**
     * View arguments arrive message first, then title; subclasses must keep that order.
     */
    protected CellNoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.elteFen.core.toolkit.view.CustomFontTextView message
        , jp.elteFen.core.toolkit.view.CustomFontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static CellNoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the new layout is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<CellNoneViewBinding>inflateInternal(inflater, R.layout.cell_none_view, root, attachToRoot, component);
    }
    @NonNull
    public static CellNoneViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<CellNoneViewBinding>inflateInternal(inflater, R.layout.cell_none_view, null, false, component);
    }
    public static CellNoneViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellNoneViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a cell_none_view layout for the cast to hold.
        return (CellNoneViewBinding)bind(component, view, R.layout.cell_none_view);
    }
}
