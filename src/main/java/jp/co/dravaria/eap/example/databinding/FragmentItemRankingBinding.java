/*
 * Typed handle to the fragment_item_ranking layout's five views: a list inside a swipe-to-refresh
 * container, a search image, and a progress indicator over a background view. It declares no
 * bindable variable, so it only gives callers direct field access to the views. Callers create it
 * through the static inflate or bind factories, which pass the layout id to ViewDataBinding and
 * return the subclass the library picks for that id.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentItemRankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ProgressBar targetImage;

  @NonNull
  public final View targetImageBackground;

  /**
   * Receives views already resolved from the inflated tree; the subclass decides which array slot
   * fills which field, so its argument order must match this parameter list.
   */
  protected FragmentItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView search, SwipeRefreshLayout swipeRefreshLayout,
      ProgressBar targetImage, View targetImageBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.targetImage = targetImage;
    this.targetImageBackground = targetImageBackground;
  }

  @NonNull
  public static FragmentItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component; with attachToRoot
    // true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path fixes R.layout.fragment_item_ranking, so the returned binding matches
    // these fields.
    return ViewDataBinding.<FragmentItemRankingBinding>inflateInternal(inflater, R.layout.fragment_item_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: no container supplies layout parameters, and the caller must attach
    // the returned root.
    return ViewDataBinding.<FragmentItemRankingBinding>inflateInternal(inflater, R.layout.fragment_item_ranking, null, false, component);
  }

  @NonNull
  public static FragmentItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_item_ranking tree; the library result is cast to
    // this type.
    return (FragmentItemRankingBinding)bind(component, view, R.layout.fragment_item_ranking);
  }
}
