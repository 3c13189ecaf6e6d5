/*
 * Declares the binding type for the cell_pic_up_good layout, which exposes no public views and
 * binds one PostModel as the article. The subclass implements setArticle and loads the post image.
 * Callers create it with an inflate overload or bind; the overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which inflate or bind
 * R.layout.cell_pic_up_good.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.PostModel;

public abstract class CellPicUpGoodBinding extends ViewDataBinding {

    /**
     * The bound post. Only setArticle in the subclass writes it; it is null until set and is read
     * through getArticle.
     */
    @Bindable
    protected PostModel mArticle;

    protected CellPicUpGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the post and schedule a rebind; the image loads later, during
     * executeBindings.
     */
    public abstract void setArticle(@Nullable PostModel article);

    @Nullable
    public PostModel getArticle() {
        return mArticle;
    }

    /**
     * attachToRoot true adds the layout under root. False uses root only for layout parameters.
     */
    @NonNull
    public static CellPicUpGoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPicUpGoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellPicUpGoodBinding>inflateInternal(inflater, R.layout.cell_pic_up_good, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    @NonNull
    public static CellPicUpGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPicUpGoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CellPicUpGoodBinding>inflateInternal(inflater, R.layout.cell_pic_up_good, null, false, component);
    }

    /**
     * Wraps an existing cell_pic_up_good root view rather than inflating a new one.
     */
    public static CellPicUpGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellPicUpGoodBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellPicUpGoodBinding)bind(component, view, R.layout.cell_pic_up_good);
    }
}
