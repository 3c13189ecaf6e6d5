/*
 * Base binding type for the cell_catalog_item layout, carrying one bindable CatalogPageItemModel
 * in mItem. Subclasses implement setItem to store the model and schedule a rebind. getItem returns
 * whatever was last stored, or null before any set. The static inflate overloads and bind create
 * or attach the binding through the default component.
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

public abstract class CellCatalogItemBinding extends ViewDataBinding {
  @Bindable
  protected jp.co.dravaria.eap.example.catalog.model.CatalogPageItemModel mItem;

  protected CellCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable jp.co.dravaria.eap.example.catalog.model.CatalogPageItemModel item);

  @Nullable
  public jp.co.dravaria.eap.example.catalog.model.CatalogPageItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static CellCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellCatalogItemBinding>inflateInternal(inflater, R.layout.cell_catalog_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller adds the root to a hierarchy later.
    return ViewDataBinding.<CellCatalogItemBinding>inflateInternal(inflater, R.layout.cell_catalog_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellCatalogItemBinding bind(@NonNull View view) {
    // Casts the base result to this type for the cell_catalog_item layout.
    return (CellCatalogItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_catalog_item);
  }
}
