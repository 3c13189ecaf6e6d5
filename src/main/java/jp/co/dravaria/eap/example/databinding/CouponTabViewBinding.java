/*
 * Holds the two text views of the coupon_tab_view layout and provides static inflate and bind
 * factories for it; it declares no data variables. The deprecated overloads take an explicit
 * binding component, and the others pass the default one.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CouponTabViewBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the view with id R.id.ranking.
   */
  @NonNull
  public final CustomFontTextView ranking;

  /**
   * Filled from the view with the platform id android.R.id.text1, not an app id.
   */
  @NonNull
  public final TextView text1;

  protected CouponTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView ranking, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ranking = ranking;
    this.text1 = text1;
  }

  @NonNull
  public static CouponTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponTabViewBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.coupon_tab_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned root where needed.
   */
  @NonNull
  public static CouponTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponTabViewBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.coupon_tab_view, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static CouponTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponTabViewBinding)bind(component, view, jp.co.dravaria.eap.example.R.layout.coupon_tab_view);
  }
}
