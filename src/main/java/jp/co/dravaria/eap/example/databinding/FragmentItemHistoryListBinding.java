/*
 * Holds typed references to the three named views of the fragment_item_history_list layout and
 * offers factories that inflate that layout or attach to a view already inflated from it. The
 * component-free overloads pass DataBindingUtil's default component to the deprecated
 * Object-component overloads, which hand R.layout.fragment_item_history_list to ViewDataBinding.
 * The constructor only stores the views that FragmentItemHistoryListBindingImpl casts out of its
 * bindings array.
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentItemHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView noneMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order must match the casts in FragmentItemHistoryListBindingImpl, which passes
   * slot 3, then slot 2, then slot 1; a mismatch puts views in the wrong fields or fails a cast.
   */
  protected FragmentItemHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView noneMessage, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noneMessage = noneMessage;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * root supplies layout parameters for the inflated views, and with attachToRoot true the views
   * are also added to it.
   */
  @NonNull
  public static FragmentItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which views the returned binding expects; component may be null when
    // no default is set.
    return ViewDataBinding.<FragmentItemHistoryListBinding>inflateInternal(inflater, R.layout.fragment_item_history_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static FragmentItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemHistoryListBinding>inflateInternal(inflater, R.layout.fragment_item_history_list, null, false, component);
  }

  /**
   * Use for a view already inflated from fragment_item_history_list.
   */
  @NonNull
  public static FragmentItemHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentItemHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; any other layout does not yield this
    // binding type.
    return (FragmentItemHistoryListBinding)bind(component, view, R.layout.fragment_item_history_list);
  }
}
