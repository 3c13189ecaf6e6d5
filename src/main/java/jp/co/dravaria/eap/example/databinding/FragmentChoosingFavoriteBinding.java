/*
 * Binds the views of the fragment_choosing_favorite layout to typed final fields, so callers reach
 * them without id lookups. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads wrap a view already inflated from it. Both paths return
 * an instance of the concrete subclass, whose constructor fills each field once. The included
 * walkthrough header is exposed as its own binding, so its variables are set through that object
 * rather than through this one.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentChoosingFavoriteBinding extends ViewDataBinding {

    @NonNull
    public final Switch allSwitch;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CustomFontTextView description;

    @NonNull
    public final CustomFontTextView descriptionHint;

    @NonNull
    public final CoordinatorLayout forSnackBar;

    /**
     * Binding of the included header layout, not a View; the concrete subclass sets its page
     * number and title during a full rebind.
     */
    @NonNull
    public final CellWalkthroughHeaderBinding indicatorLayout;

    @NonNull
    public final View layout;

    @NonNull
    public final CustomFontTextView myBrandSwitch;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout scrollNoticeLayout;

    /**
     * Receives views already resolved from the inflated hierarchy; _localFieldCount is the number
     * of observable objects the subclass tracks, passed straight to ViewDataBinding.
     */
    protected FragmentChoosingFavoriteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Switch allSwitch, ConstraintLayout container,
            CustomFontTextView description, CustomFontTextView descriptionHint,
            CoordinatorLayout forSnackBar, CellWalkthroughHeaderBinding indicatorLayout,
            View layout, CustomFontTextView myBrandSwitch, Button nextButton,
            RecyclerView recyclerView, LinearLayout scrollNoticeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSwitch = allSwitch;
        this.container = container;
        this.description = description;
        this.descriptionHint = descriptionHint;
        this.forSnackBar = forSnackBar;
        this.indicatorLayout = indicatorLayout;
        this.layout = layout;
        this.myBrandSwitch = myBrandSwitch;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.scrollNoticeLayout = scrollNoticeLayout;
    }

    /**
     * With attachToRoot true, the inflated hierarchy is added to root; with false, root only
     * supplies layout parameters. Uses the app-wide default component.
     */
    @NonNull
    public static FragmentChoosingFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChoosingFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChoosingFavoriteBinding>inflateInternal(inflater, R.layout.fragment_choosing_favorite, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters on the root element that
     * need a parent are not applied.
     */
    @NonNull
    public static FragmentChoosingFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChoosingFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChoosingFavoriteBinding>inflateInternal(inflater, R.layout.fragment_choosing_favorite, null, false, component);
    }

    /**
     * The view must come from fragment_choosing_favorite; the cast in the two-argument overload
     * assumes that layout.
     */
    public static FragmentChoosingFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChoosingFavoriteBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentChoosingFavoriteBinding)bind(component, view, R.layout.fragment_choosing_favorite);
    }
}
