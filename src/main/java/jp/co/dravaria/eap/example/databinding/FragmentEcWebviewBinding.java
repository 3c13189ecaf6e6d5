/*
 * Exposes the two views of the fragment_ec_webview layout, the DefaultWebView ecWebView and the
 * LinearLayout frameWebView. Static factories either inflate that layout or attach to a tree that
 * was already inflated. Inflate overloads chain down to ViewDataBinding.inflateInternal and bind
 * overloads to ViewDataBinding.bind, each with the same layout id. The default component is used
 * unless the caller passes one.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.custom.webview.ui.DefaultWebView;

public abstract class FragmentEcWebviewBinding extends ViewDataBinding {

  @NonNull
  public final DefaultWebView ecWebView;

  @NonNull
  public final LinearLayout frameWebView;

  /**
   * Only stores the views. _localFieldCount is forwarded so the base class can track that many
   * observable fields.
   */
  protected FragmentEcWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultWebView ecWebView, LinearLayout frameWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecWebView = ecWebView;
    this.frameWebView = frameWebView;
  }

  @NonNull
  public static FragmentEcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEcWebviewBinding>inflateInternal(inflater, R.layout.fragment_ec_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentEcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEcWebviewBinding>inflateInternal(inflater, R.layout.fragment_ec_webview, null, false, component);
  }

  @NonNull
  public static FragmentEcWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEcWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, so the view must come from fragment_ec_webview.
    return (FragmentEcWebviewBinding)bind(component, view, R.layout.fragment_ec_webview);
  }
}
