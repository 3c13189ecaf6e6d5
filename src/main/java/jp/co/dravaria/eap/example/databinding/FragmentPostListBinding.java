/*
 * Gives typed access to the RecyclerView and SwipeRefreshLayout of the fragment_post_list layout.
 * The static inflate overloads create a new view tree via ViewDataBinding.inflateInternal with the
 * default binding component, and bind wraps a tree that already exists. The concrete subclass
 * feeds both views into the constructor, which keeps them in public final fields for the life of
 * the binding.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentPostListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPostListBinding>inflateInternal(inflater, R.layout.fragment_post_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attachToRoot, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<FragmentPostListBinding>inflateInternal(inflater, R.layout.fragment_post_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPostListBinding bind(@NonNull View view) {
    // Uses the default binding component and casts the ViewDataBinding result to this type.
    return (FragmentPostListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_post_list);
  }
}
