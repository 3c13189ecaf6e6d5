/*
 * Gives typed access to the root FrameLayout and the RecyclerView of the fragment_link_list
 * layout; this layout declares no variables. A concrete subclass sets both fields through the
 * protected constructor. The static inflate and bind factories route to ViewDataBinding with
 * R.layout.fragment_link_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentLinkListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * container is the layout's root view and recyclerView its list; the subclass passes them in
   * this order from its bindings array.
   */
  protected FragmentLinkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLinkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the parent's layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkListBinding>inflateInternal(inflater, R.layout.fragment_link_list, null, false, component);
  }

  @NonNull
  public static FragmentLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated tree is added to root as well as returned through the
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkListBinding>inflateInternal(inflater, R.layout.fragment_link_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_link_list layout, because bind looks up
    // the binding class by this layout id.
    return (FragmentLinkListBinding)bind(component, view, R.layout.fragment_link_list);
  }
}
