/*
 * Typed handle for the EC web view layout, exposing its top toolbar and a WebView. Callers get it
 * through inflate, which builds the view tree from activity_ec_webview, or through bind, which
 * wraps a tree already inflated from that layout. Both use the default binding component.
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

public abstract class ActivityEcWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView ecWebView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarTop;

  /**
   * Fields are assigned once here. The subclass supplies ecWebView from slot 2 and toolbarTop from
   * slot 1.
   */
  protected ActivityEcWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView ecWebView,
      androidx.appcompat.widget.Toolbar toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecWebView = ecWebView;
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static ActivityEcWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEcWebviewBinding>inflateInternal(inflater, R.layout.activity_ec_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityEcWebviewBinding>inflateInternal(inflater, R.layout.activity_ec_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEcWebviewBinding bind(@NonNull View view) {
    return (ActivityEcWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ec_webview);
  }
}
