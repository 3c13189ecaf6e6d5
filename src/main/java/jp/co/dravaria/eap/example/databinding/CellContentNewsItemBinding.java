/*
 * Declares the binding for the cell_content_news_item layout. It exposes seven views as public
 * final fields and a bindable NewsViewHolder whose setter a subclass implements to fill them. The
 * constructor only stores the views handed in. The static inflate and bind overloads route through
 * ViewDataBinding.inflateInternal or bind with the layout id, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsViewHolder;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellContentNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final View articleUnderLine;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CustomFontTextView customFontTextView2;

  @NonNull
  public final CustomFontTextView day;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView title;

  @Bindable
  protected NewsViewHolder mNews;

  protected CellContentNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleUnderLine, ImageView brandImage, LinearLayout content,
      CustomFontTextView customFontTextView2, CustomFontTextView day, CustomFontTextView name,
      CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleUnderLine = articleUnderLine;
    this.brandImage = brandImage;
    this.content = content;
    this.customFontTextView2 = customFontTextView2;
    this.day = day;
    this.name = name;
    this.title = title;
  }

  public abstract void setNews(@Nullable NewsViewHolder News);

  @Nullable
  public NewsViewHolder getNews() {
    return mNews;
  }

  @NonNull
  public static CellContentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellContentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellContentNewsItemBinding>inflateInternal(inflater, R.layout.cell_content_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellContentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<CellContentNewsItemBinding>inflateInternal(inflater, R.layout.cell_content_news_item, null, false, component);
  }

  public static CellContentNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // cell_content_news_item.
    return (CellContentNewsItemBinding)bind(component, view, R.layout.cell_content_news_item);
  }
}
