/*
 * Declares the typed view holder for the cell_list_brand layout. It exposes the layout's views as
 * final fields and holds the bound BrandModel in mBrand. Its static inflate and bind factories
 * build instances through the ViewDataBinding helpers. The subclass below supplies setBrand and
 * the logic that pushes the model into the views.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;

/**
 * Callers get instances only through inflate or bind, because the constructor is protected and
 * setBrand is abstract.
 */
public abstract class CellListBrandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout brandLayout;

  @NonNull
  public final View linearLayout3;

  @NonNull
  public final ImageView listImageBrand;

  @NonNull
  public final ImageView listMainImage;

  @NonNull
  public final View view;

  /**
   * The brand shown by this cell. setBrand in the subclass assigns it, and it is null until then.
   */
  @Bindable
  protected BrandModel mBrand;

  protected CellListBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout brandLayout, View linearLayout3, ImageView listImageBrand,
      ImageView listMainImage, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLayout = brandLayout;
    this.linearLayout3 = linearLayout3;
    this.listImageBrand = listImageBrand;
    this.listMainImage = listMainImage;
    this.view = view;
  }

  /**
   * The implementation stores the brand, marks it dirty and schedules a rebind. A null brand is
   * allowed and clears the logo image.
   */
  public abstract void setBrand(@Nullable BrandModel brand);

  @Nullable
  public BrandModel getBrand() {
    return mBrand;
  }

  @NonNull
  public static CellListBrandBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters resolve the same way as elsewhere
    // in the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellListBrandBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not yet added to it.
    return ViewDataBinding.<CellListBrandBinding>inflateInternal(inflater, R.layout.cell_list_brand, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellListBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellListBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<CellListBrandBinding>inflateInternal(inflater, R.layout.cell_list_brand, null, false, bindingComponent);
  }

  public static CellListBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellListBrandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view already inflated from cell_list_brand; the cast assumes the view came from
    // that layout.
    return (CellListBrandBinding)bind(bindingComponent, view, R.layout.cell_list_brand);
  }
}
