/*
 * Declares the typed view holder for the cell_mypage_post layout: a note text view, a main image
 * view and the bound post model. Instances come from the static inflate and bind methods, which
 * delegate to ViewDataBinding with this layout's id. A concrete subclass supplies setPost and the
 * logic that fills the views.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class CellMypagePostBinding extends ViewDataBinding {

    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView customFontNoteView;
    @NonNull
    public final android.widget.ImageView mainImage;

    /**
     * Holds the post last passed to setPost. getPost returns it, or null before any post has been
     * set.
     */
    @Bindable
    protected jp.co.dravaria.eap.example.contents.model.PostModel mPost;

    /**
     * Subclasses pass in views already located in the inflated layout. They are kept as final
     * fields, so callers reach them without looking them up.
     */
    protected CellMypagePostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.elteFen.core.toolkit.view.CustomFontTextView customFontNoteView
        , android.widget.ImageView mainImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFontNoteView = customFontNoteView;
        this.mainImage = mainImage;
    }

    public abstract void setPost(@Nullable jp.co.dravaria.eap.example.contents.model.PostModel post);

    @Nullable
    public jp.co.dravaria.eap.example.contents.model.PostModel getPost() {
        return mPost;
    }

    @NonNull
    public static CellMypagePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so adapters registered globally still apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMypagePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters. When attachToRoot is true, the new layout is also added
        // to root.
        return ViewDataBinding.<CellMypagePostBinding>inflateInternal(inflater, R.layout.cell_mypage_post, root, attachToRoot, component);
    }
    @NonNull
    public static CellMypagePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMypagePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<CellMypagePostBinding>inflateInternal(inflater, R.layout.cell_mypage_post, null, false, component);
    }
    public static CellMypagePostBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellMypagePostBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated cell_mypage_post layout for this cast to hold.
        return (CellMypagePostBinding)bind(component, view, R.layout.cell_mypage_post);
    }
}
