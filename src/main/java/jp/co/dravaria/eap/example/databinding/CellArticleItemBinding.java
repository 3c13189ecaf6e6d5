/*
 * Gives typed access to seven views of the cell_article_item layout, plus one bindable
 * PostItemModel input. The views include the brand, title, size and playse texts, two images and a
 * plain View named eternalViewPagerGroup. setItem is abstract, so recording a new item and pushing
 * it to the views falls to a subclass, while getItem returns the field as last stored. Static
 * factories inflate the layout or wrap an existing view, substituting DataBindingUtil's default
 * component when none is passed and ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

import jp.co.dravaria.eap.example.contents.model.PostItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brandName;

  @NonNull
  public final View eternalViewPagerGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CustomFontTextView playse;

  @NonNull
  public final CustomFontTextView size;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Starts null; getItem returns whatever was last stored here, even null.
   */
  @Bindable
  protected PostItemModel mItem;

  /**
   * The seven views arrive already resolved because the fields are final. Their order must match
   * the parameter list: several share a type, so a swapped argument would still compile.
   */
  protected CellArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView brandName, View eternalViewPagerGroup, ImageView imageView,
      ImageView imageView3, CustomFontTextView playse, CustomFontTextView size,
      CustomFontTextView title) {
    super( _bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.eternalViewPagerGroup = eternalViewPagerGroup;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.playse = playse;
    this.size = size;
    this.title = title;
  }

  public abstract void setItem(@Nullable PostItemModel item);

  @Nullable
  public PostItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static CellArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CellArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the new view to root; false uses root, if given, for layout
    // parameters only.
    return ViewDataBinding.<CellArticleItemBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.cell_article_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CellArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the returned view is not attached anywhere.
    return ViewDataBinding.<CellArticleItemBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.cell_article_item, null, false, bindingComponent);
  }

  public static CellArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CellArticleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CellArticleItemBinding)bind(bindingComponent, view, jp.co.dravaria.eap.example.R.layout.cell_article_item);
  }
}
