/*
 * Typed handle for the GBM web view layout, exposing a toolbar and a GbmWebView from the app's
 * custom webview package. The views come from the concrete subclass through the constructor. The
 * static inflate and bind methods get that subclass from the library using activity_gbm_webview
 * and the default binding component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class ActivityGbmWebviewBinding extends ViewDataBinding {
  @NonNull
  public final jp.co.dravaria.eap.example.custom.webview.ui.gbm.webview.GbmWebView gbmWebView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarTop;

  /**
   * Fields are final and set once. gbmWebView arrives from slot 2 and toolbarTop from slot 1 of
   * the subclass's array.
   */
  protected ActivityGbmWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      jp.co.dravaria.eap.example.custom.webview.ui.gbm.webview.GbmWebView gbmWebView,
      androidx.appcompat.widget.Toolbar toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gbmWebView = gbmWebView;
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static ActivityGbmWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityGbmWebviewBinding>inflateInternal(inflater, R.layout.activity_gbm_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGbmWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityGbmWebviewBinding>inflateInternal(inflater, R.layout.activity_gbm_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGbmWebviewBinding bind(@NonNull View view) {
    // The result is cast without a check here, so the view tree must have been inflated from
    // activity_gbm_webview.
    return (ActivityGbmWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gbm_webview);
  }
}
