/*
 * Declares the six views and the bindable PostDayModel of the cell_snap_youser layout, together
 * with static factories that create a binding for it. All inflate variants end in
 * ViewDataBinding.inflateInternal and the bind variants end in ViewDataBinding.bind, each with
 * R.layout.cell_snap_youser. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setPost, and getPost returns whatever
 * is held in mPost.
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
import jp.co.dravaria.eap.example.contents.model.PostDayModel;

public abstract class CellSnapYouserBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once in the constructor from views already found in the
     * inflated layout.
     */
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView like;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView message;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView name;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView tag;
    @NonNull
    public final android.widget.ImageView userImage;
    @Bindable
    protected PostDayModel mPost;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already cast.
     */
    protected CellSnapYouserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView2
        , android.widget.ImageView like
        , jp.elteFen.core.toolkit.view.CustomFontTextView message
        , jp.elteFen.core.toolkit.view.CustomFontTextView name
        , jp.elteFen.core.toolkit.view.CustomFontTextView tag
        , android.widget.ImageView userImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.like = like;
        this.message = message;
        this.name = name;
        this.tag = tag;
        this.userImage = userImage;
    }
    /**
     * The implementation decides how storing a post schedules the view update.
     */
    public abstract void setPost(@Nullable PostDayModel post);
    @Nullable
    public PostDayModel getPost() {
        return mPost;
    }
    @NonNull
    public static CellSnapYouserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSnapYouserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal returns the generic binding type.
        return (CellSnapYouserBinding)ViewDataBinding.<CellSnapYouserBinding>inflateInternal(inflater, R.layout.cell_snap_youser, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellSnapYouserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSnapYouserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellSnapYouserBinding)ViewDataBinding.<CellSnapYouserBinding>inflateInternal(inflater, R.layout.cell_snap_youser, null, false, bindingComponent);
    }
    @NonNull
    public static CellSnapYouserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSnapYouserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This three-argument call resolves to the inherited static ViewDataBinding.bind(Object,
        // View, int), because neither bind overload in this class takes that argument list.
        return (CellSnapYouserBinding)bind(bindingComponent, view, R.layout.cell_snap_youser);
    }
}
