/*
 * Holds typed references to the views of the fragment_item_image_filter layout, including its root
 * ConstraintLayout, exposed as container. It also offers factories that inflate that layout or
 * attach to a view already inflated from it. The component-free overloads fetch DataBindingUtil's
 * default component and delegate to the deprecated Object-component overloads, which pass
 * R.layout.fragment_item_image_filter to ViewDataBinding.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentItemImageFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonComplete;

  /**
   * FragmentItemImageFilterBindingImpl fills this field from slot 0, so it is the layout's root
   * view, the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order must match FragmentItemImageFilterBindingImpl's casts, which pass slot 2,
   * then slot 0, then slot 1.
   */
  protected FragmentItemImageFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonComplete, ConstraintLayout container,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonComplete = buttonComplete;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  /**
   * root supplies layout parameters for the inflated views, and with attachToRoot true the views
   * are also added to it.
   */
  @NonNull
  public static FragmentItemImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentItemImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which views the binding expects; component may be null when no default
    // is set.
    return ViewDataBinding.<FragmentItemImageFilterBinding>inflateInternal(inflater, R.layout.fragment_item_image_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentItemImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentItemImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemImageFilterBinding>inflateInternal(inflater, R.layout.fragment_item_image_filter, null, false, component);
  }

  /**
   * Use for a view already inflated from fragment_item_image_filter.
   */
  @NonNull
  public static FragmentItemImageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentItemImageFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FragmentItemImageFilterBinding)bind(component, view, R.layout.fragment_item_image_filter);
  }
}
