/*
 * Abstract binding for R.layout.cell_search_list_item_image that holds a SearchItemModel in
 * mSearchItemModel. CellSearchListItemImageBindingImpl implements setSearchItemModel and shows the
 * model's icon and text. Instances come from the static inflate overloads or from bind on an
 * existing view, all with DataBindingUtil's default component.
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

public abstract class CellSearchListItemImageBinding extends ViewDataBinding {
  /**
   * Written only through setSearchItemModel. executeBindings reads getIcon() and getText() from
   * it.
   */
  @Bindable
  protected jp.co.dravaria.eap.example.search.model.SearchItemModel mSearchItemModel;

  protected CellSearchListItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchItemModel(@Nullable jp.co.dravaria.eap.example.search.model.SearchItemModel searchItemModel);

  @Nullable
  public jp.co.dravaria.eap.example.search.model.SearchItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  @NonNull
  public static CellSearchListItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false means root provides layout params only.
    return ViewDataBinding.<CellSearchListItemImageBinding>inflateInternal(inflater, R.layout.cell_search_list_item_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent-dependent layout attributes are dropped.
    return ViewDataBinding.<CellSearchListItemImageBinding>inflateInternal(inflater, R.layout.cell_search_list_item_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellSearchListItemImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the same layout.
    return (CellSearchListItemImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_list_item_image);
  }
}
