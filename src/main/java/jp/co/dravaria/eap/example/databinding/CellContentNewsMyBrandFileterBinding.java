/*
 * Declares the typed view holder for the cell_content_news_my_brand_fileter layout: a switch and
 * the area containing it, both assigned once in the constructor. The static inflate and bind
 * methods are the entry points. Each short form supplies DataBindingUtil's default component and
 * delegates to a long form, which asks the data binding library to inflate or bind this layout and
 * returns the result as this type. The layout declares no binding variable, so there is no setter
 * or getter.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellContentNewsMyBrandFileterBinding extends ViewDataBinding {
  @NonNull
  public final Switch noticeSwitch;

  @NonNull
  public final LinearLayout noticeSwitchArea;

  protected CellContentNewsMyBrandFileterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch noticeSwitch, LinearLayout noticeSwitchArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeSwitch = noticeSwitch;
    this.noticeSwitchArea = noticeSwitchArea;
  }

  @NonNull
  public static CellContentNewsMyBrandFileterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentNewsMyBrandFileterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true. With a null root, no parent
    // layout params are applied.
    return ViewDataBinding.<CellContentNewsMyBrandFileterBinding>inflateInternal(
        inflater, jp.co.dravaria.eap.example.R.layout.cell_content_news_my_brand_fileter, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentNewsMyBrandFileterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentNewsMyBrandFileterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<CellContentNewsMyBrandFileterBinding>inflateInternal(
        inflater, jp.co.dravaria.eap.example.R.layout.cell_content_news_my_brand_fileter, null, false, component);
  }

  public static CellContentNewsMyBrandFileterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsMyBrandFileterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout. The cast relies on the view having come
    // from cell_content_news_my_brand_fileter.
    return (CellContentNewsMyBrandFileterBinding)bind(component, view, jp.co.dravaria.eap.example.R.layout.cell_content_news_my_brand_fileter);
  }
}
