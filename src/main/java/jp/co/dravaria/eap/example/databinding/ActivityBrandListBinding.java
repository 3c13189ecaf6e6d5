/*
 * Gives typed access to two views of the activity_brand_list layout, a Toolbar and a FrameLayout
 * container, held in final fields set once by the constructor. A binding is created either by
 * inflating the layout with an inflate overload or by bind on a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call into ViewDataBinding.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class ActivityBrandListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass calls this, with the views already looked up. The container comes before the
   * toolbar, which is the order the subclass must follow.
   */
  protected ActivityBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated view its layout parameters
    // without adding the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_brand_list by resource id, and the type argument fixes the binding type
    // returned.
    return ViewDataBinding.<ActivityBrandListBinding>inflateInternal(inflater, R.layout.activity_brand_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false return the root view unattached, without layout parameters from a parent.
    return ViewDataBinding.<ActivityBrandListBinding>inflateInternal(inflater, R.layout.activity_brand_list, null, false, component);
  }

  public static ActivityBrandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityBrandListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_brand_list layout, because this
    // id decides the binding class.
    return (ActivityBrandListBinding)bind(component, view, R.layout.activity_brand_list);
  }
}
