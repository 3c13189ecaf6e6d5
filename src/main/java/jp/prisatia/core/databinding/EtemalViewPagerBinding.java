package jp.prisatia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.prisatia.core.R;
import jp.prisatia.core.ui.pager.EternalViewPager;

/**
 * Binding for etemal_view_pager; holds the banner root, its border, the indicator row and the
 * EternalViewPager.
 */
public abstract class EtemalViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final View bannerBorder;

  @NonNull
  public final LinearLayout bannerIndicator;

  @NonNull
  public final EternalViewPager bannerViewPager;

  /**
   * Views arrive already looked up and are stored once in final fields.
   */
  protected EtemalViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout banner, View bannerBorder, LinearLayout bannerIndicator,
      EternalViewPager bannerViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerBorder = bannerBorder;
    this.bannerIndicator = bannerIndicator;
    this.bannerViewPager = bannerViewPager;
  }

  @NonNull
  public static EtemalViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static EtemalViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<EtemalViewPagerBinding>inflateInternal(inflater, R.layout.etemal_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static EtemalViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static EtemalViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached anywhere.
    return ViewDataBinding.<EtemalViewPagerBinding>inflateInternal(inflater, R.layout.etemal_view_pager, null, false, component);
  }

  @NonNull
  public static EtemalViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static EtemalViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from etemal_view_pager for this cast to hold.
    return (EtemalViewPagerBinding)bind(component, view, R.layout.etemal_view_pager);
  }
}
