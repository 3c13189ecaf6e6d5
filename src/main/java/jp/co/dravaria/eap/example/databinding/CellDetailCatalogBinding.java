/*
 * Declares the typed view holder for the cell_detail_catalog layout: one catalog image view plus
 * the bindable catalog model mCatalog. Callers supply the model through the abstract setCatalog
 * and read it back with getCatalog. Instances come from the static inflate and bind methods, whose
 * short forms pass DataBindingUtil's default component to long forms that call the data binding
 * library with this layout id.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.brand.model.LinkDetailCatalogItemViewModel;

public abstract class CellDetailCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView catalogImg;

  @Bindable
  protected LinkDetailCatalogItemViewModel mCatalog;

  protected CellDetailCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView catalogImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogImg = catalogImg;
  }

  public abstract void setCatalog(@Nullable LinkDetailCatalogItemViewModel catalog);

  @Nullable
  public LinkDetailCatalogItemViewModel getCatalog() {
    return mCatalog;
  }

  @NonNull
  public static CellDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<CellDetailCatalogBinding>inflateInternal(
        inflater, jp.co.dravaria.eap.example.R.layout.cell_detail_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static CellDetailCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<CellDetailCatalogBinding>inflateInternal(
        inflater, jp.co.dravaria.eap.example.R.layout.cell_detail_catalog, null, false, component);
  }

  public static CellDetailCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDetailCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_detail_catalog.
    return (CellDetailCatalogBinding)bind(component, view, jp.co.dravaria.eap.example.R.layout.cell_detail_catalog);
  }
}
