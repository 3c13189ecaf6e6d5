/*
 * Holds the views of the content_news_cell layout and a bindable NewsModel named news that a
 * subclass turns into view content. The protected constructor receives the fourteen resolved views
 * from the concrete binding and keeps them in final fields. Static inflate overloads create the
 * binding through ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a
 * view that is already inflated. The short forms add DataBindingUtil's default component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class ContentNewsCellBinding extends ViewDataBinding {

  @NonNull
  public final View articleUnderLine;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView contentItem;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomFontTextView day;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final AspectRatioImageView mainImage;

  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final CustomFontTextView mediaName;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView newLabel;

  @NonNull
  public final View rightUpperCorner;

  @NonNull
  public final ImageView shoppingCartIcon;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Backing value for the news variable. It stays null until a subclass setter assigns it, and
   * getNews returns it unchanged.
   */
  @Bindable
  protected NewsModel mNews;

  /**
   * Each view must already be resolved from the layout, because the final fields are assigned only
   * here. _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected ContentNewsCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleUnderLine, LinearLayout content, CardView contentItem, LinearLayout contentLayout,
      CustomFontTextView day, ImageView itemImage, AspectRatioImageView mainImage,
      ImageView mediaIcon, CustomFontTextView mediaName, CustomFontTextView name,
      CustomFontTextView newLabel, View rightUpperCorner, ImageView shoppingCartIcon,
      CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleUnderLine = articleUnderLine;
    this.content = content;
    this.contentItem = contentItem;
    this.contentLayout = contentLayout;
    this.day = day;
    this.itemImage = itemImage;
    this.mainImage = mainImage;
    this.mediaIcon = mediaIcon;
    this.mediaName = mediaName;
    this.name = name;
    this.newLabel = newLabel;
    this.rightUpperCorner = rightUpperCorner;
    this.shoppingCartIcon = shoppingCartIcon;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding. Whether a call marks the binding dirty and schedules a
   * rebind depends on that subclass.
   */
  public abstract void setNews(@Nullable NewsModel news);

  /**
   * May return null when setNews has not been called or was given null.
   */
  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ContentNewsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentNewsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentNewsCellBinding>inflateInternal(inflater, R.layout.content_news_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent through the two-argument form, so the result is detached.
   */
  @NonNull
  public static ContentNewsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentNewsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentNewsCellBinding>inflateInternal(inflater, R.layout.content_news_cell, null, false, component);
  }

  /**
   * Wraps an existing view. The layout id lets ViewDataBinding return the matching binding type.
   */
  public static ContentNewsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentNewsCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentNewsCellBinding)bind(component, view, R.layout.content_news_cell);
  }
}
