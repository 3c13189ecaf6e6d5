/*
 * Exposes the single ImageView of the navigation_sns layout and declares no bindable variable, so
 * it serves only as typed view access. The static inflate and bind overloads all funnel into
 * ViewDataBinding with the navigation_sns layout resource. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class NavigationSnsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The image is resolved by the subclass before this constructor runs; no observable fields are
   * watched.
   */
  protected NavigationSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static NavigationSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationSnsBinding>inflateInternal(inflater, R.layout.navigation_sns, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root to a view group.
   */
  @NonNull
  public static NavigationSnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationSnsBinding>inflateInternal(inflater, R.layout.navigation_sns, null, false, component);
  }

  /**
   * The view must be the root of navigation_sns.
   */
  public static NavigationSnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationSnsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavigationSnsBinding)bind(component, view, R.layout.navigation_sns);
  }
}
