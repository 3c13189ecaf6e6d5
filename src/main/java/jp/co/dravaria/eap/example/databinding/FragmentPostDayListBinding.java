/*
 * Declares the typed handle for the daily post list layout: a root ConstraintLayout, an included
 * CommonHomeSnapDayWeatherBinding section, a SwipeRefreshLayout and a RecyclerView. It declares no
 * bindable variables, so its only job is to hand out these view references once inflate or bind
 * has resolved R.layout.fragment_post_day_list to the concrete subclass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentPostDayListBinding extends ViewDataBinding {
    /**
     * Nested binding for the included layout; that layout's views and lifecycle are reached
     * through it.
     */
    @NonNull
    public final CommonHomeSnapDayWeatherBinding commonDayWeather;
    /**
     * The root view of the layout, which is slot 0 in the subclass's mapping.
     */
    @NonNull
    public final ConstraintLayout postDayListHome;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * FragmentPostDayListBindingImpl passes 1 as _localFieldCount, the single observable slot,
     * which belongs to commonDayWeather.
     */
    protected FragmentPostDayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonHomeSnapDayWeatherBinding commonDayWeather, ConstraintLayout postDayListHome,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonDayWeather = commonDayWeather;
        this.postDayListHome = postDayListHome;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * With attachToRoot true the inflated view is added to root, and the call still returns this
     * binding rather than the parent.
     */
    @NonNull
    public static FragmentPostDayListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostDayListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPostDayListBinding>inflateInternal(inflater, R.layout.fragment_post_day_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPostDayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the component as a plain Object. The others pass
     * DataBindingUtil.getDefaultComponent(), which is null when no default component has been set.
     */
    @NonNull
    @Deprecated
    public static FragmentPostDayListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPostDayListBinding>inflateInternal(inflater, R.layout.fragment_post_day_list, null, false, component);
    }

    /**
     * Expects the root view of fragment_post_day_list.
     */
    public static FragmentPostDayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPostDayListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPostDayListBinding)bind(component, view, R.layout.fragment_post_day_list);
    }
}
