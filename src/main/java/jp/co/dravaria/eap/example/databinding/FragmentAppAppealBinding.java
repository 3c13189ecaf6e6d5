/*
 * Holds typed references to the views of the app appeal layout: a view pager, an included header
 * binding, two buttons and their containers, with no bindable variables. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource. The
 * shorter overloads supply DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentAppAppealBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ViewPager imageViewPager;

    /**
     * Binding of an included layout rather than a view; its views are reached through that
     * binding.
     */
    @NonNull
    public final CellWalkthroughHeaderBinding indicatorLayout;

    @NonNull
    public final Button restoreButton;

    @NonNull
    public final Button startUsingButton;

    /**
     * Only stores the views it is handed; _localFieldCount is passed straight to ViewDataBinding.
     */
    protected FragmentAppAppealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , ConstraintLayout container
        , ViewPager imageViewPager
        , CellWalkthroughHeaderBinding indicatorLayout
        , Button restoreButton
        , Button startUsingButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.container = container;
        this.imageViewPager = imageViewPager;
        this.indicatorLayout = indicatorLayout;
        this.restoreButton = restoreButton;
        this.startUsingButton = startUsingButton;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated root to the given parent.
     */
    @NonNull
    public static FragmentAppAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAppAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAppAppealBinding>inflateInternal(inflater, R.layout.fragment_app_appeal, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAppAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @Deprecated
    @NonNull
    public static FragmentAppAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAppAppealBinding>inflateInternal(inflater, R.layout.fragment_app_appeal, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentAppAppealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAppAppealBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding type registered for this layout.
        return (FragmentAppAppealBinding)bind(component, view, R.layout.fragment_app_appeal);
    }
}
