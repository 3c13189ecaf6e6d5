package jp.prisatia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.prisatia.core.R;

/**
 * Binding for activity_eap_modal; holds the root linear layout, the toolbar and the container
 * frame.
 */
public abstract class ActivityEapModalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive already looked up and are stored once in final fields.
   */
  protected ActivityEapModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout main, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.main = main;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEapModalBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityEapModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<ActivityEapModalBinding>inflateInternal(inflater, R.layout.activity_eap_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEapModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ActivityEapModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached anywhere.
    return ViewDataBinding.<ActivityEapModalBinding>inflateInternal(inflater, R.layout.activity_eap_modal, null, false, component);
  }

  @NonNull
  public static ActivityEapModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ActivityEapModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_eap_modal for this cast to hold.
    return (ActivityEapModalBinding)bind(component, view, R.layout.activity_eap_modal);
  }
}
