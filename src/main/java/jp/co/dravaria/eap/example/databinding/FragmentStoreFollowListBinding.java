/*
 * Gives typed access to the views of the fragment_store_follow_list layout, a RecyclerView and a
 * SwipeRefreshLayout held in final fields once the layout is inflated or bound. Every inflate and
 * bind overload ends in a ViewDataBinding call keyed to that one layout resource. The shorter
 * overloads only fill in DataBindingUtil's default component. The constructor is protected, so
 * callers get instances through these static factories and never build one directly.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentStoreFollowListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The view arguments are stored exactly as passed; _localFieldCount tells the base class how
   * many observable slots the subclass will register.
   */
  protected FragmentStoreFollowListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentStoreFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the process-wide default component means a component installed through
    // DataBindingUtil applies without every caller having to supply it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreFollowListBinding>inflateInternal(inflater, R.layout.fragment_store_follow_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the root on its own, so the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentStoreFollowListBinding>inflateInternal(inflater, R.layout.fragment_store_follow_list, null, false, component);
  }

  public static FragmentStoreFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreFollowListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result to this type; the view passed in should be the root of a
    // fragment_store_follow_list layout, because the lookup uses that resource id.
    return (FragmentStoreFollowListBinding) ViewDataBinding.<FragmentStoreFollowListBinding>bind(component, view, R.layout.fragment_store_follow_list);
  }
}
