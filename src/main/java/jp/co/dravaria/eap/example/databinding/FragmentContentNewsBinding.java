/*
 * Declares the RecyclerView and SwipeRefreshLayout handles of the fragment_content_news layout,
 * plus the static methods that inflate or bind that layout. There are no data variables. Every
 * inflate and bind overload ends in the library call for R.layout.fragment_content_news, and those
 * without a component argument use DataBindingUtil.getDefaultComponent().
 * FragmentContentNewsBindingImpl supplies both views from its mapped view tree.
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

public abstract class FragmentContentNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views arrive already located by the subclass; this constructor only stores them.
   */
  protected FragmentContentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentContentNewsBinding)ViewDataBinding.<FragmentContentNewsBinding>inflateInternal(inflater, R.layout.fragment_content_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, with no parent layout parameters
    // applied.
    return (FragmentContentNewsBinding)ViewDataBinding.<FragmentContentNewsBinding>inflateInternal(inflater, R.layout.fragment_content_news, null, false, component);
  }

  public static FragmentContentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_content_news view instead of inflating a new one.
    return (FragmentContentNewsBinding)bind(component, view, R.layout.fragment_content_news);
  }
}
