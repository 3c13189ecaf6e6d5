/*
 * Declares the binding type for the cell_picup_news layout, exposing six views (two plain views,
 * two images and two text views) and one bound NewsModel. A subclass implements setNews and the
 * view updates. Callers get an instance from an inflate overload or from bind; each overload
 * without a component hands DataBindingUtil's default component to its deprecated twin, which
 * calls inflateInternal or bind for R.layout.cell_picup_news.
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
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellPicupNewsBinding extends ViewDataBinding {

    @NonNull
    public final View background;

    @NonNull
    public final ImageView brandImage;

    @NonNull
    public final CustomFontTextView date;

    @NonNull
    public final ImageView newsImage;

    @NonNull
    public final CustomFontTextView title;

    @NonNull
    public final View view3;

    /**
     * The bound news item. Only the subclass's setNews writes it; it is null until set and is read
     * back through getNews.
     */
    @Bindable
    protected NewsModel mNews;

    /**
     * The six views arrive already found in the inflated layout, in this parameter order.
     * background and view3 share the plain View type, so swapping them would still compile.
     */
    protected CellPicupNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View background, ImageView brandImage, CustomFontTextView date, ImageView newsImage,
        CustomFontTextView title, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.brandImage = brandImage;
        this.date = date;
        this.newsImage = newsImage;
        this.title = title;
        this.view3 = view3;
    }

    /**
     * Implementations store the item and schedule a rebind rather than updating the views inside
     * this call.
     */
    public abstract void setNews(@Nullable NewsModel news);

    @Nullable
    public NewsModel getNews() {
        return mNews;
    }

    /**
     * attachToRoot true adds the layout under root. False uses root only for layout parameters.
     */
    @NonNull
    public static CellPicupNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPicupNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellPicupNewsBinding>inflateInternal(inflater, R.layout.cell_picup_news, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    @NonNull
    public static CellPicupNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPicupNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CellPicupNewsBinding>inflateInternal(inflater, R.layout.cell_picup_news, null, false, component);
    }

    /**
     * Wraps an existing cell_picup_news root view instead of inflating a new one.
     */
    public static CellPicupNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellPicupNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellPicupNewsBinding)bind(component, view, R.layout.cell_picup_news);
    }
}
