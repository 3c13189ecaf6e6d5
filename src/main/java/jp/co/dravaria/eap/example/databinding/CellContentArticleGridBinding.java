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

/**
 * Base for the grid article cell. It holds the like, lock and main image views and a PostModel
 * named article.
 */
public abstract class CellContentArticleGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView like;
    @NonNull
    public final ImageView lock;
    @NonNull
    public final ImageView mainImage;
    @Bindable
    protected PostModel mArticle;

    protected CellContentArticleGridBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView like, ImageView lock, ImageView mainImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.like = like;
        this.lock = lock;
        this.mainImage = mainImage;
    }

    public PostModel getArticle() {
        return mArticle;
    }

    /**
     * Implementations must mark article dirty and request a rebind, since getArticle only returns
     * the field.
     */
    public abstract void setArticle(@Nullable PostModel article);

    @NonNull
    public static CellContentArticleGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellContentArticleGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<CellContentArticleGridBinding>inflateInternal(inflater, R.layout.cell_content_article_grid, root, attachToRoot, component);
    }

    @NonNull
    public static CellContentArticleGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellContentArticleGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout's root params are not resolved against any container.
        return ViewDataBinding.<CellContentArticleGridBinding>inflateInternal(inflater, R.layout.cell_content_article_grid, null, false, component);
    }

    @NonNull
    public static CellContentArticleGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellContentArticleGridBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated cell_content_article_grid layout.
        return (CellContentArticleGridBinding)bind(component, view, R.layout.cell_content_article_grid);
    }
}
