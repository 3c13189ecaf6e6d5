/*
 * Declares the typed holder for the cell_none_message layout, exposing two text views named
 * message and text. The static inflate and bind methods forward to ViewDataBinding with that
 * layout id, and those without a component use the default binding component. The concrete
 * subclass supplies the views found in the layout to the constructor.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class CellNoneMessageBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the located view and never reassigned.
     */
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView message;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView text;

    /**
     * The order of the view arguments is message first, then text; subclasses must pass views in
     * that order.
     */
    protected CellNoneMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.elteFen.core.toolkit.view.CustomFontTextView message
        , jp.elteFen.core.toolkit.view.CustomFontTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.text = text;
    }

    @NonNull
    public static CellNoneMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNoneMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new layout is also added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<CellNoneMessageBinding>inflateInternal(inflater, R.layout.cell_none_message, root, attachToRoot, component);
    }
    @NonNull
    public static CellNoneMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNoneMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller places the returned root itself.
        return ViewDataBinding.<CellNoneMessageBinding>inflateInternal(inflater, R.layout.cell_none_message, null, false, component);
    }
    public static CellNoneMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellNoneMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a cell_none_message layout for the cast to succeed.
        return (CellNoneMessageBinding)bind(component, view, R.layout.cell_none_message);
    }
}
