/*
 * Holds typed references to the views of the fragment_snap layout. It also offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Both
 * inflate paths end in ViewDataBinding.inflateInternal with R.layout.fragment_snap, and bind goes
 * through ViewDataBinding.bind with the same layout id, so each path yields a binding for that one
 * layout. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants that take one.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.webview.GbmWebViewHideBar;

@SuppressWarnings("unused")
public abstract class FragmentSnapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandConfig;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Switch myBrandSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final GbmWebViewHideBar webView;

  /**
   * Receives views the subclass has already located; after passing the component, root and
   * local-field count up, each view is stored once in a final field.
   */
  protected FragmentSnapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandConfig, ConstraintLayout container, Switch myBrandSwitch,
      ProgressBar progressBar, FrameLayout progressLayout, SwipeRefreshLayout swipeRefreshLayout,
      GbmWebViewHideBar webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandConfig = brandConfig;
    this.container = container;
    this.myBrandSwitch = myBrandSwitch;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static FragmentSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSnapBinding>inflateInternal(inflater, R.layout.fragment_snap, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSnapBinding>inflateInternal(inflater, R.layout.fragment_snap, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_snap.
   */
  public static FragmentSnapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSnapBinding)bind(component, view, R.layout.fragment_snap);
  }
}
