/*
 * Base binding type for the cell_catalog_thumb layout, exposing its ImageView as
 * catalogThumbImageView and holding no variables. The inflate overloads create the layout through
 * the default binding component, and the one-argument form leaves the root unattached. bind wraps
 * a view that was already inflated from this layout.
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

public abstract class CellCatalogThumbBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView catalogThumbImageView;

  /**
   * catalogThumbImageView is final, so the view it refers to stays fixed for the life of the
   * binding.
   */
  protected CellCatalogThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView catalogThumbImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogThumbImageView = catalogThumbImageView;
  }

  @NonNull
  public static CellCatalogThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller's parent and attachToRoot decide where the inflated root goes.
    return ViewDataBinding.<CellCatalogThumbBinding>inflateInternal(inflater, R.layout.cell_catalog_thumb, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCatalogThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CellCatalogThumbBinding>inflateInternal(inflater, R.layout.cell_catalog_thumb, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellCatalogThumbBinding bind(@NonNull View view) {
    // Casts the shared base result back to this type for the cell_catalog_thumb layout.
    return (CellCatalogThumbBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_catalog_thumb);
  }
}
