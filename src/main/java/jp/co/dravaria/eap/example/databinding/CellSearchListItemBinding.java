/*
 * Abstract binding for R.layout.cell_search_list_item that holds a SearchItemModel in
 * mSearchItemModel. CellSearchListItemBindingImpl implements setSearchItemModel and writes the
 * model into two TextViews. The static inflate and bind methods create instances with
 * DataBindingUtil's default component.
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

public abstract class CellSearchListItemBinding extends ViewDataBinding {
  /**
   * Written only through setSearchItemModel. executeBindings reads getText() and viewCount() from
   * it.
   */
  @Bindable
  protected jp.co.dravaria.eap.example.search.model.SearchItemModel mSearchItemModel;

  protected CellSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchItemModel(@Nullable jp.co.dravaria.eap.example.search.model.SearchItemModel searchItemModel);

  @Nullable
  public jp.co.dravaria.eap.example.search.model.SearchItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  @NonNull
  public static CellSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params without the view being added.
    return ViewDataBinding.<CellSearchListItemBinding>inflateInternal(inflater, R.layout.cell_search_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent-dependent layout attributes are not applied.
    return ViewDataBinding.<CellSearchListItemBinding>inflateInternal(inflater, R.layout.cell_search_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellSearchListItemBinding bind(@NonNull View view) {
    // Reuses a view already inflated from the same layout.
    return (CellSearchListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_list_item);
  }
}
