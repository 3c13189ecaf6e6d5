/*
 * Exposes the views of the fragment_code_list layout as typed final fields, with the included
 * staff-code header exposed as a nested binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an already inflated view.
 * The concrete subclass constructor assigns each field once from the resolved hierarchy.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCodeListBinding extends ViewDataBinding {

    @NonNull
    public final View bannerBorder;

    /**
     * A binding for the included header layout rather than a View; its own views and variables are
     * reached through it.
     */
    @NonNull
    public final CellStaffCodeHedderBinding header;

    @NonNull
    public final TextView listNone;

    /**
     * Root ConstraintLayout of the layout.
     */
    @NonNull
    public final ConstraintLayout postDayListHome;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView search;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final FlexboxLayout tagLayout;

    /**
     * Fields are filled from views the subclass has already cast; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentCodeListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bannerBorder, CellStaffCodeHedderBinding header,
            TextView listNone, ConstraintLayout postDayListHome, RecyclerView recyclerView,
            ImageView search, SwipeRefreshLayout swipeRefreshLayout, FlexboxLayout tagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBorder = bannerBorder;
        this.header = header;
        this.listNone = listNone;
        this.postDayListHome = postDayListHome;
        this.recyclerView = recyclerView;
        this.search = search;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tagLayout = tagLayout;
    }

    /**
     * With attachToRoot true, the result is added to root; with false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static FragmentCodeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCodeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCodeListBinding>inflateInternal(inflater, R.layout.fragment_code_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static FragmentCodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCodeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCodeListBinding>inflateInternal(inflater, R.layout.fragment_code_list, null, false, component);
    }

    /**
     * The view must come from fragment_code_list; the overload it calls casts the result to this
     * type.
     */
    public static FragmentCodeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCodeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCodeListBinding)bind(component, view, R.layout.fragment_code_list);
    }
}
