/*
 * Gives typed access to the root and the single GbmWebView of the fragment_gbm_webview layout. The
 * static inflate overloads build a fresh view tree through ViewDataBinding.inflateInternal with
 * the default binding component, while bind wraps a view tree that already exists. Either way, a
 * concrete subclass fills the view field in its constructor.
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

public abstract class FragmentGbmWebviewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; callers reach the web view through it
   * without a findViewById lookup.
   */
  @NonNull
  public final jp.co.dravaria.eap.example.custom.webview.ui.gbm.webview.GbmWebView gbmWebView;

  protected FragmentGbmWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      jp.co.dravaria.eap.example.custom.webview.ui.gbm.webview.GbmWebView gbmWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gbmWebView = gbmWebView;
  }

  @NonNull
  public static FragmentGbmWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentGbmWebviewBinding>inflateInternal(inflater, R.layout.fragment_gbm_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGbmWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentGbmWebviewBinding>inflateInternal(inflater, R.layout.fragment_gbm_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGbmWebviewBinding bind(@NonNull View view) {
    return (FragmentGbmWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gbm_webview);
  }
}
