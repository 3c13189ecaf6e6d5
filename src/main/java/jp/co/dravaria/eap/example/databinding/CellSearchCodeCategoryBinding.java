/*
 * Base binding type for the cell_search_code_category layout, with no views or variables of its
 * own, only factory methods. The inflate overloads build the layout through the default binding
 * component, under a given parent or detached. bind attaches a binding to a view already inflated
 * from this layout.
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

public abstract class CellSearchCodeCategoryBinding extends ViewDataBinding {
  protected CellSearchCodeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellSearchCodeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellSearchCodeCategoryBinding>inflateInternal(inflater, R.layout.cell_search_code_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchCodeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, so the caller must place it in a hierarchy.
    return ViewDataBinding.<CellSearchCodeCategoryBinding>inflateInternal(inflater, R.layout.cell_search_code_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellSearchCodeCategoryBinding bind(@NonNull View view) {
    // Narrows the base-class result to this type for the cell_search_code_category layout.
    return (CellSearchCodeCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_code_category);
  }
}
