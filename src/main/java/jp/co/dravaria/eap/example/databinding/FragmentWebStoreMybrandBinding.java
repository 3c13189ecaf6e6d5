/*
 * Binding for the fragment_web_store_mybrand layout. It exposes three views by id for direct use:
 * a progress FrameLayout, a SwipeRefreshLayout and a WebView. It declares no variables, so calling
 * code drives these views itself. The static methods inflate the layout, optionally into a parent,
 * or attach to an already inflated root, using the default binding component.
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

public abstract class FragmentWebStoreMybrandBinding extends ViewDataBinding {
  /**
   * Final and non-null. It is set once in the constructor from the view the subclass resolved by
   * id.
   */
  @NonNull
  public final android.widget.FrameLayout progressLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The subclass supplies the three views already resolved from the layout's id table. Their order
   * here decides which mapped view lands in which field.
   */
  protected FragmentWebStoreMybrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout progressLayout,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebStoreMybrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_web_store_mybrand and attaches it to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentWebStoreMybrandBinding>inflateInternal(inflater, R.layout.fragment_web_store_mybrand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebStoreMybrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<FragmentWebStoreMybrandBinding>inflateInternal(inflater, R.layout.fragment_web_store_mybrand, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebStoreMybrandBinding bind(@NonNull View view) {
    // The cast narrows the inherited general result. The view should be the root of this layout.
    return (FragmentWebStoreMybrandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_store_mybrand);
  }
}
