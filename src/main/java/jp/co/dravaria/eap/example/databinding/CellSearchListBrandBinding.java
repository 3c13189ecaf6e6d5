/*
 * Abstract binding for R.layout.cell_search_list_brand. It exposes the layout's CheckBox as a
 * public field and holds a BrandModel in mBrandModel, which CellSearchListBrandBindingImpl shows
 * through setBrandModel. The static inflate and bind methods create instances with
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

public abstract class CellSearchListBrandBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from its mapped views. executeBindings never touches it,
   * so callers read or change its checked state directly.
   */
  @NonNull
  public final android.widget.CheckBox checkbox;

  /**
   * Written only through setBrandModel. executeBindings reads getName() from it, and getBrandModel
   * returns it unchanged, possibly null.
   */
  @Bindable
  protected jp.co.dravaria.eap.example.app.model.BrandModel mBrandModel;

  protected CellSearchListBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setBrandModel(@Nullable jp.co.dravaria.eap.example.app.model.BrandModel brandModel);

  @Nullable
  public jp.co.dravaria.eap.example.app.model.BrandModel getBrandModel() {
    return mBrandModel;
  }

  @NonNull
  public static CellSearchListBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<CellSearchListBrandBinding>inflateInternal(inflater, R.layout.cell_search_list_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchListBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CellSearchListBrandBinding>inflateInternal(inflater, R.layout.cell_search_list_brand, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellSearchListBrandBinding bind(@NonNull View view) {
    // Reuses a view already inflated from the same layout rather than inflating a new one.
    return (CellSearchListBrandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_list_brand);
  }
}
