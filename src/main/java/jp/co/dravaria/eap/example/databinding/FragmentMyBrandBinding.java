/*
 * Gives typed access to five views of the fragment_my_brand layout: two images, a TabLayout, a
 * plain line view and a ViewPager2. The constructor only stores the views the subclass passes in,
 * and no model variable or setter is declared. The inflate overloads create the tree from the
 * layout resource, while bind attaches to an existing tree. Every path goes through
 * ViewDataBinding, with DataBindingUtil's default component where none is given.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.dravaria.eap.example.R;

/**
 * Base class for the data binding layout companion class.
 */
public abstract class FragmentMyBrandBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView brandConfig;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final View toolbarLine;

    @NonNull
    public final ImageView view4;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters arrive in name order, not slot order; the subclass maps its array slots onto
     * them.
     */
    protected FragmentMyBrandBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ImageView brandConfig, @NonNull TabLayout tabs,
            @NonNull View toolbarLine, @NonNull ImageView view4, @NonNull ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandConfig = brandConfig;
        this.tabs = tabs;
        this.toolbarLine = toolbarLine;
        this.view4 = view4;
        this.viewPager = viewPager;
    }


    @NonNull
    public static FragmentMyBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true; a non-null root still
        // supplies layout params when it is false.
        return ViewDataBinding.<FragmentMyBrandBinding>inflateInternal(inflater, R.layout.fragment_my_brand, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no container layout params.
        return ViewDataBinding.<FragmentMyBrandBinding>inflateInternal(inflater, R.layout.fragment_my_brand, null, false, component);
    }

    public static FragmentMyBrandBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBrandBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_my_brand layout, so that its child views can be
        // located.
        return (FragmentMyBrandBinding)bind(component, view, R.layout.fragment_my_brand);
    }
}
