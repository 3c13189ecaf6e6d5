/*
 * Declares the binding for the cell_favorite_snap layout: six public view fields and the PostModel
 * they show. setPost is abstract, so storing the post and updating the views belongs to a
 * subclass. The static inflate and bind methods create a binding from the layout or attach one to
 * an existing view, with the default or an explicit binding component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.PostModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellFavoriteSnapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView like;
    @NonNull
    public final CustomFontTextView message;
    @NonNull
    public final CustomFontTextView name;
    @NonNull
    public final CustomFontTextView tag;
    @NonNull
    public final ImageView userImage;
    @Bindable
    protected PostModel mPost;

    /**
     * The six views are supplied in the parameter order shown and stored as is; _localFieldCount
     * goes straight to the base class.
     */
    protected CellFavoriteSnapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView2, ImageView like, CustomFontTextView message,
            CustomFontTextView name, CustomFontTextView tag, ImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.like = like;
        this.message = message;
        this.name = name;
        this.tag = tag;
        this.userImage = userImage;
    }

    public abstract void setPost(@Nullable PostModel post);

    @Nullable
    public PostModel getPost() {
        return mPost;
    }

    /**
     * parent supplies layout params; attachToParent decides whether the root is added to it.
     */
    @NonNull
    public static CellFavoriteSnapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate variants end in inflateInternal with the same layout id and differ only in
     * parent and component.
     */
    @NonNull
    @Deprecated
    public static CellFavoriteSnapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<CellFavoriteSnapBinding>inflateInternal(inflater, R.layout.cell_favorite_snap, parent, attachToParent, component);
    }
    @NonNull
    public static CellFavoriteSnapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellFavoriteSnapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToParent false, the root is created detached and without
        // parent layout params.
        return ViewDataBinding.<CellFavoriteSnapBinding>inflateInternal(inflater, R.layout.cell_favorite_snap, null, false, component);
    }
    @NonNull
    public static CellFavoriteSnapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellFavoriteSnapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from cell_favorite_snap.
        return (CellFavoriteSnapBinding)bind(component, view, R.layout.cell_favorite_snap);
    }
}
