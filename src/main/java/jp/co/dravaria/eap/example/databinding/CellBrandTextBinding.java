/*
 * Base binding type for the cell_brand_text layout, exposing no views and no variables. The
 * inflate overloads build the layout through the default binding component, under a caller-given
 * parent or detached. bind connects to a view already inflated from this layout.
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

public abstract class CellBrandTextBinding extends ViewDataBinding {
  protected CellBrandTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellBrandTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellBrandTextBinding>inflateInternal(inflater, R.layout.cell_brand_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBrandTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null and attachToRoot is false, the caller must attach the root
    // itself.
    return ViewDataBinding.<CellBrandTextBinding>inflateInternal(inflater, R.layout.cell_brand_text, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellBrandTextBinding bind(@NonNull View view) {
    // Casts the result of the base-class bind to this type for the cell_brand_text layout.
    return (CellBrandTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_brand_text);
  }
}
