/*
 * Declares the three views of the cell_store_link layout: a plain View articleUnderLine, an
 * ImageView linkUrl and a text view title. It also provides static inflate and bind factories for
 * that layout. No variable is bindable, so the views are used directly. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads,
 * which hand R.layout.cell_store_link to ViewDataBinding.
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

public abstract class CellStoreLinkBinding extends ViewDataBinding {

    /**
     * articleUnderLine is held as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.view.View articleUnderLine;
    @NonNull
    public final android.widget.ImageView linkUrl;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView title;

    /**
     * The views arrive already cast and are stored once in final fields.
     */
    protected CellStoreLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View articleUnderLine
        , android.widget.ImageView linkUrl
        , jp.elteFen.core.toolkit.view.CustomFontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleUnderLine = articleUnderLine;
        this.linkUrl = linkUrl;
        this.title = title;
    }
    @NonNull
    public static CellStoreLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStoreLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal returns the generic binding type.
        return (CellStoreLinkBinding)ViewDataBinding.<CellStoreLinkBinding>inflateInternal(inflater, R.layout.cell_store_link, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellStoreLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not applied until it is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStoreLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellStoreLinkBinding)ViewDataBinding.<CellStoreLinkBinding>inflateInternal(inflater, R.layout.cell_store_link, null, false, bindingComponent);
    }
    @NonNull
    public static CellStoreLinkBinding bind(@NonNull View view) {
        // For a view that was already inflated from cell_store_link.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStoreLinkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This call resolves to the inherited static ViewDataBinding.bind(Object, View, int),
        // because its argument order matches neither bind overload in this class.
        return (CellStoreLinkBinding)bind(bindingComponent, view, R.layout.cell_store_link);
    }
}
