/*
 * Gives typed references to five views of the fragment_favorite_snap_list layout: the RecyclerView
 * recyclerView, the ImageView search, the SwipeRefreshLayout swipeRefreshLayout, the ProgressBar
 * targetImage and the plain View targetImageBackground. Static inflate and bind factories all end
 * in ViewDataBinding with this layout id. They pass DataBindingUtil's default component unless the
 * caller supplies one.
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

/**
 * Abstract: a subclass supplies the views to the constructor and carries out the binding passes.
 */
public abstract class FragmentFavoriteSnapListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Declared as a ProgressBar, so only ProgressBar methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final ProgressBar targetImage;

  @NonNull
  public final View targetImageBackground;

  /**
   * Stores each view once. The parameters after _localFieldCount follow the field order, so a
   * subclass must pass the views in that order.
   */
  protected FragmentFavoriteSnapListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ImageView search,
      SwipeRefreshLayout swipeRefreshLayout, ProgressBar targetImage, View targetImageBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.targetImage = targetImage;
    this.targetImageBackground = targetImageBackground;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to it.
   */
  @NonNull
  public static FragmentFavoriteSnapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteSnapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteSnapListBinding>inflateInternal(inflater, R.layout.fragment_favorite_snap_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentFavoriteSnapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteSnapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteSnapListBinding>inflateInternal(inflater, R.layout.fragment_favorite_snap_list, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout without inflating it again.
   */
  @NonNull
  public static FragmentFavoriteSnapListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteSnapListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, so the view must come from fragment_favorite_snap_list.
    return (FragmentFavoriteSnapListBinding)bind(component, view, R.layout.fragment_favorite_snap_list);
  }
}
