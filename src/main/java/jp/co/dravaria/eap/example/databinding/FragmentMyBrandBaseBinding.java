/*
 * Gives typed access to the fragment_my_brand_base layout through one FrameLayout field,
 * container. It offers the same inflate and bind entry points as the other layout bindings in this
 * package. The overloads without a component pass DataBindingUtil's default component, and all of
 * them end in ViewDataBinding, which creates the concrete binding. No model variable is declared,
 * so the binding only gives access to the view.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

/**
 * Base class for the data binding layout companion class.
 */
public abstract class FragmentMyBrandBaseBinding extends ViewDataBinding {

    /**
     * Filled by the subclass from slot 0 of its binding array, which is the layout's root view.
     */
    @NonNull
    public final FrameLayout container;

    protected FragmentMyBrandBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull FrameLayout container) {
        // The subclass passes 0 as _localFieldCount, since no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }


    @NonNull
    public static FragmentMyBrandBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBrandBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Adds the new tree to root only when attachToRoot is true; a non-null root still supplies
        // layout params when it is false.
        return ViewDataBinding.<FragmentMyBrandBaseBinding>inflateInternal(inflater, R.layout.fragment_my_brand_base, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyBrandBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBrandBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentMyBrandBaseBinding>inflateInternal(inflater, R.layout.fragment_my_brand_base, null, false, component);
    }

    public static FragmentMyBrandBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBrandBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_my_brand_base layout.
        return (FragmentMyBrandBaseBinding)bind(component, view, R.layout.fragment_my_brand_base);
    }
}
