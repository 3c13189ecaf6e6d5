/*
 * Base binding type for the cell_search_common_brand layout, holding its CheckBox and TextView.
 * The static methods inflate that layout, with or without a parent, or bind an already inflated
 * view, each through the default DataBindingComponent.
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

public abstract class CellSearchCommonBrandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView text;

  protected CellSearchCommonBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.text = text;
  }

  @NonNull
  public static CellSearchCommonBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // provides layout params.
    return ViewDataBinding.<CellSearchCommonBrandBinding>inflateInternal(inflater, R.layout.cell_search_common_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchCommonBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CellSearchCommonBrandBinding>inflateInternal(inflater, R.layout.cell_search_common_brand, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the looked-up binding to this type; view is expected to be the root of a
   * cell_search_common_brand layout.
   */
  public static CellSearchCommonBrandBinding bind(@NonNull View view) {
    return (CellSearchCommonBrandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_common_brand);
  }
}
