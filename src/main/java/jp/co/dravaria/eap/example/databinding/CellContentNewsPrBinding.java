/*
 * Declares the typed view holder for the cell_content_news_pr layout: seven views fixed at
 * construction plus the bindable news holder mNews. Callers set data through the abstract setNews
 * and read it back with getNews. Instances come from the static inflate and bind methods. Their
 * short forms supply DataBindingUtil's default component and delegate to long forms that call the
 * data binding library with this layout id.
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

import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsViewHolder;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellContentNewsPrBinding extends ViewDataBinding {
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

  protected CellContentNewsPrBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The implementation for this layout stores the holder in mNews, sets dirty bit 0x1, notifies id
   * 30 and schedules a rebind.
   */
  public abstract void setNews(@Nullable NewsViewHolder news);

  @Nullable
  public NewsViewHolder getNews() {
    return mNews;
  }

  @NonNull
  public static CellContentNewsPrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentNewsPrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<CellContentNewsPrBinding>inflateInternal(
        inflater, jp.co.dravaria.eap.example.R.layout.cell_content_news_pr, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentNewsPrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentNewsPrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<CellContentNewsPrBinding>inflateInternal(
        inflater, jp.co.dravaria.eap.example.R.layout.cell_content_news_pr, null, false, component);
  }

  public static CellContentNewsPrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsPrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_content_news_pr.
    return (CellContentNewsPrBinding)bind(component, view, jp.co.dravaria.eap.example.R.layout.cell_content_news_pr);
  }
}
