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

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.PostModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Base for the article cell. It exposes the date, image, label, like, lock, message and name
 * views, the included user block as a nested binding, and the PostModel variable.
 */
public abstract class CellContentArticleBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView day;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final FlexboxLayout labelLayout;
    @NonNull
    public final ImageView like;
    @NonNull
    public final ImageView lock;
    @NonNull
    public final CustomFontTextView message;
    @NonNull
    public final CustomFontTextView name;
    /**
     * The included common_user layout, reached through its own binding rather than as a plain
     * view.
     */
    @NonNull
    public final CommonUserBinding userInfo;
    @Bindable
    protected PostModel mPost;

    protected CellContentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomFontTextView day, ImageView imageView2,
            FlexboxLayout labelLayout, ImageView like, ImageView lock, CustomFontTextView message,
            CustomFontTextView name, CommonUserBinding userInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.imageView2 = imageView2;
        this.labelLayout = labelLayout;
        this.like = like;
        this.lock = lock;
        this.message = message;
        this.name = name;
        this.userInfo = userInfo;
    }

    public PostModel getPost() {
        return mPost;
    }

    /**
     * Implementations must mark post dirty and request a rebind, since getPost only returns the
     * field.
     */
    public abstract void setPost(@Nullable PostModel post);

    @NonNull
    public static CellContentArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellContentArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<CellContentArticleBinding>inflateInternal(inflater, R.layout.cell_content_article, root, attachToRoot, component);
    }

    @NonNull
    public static CellContentArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellContentArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout's root params are not resolved against any container.
        return ViewDataBinding.<CellContentArticleBinding>inflateInternal(inflater, R.layout.cell_content_article, null, false, component);
    }

    @NonNull
    public static CellContentArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellContentArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated cell_content_article layout.
        return (CellContentArticleBinding)bind(component, view, R.layout.cell_content_article);
    }
}
