/*
 * Exposes the views of the fragment_search_list layout as typed fields. It also offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling, and that sibling hands the layout id to
 * the library, so every path ends in the same library call. The subclass supplies the view
 * references through the protected constructor. The class declares no bindable variables, so a
 * binding made here only carries views.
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

public abstract class FragmentSearchListBinding extends ViewDataBinding {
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
   * The subclass passes in the views it found while mapping the layout. _localFieldCount is the
   * number of observed local fields, and it is handed to ViewDataBinding unchanged.
   */
  protected FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view; with attachToRoot true, the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_search_list and returns the binding created for
    // it. The explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach inflates the layout without parent layout parameters and
    // leaves it detached, so the caller must add it.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, null, false, component);
  }

  public static FragmentSearchListBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding for the given layout id, so the cast
    // narrows it to this type.
    return (FragmentSearchListBinding)bind(component, view, R.layout.fragment_search_list);
  }
}
