/*
 * Binding for the fragment_web_view layout. It exposes a search ImageView, a SwipeRefreshLayout
 * and a WebView as final public fields for calling code to use directly. It has no variables. The
 * static methods inflate the layout, optionally into a parent, or attach to an already inflated
 * root, using the default binding component.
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

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view resolved by id, and never null afterwards.
   */
  @NonNull
  public final android.widget.ImageView searchIcon;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The subclass passes the three resolved views in this order, which fixes which mapped view each
   * field receives.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView searchIcon,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_web_view and attaches it to the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    // The cast narrows the inherited general result. The view should be the root of
    // fragment_web_view.
    return (FragmentWebViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_view);
  }
}
