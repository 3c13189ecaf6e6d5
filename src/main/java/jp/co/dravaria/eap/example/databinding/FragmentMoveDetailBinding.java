/*
 * Exposes the views of the fragment_move_detail layout as typed final fields and holds the
 * NewsDetailViewModel that the layout displays. The static inflate overloads build the view tree
 * from the layout resource and bind it in one step. The bind overloads attach to a view already
 * inflated from that layout. All of them end in ViewDataBinding, which creates the concrete
 * subclass. Callers hand over the model through setContent, which the subclass supplies so that it
 * can mark the views for refresh; getContent just returns the stored field.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailViewModel;
import jp.co.dravaria.eap.example.custom.webview.ui.DefaultWebView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Base class for the data binding layout companion class.
 */
public abstract class FragmentMoveDetailBinding extends ViewDataBinding {

    /**
     * Last model passed to setContent, which the subclass reads when it refreshes the views; it
     * may be null.
     */
    @Bindable
    protected NewsDetailViewModel mContent;

    @NonNull
    public final LinearLayout frameWebView;

    @NonNull
    public final DefaultWebView htmlWebView;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final LinearLayout nativeLayout;

    @NonNull
    public final ImageView newsBrandImage;

    @NonNull
    public final CustomFontTextView newsBrandName;

    @NonNull
    public final CustomFontTextView redingTitle;

    @NonNull
    public final NestedScrollView srollView;

    /**
     * Receives views already located in the inflated tree, which the subclass passes in from its
     * binding array; _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected FragmentMoveDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull LinearLayout frameWebView,
            @NonNull DefaultWebView htmlWebView, @NonNull ImageView mainImage,
            @NonNull LinearLayout nativeLayout, @NonNull ImageView newsBrandImage,
            @NonNull CustomFontTextView newsBrandName, @NonNull CustomFontTextView redingTitle,
            @NonNull NestedScrollView srollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameWebView = frameWebView;
        this.htmlWebView = htmlWebView;
        this.mainImage = mainImage;
        this.nativeLayout = nativeLayout;
        this.newsBrandImage = newsBrandImage;
        this.newsBrandName = newsBrandName;
        this.redingTitle = redingTitle;
        this.srollView = srollView;
    }

    /**
     * Implementations store the model and schedule a refresh of the views; null is accepted.
     */
    public abstract void setContent(@Nullable NewsDetailViewModel content);

    @Nullable
    public NewsDetailViewModel getContent() {
        return mContent;
    }

    @NonNull
    public static FragmentMoveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout and adds it to root only when attachToRoot is true; if root is
        // non-null but attachToRoot is false, the inflater still uses root to build the layout
        // params of the new root view.
        return ViewDataBinding.<FragmentMoveDetailBinding>inflateInternal(inflater, R.layout.fragment_move_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload below, which inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is neither attached nor given
        // layout params from a container.
        return ViewDataBinding.<FragmentMoveDetailBinding>inflateInternal(inflater, R.layout.fragment_move_detail, null, false, component);
    }

    /**
     * Uses the default component for an existing view tree.
     */
    public static FragmentMoveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoveDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_move_detail layout, so that the binding can
        // locate its child views.
        return (FragmentMoveDetailBinding)bind(component, view, R.layout.fragment_move_detail);
    }
}
