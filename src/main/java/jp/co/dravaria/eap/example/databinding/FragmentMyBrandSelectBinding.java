/*
 * Gives typed access to four views of the fragment_my_brand_select layout: a ConstraintLayout
 * base, a RecyclerView and a Button inside a LinearLayout. The constructor stores the views the
 * subclass passes in, and no model variable is declared, so all content must be set by the caller.
 * The inflate overloads create the tree from the layout resource, while bind attaches to an
 * existing one. Every path ends in ViewDataBinding, using DataBindingUtil's default component
 * where none is given.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;

/**
 * Base class for the data binding layout companion class.
 */
public abstract class FragmentMyBrandSelectBinding extends ViewDataBinding {

    /**
     * The subclass fills this from slot 0, so it is the layout's root view.
     */
    @NonNull
    public final ConstraintLayout brandListBase;

    @NonNull
    public final Button buttonComplete;

    @NonNull
    public final LinearLayout buttonCompleteLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters arrive in name order; the subclass maps its array slots onto them.
     */
    protected FragmentMyBrandSelectBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ConstraintLayout brandListBase,
            @NonNull Button buttonComplete, @NonNull LinearLayout buttonCompleteLayout,
            @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandListBase = brandListBase;
        this.buttonComplete = buttonComplete;
        this.buttonCompleteLayout = buttonCompleteLayout;
        this.recyclerView = recyclerView;
    }


    @NonNull
    public static FragmentMyBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true; a non-null root still
        // supplies layout params when it is false.
        return ViewDataBinding.<FragmentMyBrandSelectBinding>inflateInternal(inflater, R.layout.fragment_my_brand_select, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attachment, so no container layout params are
        // applied.
        return ViewDataBinding.<FragmentMyBrandSelectBinding>inflateInternal(inflater, R.layout.fragment_my_brand_select, null, false, component);
    }

    public static FragmentMyBrandSelectBinding bind(@NonNull View view) {
        // Uses the default component for an existing tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBrandSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_my_brand_select layout.
        return (FragmentMyBrandSelectBinding)bind(component, view, R.layout.fragment_my_brand_select);
    }
}
