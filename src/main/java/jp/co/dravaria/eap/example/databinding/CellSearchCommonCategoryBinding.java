/*
 * Base binding type for the cell_search_common_category layout; unlike the brand cell, its
 * checkbox field is an ImageView, placed next to a TextView. The static factories inflate or bind
 * that layout through the default DataBindingComponent.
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

public abstract class CellSearchCommonCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkbox;

  @NonNull
  public final android.widget.TextView text;

  /**
   * Keeps the views the subclass found; the base class stores the component, root and local field
   * count.
   */
  protected CellSearchCommonCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView checkbox,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.text = text;
  }

  @NonNull
  public static CellSearchCommonCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellSearchCommonCategoryBinding>inflateInternal(inflater, R.layout.cell_search_common_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchCommonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<CellSearchCommonCategoryBinding>inflateInternal(inflater, R.layout.cell_search_common_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the existing view tree instead of inflating; the layout id tells the framework which
   * binding to build.
   */
  public static CellSearchCommonCategoryBinding bind(@NonNull View view) {
    return (CellSearchCommonCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_common_category);
  }
}
