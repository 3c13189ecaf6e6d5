/*
 * Gives typed access to the four views of the tab_web_store layout and creates instances of it.
 * The inflate overloads that take no component pass DataBindingUtil's default component on to the
 * deprecated overloads, which inflate R.layout.tab_web_store through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated in the
 * same way. The constructor only hands the binding component, root and local field count to
 * ViewDataBinding and stores the view references, so a subclass decides which view fills each
 * field.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

/**
 * Web 店舗タブのバインディング
 */
public abstract class TabWebStoreBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, and the NonNull mark holds only if
     * the subclass passes non-null views.
     */
    @NonNull
    public final ImageView tabImage;

    @NonNull
    public final ImageView tabSelectImage;

    @NonNull
    public final AppCompatTextView tabTitleWebStore;

    @NonNull
    public final AppCompatTextView tabTitleWebStoreImage;

    protected TabWebStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView tabImage, ImageView tabSelectImage,
                              AppCompatTextView tabTitleWebStore, AppCompatTextView tabTitleWebStoreImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabImage = tabImage;
        this.tabSelectImage = tabSelectImage;
        this.tabTitleWebStore = tabTitleWebStore;
        this.tabTitleWebStoreImage = tabTitleWebStoreImage;
    }

    @NonNull
    public static TabWebStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabWebStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabWebStoreBinding)ViewDataBinding.<TabWebStoreBinding>inflateInternal(inflater, R.layout.tab_web_store, root, attachToRoot, component);
    }
    @NonNull
    public static TabWebStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabWebStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root view that has no layout
        // params from any parent.
        return (TabWebStoreBinding)ViewDataBinding.<TabWebStoreBinding>inflateInternal(inflater, R.layout.tab_web_store, null, false, component);
    }

    public static TabWebStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabWebStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the tab_web_store layout, whose id is passed so the
        // lookup matches that layout.
        return (TabWebStoreBinding)bind(component, view, R.layout.tab_web_store);
    }
}
