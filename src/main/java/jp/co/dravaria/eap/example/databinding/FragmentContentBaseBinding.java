/*
 * Holds typed references to the tabs, the toolbarLine view and the view pager of the
 * fragment_content_base layout. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The subclass constructor supplies the views, and each final field is set once.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.dravaria.eap.example.R;

@SuppressWarnings("unchecked")
public abstract class FragmentContentBaseBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final View toolbarLine;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the three views as given; _localFieldCount passes to ViewDataBinding unchanged.
     */
    protected FragmentContentBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TabLayout tabs, View toolbarLine, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbarLine = toolbarLine;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot false, root gives only layout parameters; with true, the result is added
     * to root.
     */
    @NonNull
    public static FragmentContentBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContentBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContentBaseBinding>inflateInternal(inflater, R.layout.fragment_content_base, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static FragmentContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContentBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentContentBaseBinding>inflateInternal(inflater, R.layout.fragment_content_base, null, false, component);
    }

    /**
     * The view must come from fragment_content_base; the overload below casts to this type.
     */
    public static FragmentContentBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContentBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentContentBaseBinding)bind(component, view, R.layout.fragment_content_base);
    }
}
