/*
 * Base binding for the cell_search_item_common layout, exposing a single TextView. The inflate
 * overloads and bind build the binding for that layout through the default DataBindingComponent.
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

public abstract class CellSearchItemCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  protected CellSearchItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static CellSearchItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the view is returned unattached and root only supplies layout
    // params.
    return ViewDataBinding.<CellSearchItemCommonBinding>inflateInternal(inflater, R.layout.cell_search_item_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CellSearchItemCommonBinding>inflateInternal(inflater, R.layout.cell_search_item_common, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree rather than inflating a new one.
   */
  public static CellSearchItemCommonBinding bind(@NonNull View view) {
    return (CellSearchItemCommonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_item_common);
  }
}
