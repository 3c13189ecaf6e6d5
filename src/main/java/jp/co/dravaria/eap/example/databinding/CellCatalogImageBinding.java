/*
 * Base binding type for the cell_catalog_image layout, exposing its ImageView through the public
 * final field imageView, which is set once in the constructor. The static inflate overloads build
 * the layout through the default binding component, and bind attaches a binding to a view already
 * inflated from it.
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

public abstract class CellCatalogImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * The subclass supplies imageView from its mapped bindings array; _localFieldCount is the number
   * of observed fields the base class tracks, 0 in the implementation.
   */
  protected CellCatalogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static CellCatalogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellCatalogImageBinding>inflateInternal(inflater, R.layout.cell_catalog_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCatalogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the returned root is not yet part of any
    // hierarchy.
    return ViewDataBinding.<CellCatalogImageBinding>inflateInternal(inflater, R.layout.cell_catalog_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellCatalogImageBinding bind(@NonNull View view) {
    // Narrows the base-class result to this type for the cell_catalog_image layout.
    return (CellCatalogImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_catalog_image);
  }
}
