/*
 * Abstract binding type for the cell_search_list_none layout. It holds the bindable
 * SearchItemModel and offers static inflate and bind factories. Each non-deprecated overload
 * passes DataBindingUtil's default component to its deprecated twin, which gives the layout id to
 * ViewDataBinding so the concrete binding class can be built.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.search.model.SearchItemModel;

public abstract class CellSearchListNoneBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; stays null until a model is set.
   */
  @Bindable
  protected SearchItemModel mSearchItemModel;

  protected CellSearchListNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchItemModel(@Nullable SearchItemModel searchItemModel);

  @Nullable
  public SearchItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  /**
   * As with LayoutInflater, root supplies layout params, and attachToRoot true also adds the new
   * view to root.
   */
  @NonNull
  public static CellSearchListNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchListNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchListNoneBinding>inflateInternal(inflater, R.layout.cell_search_list_none, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchListNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchListNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSearchListNoneBinding>inflateInternal(inflater, R.layout.cell_search_list_none, null, false, component);
  }

  /**
   * For a view already inflated from cell_search_list_none; the cast assumes the layout matches.
   */
  public static CellSearchListNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchListNoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSearchListNoneBinding)bind(component, view, R.layout.cell_search_list_none);
  }
}
