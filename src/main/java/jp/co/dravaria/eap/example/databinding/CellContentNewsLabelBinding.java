/*
 * Declares the binding for the cell_content_news_label layout. It exposes one ImageView,
 * imageLabel, and a bindable NewsBannerViewHolder whose setter a subclass implements. The
 * constructor only stores the view handed in. The static inflate and bind overloads route through
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter ones supply
 * DataBindingUtil's default component.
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
import jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsBannerViewHolder;

public abstract class CellContentNewsLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLabel;

  @Bindable
  protected NewsBannerViewHolder mNews;

  protected CellContentNewsLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLabel = imageLabel;
  }

  public abstract void setNews(@Nullable NewsBannerViewHolder News);

  @Nullable
  public NewsBannerViewHolder getNews() {
    return mNews;
  }

  @NonNull
  public static CellContentNewsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellContentNewsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellContentNewsLabelBinding>inflateInternal(inflater, R.layout.cell_content_news_label, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentNewsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellContentNewsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<CellContentNewsLabelBinding>inflateInternal(inflater, R.layout.cell_content_news_label, null, false, component);
  }

  public static CellContentNewsLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // cell_content_news_label.
    return (CellContentNewsLabelBinding)bind(component, view, R.layout.cell_content_news_label);
  }
}
