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

/**
 * Typed holder for the views with ids in fragment_item_search_common. The layout declares no
 * binding variables, so the class only exposes views.
 */
public abstract class FragmentItemSearchCommonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The view arguments must already be resolved from the inflated tree, because the fields are
   * final and set only here.
   */
  protected FragmentItemSearchCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentItemSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, so a component set through DataBindingUtil also
    // applies to this overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object. It is helpful when
   * bindingComponent is from a third-party library. You can pass null if default binding
   * component is fine to use.
   *
   * @deprecated Use the non-deprecated variation of this method that either accepts a {@link
   * DataBindingComponent} or no {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static FragmentItemSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource is fixed. With attachToParent false, parent only supplies layout params
    // and the caller must add the root itself.
    return ViewDataBinding.<FragmentItemSearchCommonBinding>inflateInternal(inflater, R.layout.fragment_item_search_common, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentItemSearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object. It is helpful when
   * bindingComponent is from a third-party library. You can pass null if default binding
   * component is fine to use.
   *
   * @deprecated Use the non-deprecated variation of this method that either accepts a {@link
   * DataBindingComponent} or no {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static FragmentItemSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against a container, and the
    // caller must add the root view to the hierarchy.
    return ViewDataBinding.<FragmentItemSearchCommonBinding>inflateInternal(inflater, R.layout.fragment_item_search_common, null, false, component);
  }

  @NonNull
  public static FragmentItemSearchCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object. It is helpful when
   * bindingComponent is from a third-party library.
   *
   * @deprecated Use the non-deprecated variation of this method that either accepts a {@link
   * DataBindingComponent} or no {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static FragmentItemSearchCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_item_search_common for this cast to hold.
    return (FragmentItemSearchCommonBinding)bind(component, view, R.layout.fragment_item_search_common);
  }
}
