/*
 * Holds typed references to five views of the fragment_catalog_download layout: a cancel text, a
 * RelativeLayout, two ProgressBars and a ratio text. It has no bindable variables. Static
 * factories create the binding by inflating that layout, with or without a parent, or by binding a
 * view that already has it. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentCatalogDownloadBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView catalogCancelDownload;

  @NonNull
  public final RelativeLayout catalogDownloadLayout;

  @NonNull
  public final ProgressBar catalogProgressCycle;

  @NonNull
  public final ProgressBar catalogProgressLine;

  @NonNull
  public final CustomFontTextView catalogProgressRatio;

  /**
   * The subclass must pass the views in this parameter order; each is stored once, in a final
   * field.
   */
  protected FragmentCatalogDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView catalogCancelDownload,
      RelativeLayout catalogDownloadLayout, ProgressBar catalogProgressCycle,
      ProgressBar catalogProgressLine, CustomFontTextView catalogProgressRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCancelDownload = catalogCancelDownload;
    this.catalogDownloadLayout = catalogDownloadLayout;
    this.catalogProgressCycle = catalogProgressCycle;
    this.catalogProgressLine = catalogProgressLine;
    this.catalogProgressRatio = catalogProgressRatio;
  }

  @NonNull
  public static FragmentCatalogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is handed to inflateInternal with
    // R.layout.fragment_catalog_download.
    return ViewDataBinding.<FragmentCatalogDownloadBinding>inflateInternal(inflater, R.layout.fragment_catalog_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot mean the inflated root is never added to a view
    // group.
    return ViewDataBinding.<FragmentCatalogDownloadBinding>inflateInternal(inflater, R.layout.fragment_catalog_download, null, false, component);
  }

  @NonNull
  public static FragmentCatalogDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_catalog_download layout.
    return (FragmentCatalogDownloadBinding)bind(component, view, R.layout.fragment_catalog_download);
  }
}
