package jp.prisatia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.prisatia.core.R;

/**
 * Binding for fragment_update_model; exposes no view fields, only the root through the base class.
 */
public abstract class FragmentUpdateModelBinding extends ViewDataBinding {
  protected FragmentUpdateModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count passes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUpdateModelBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentUpdateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<FragmentUpdateModelBinding>inflateInternal(inflater, R.layout.fragment_update_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached anywhere.
    return ViewDataBinding.<FragmentUpdateModelBinding>inflateInternal(inflater, R.layout.fragment_update_model, null, false, component);
  }

  @NonNull
  public static FragmentUpdateModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_update_model for this cast to hold.
    return (FragmentUpdateModelBinding)bind(component, view, R.layout.fragment_update_model);
  }
}
