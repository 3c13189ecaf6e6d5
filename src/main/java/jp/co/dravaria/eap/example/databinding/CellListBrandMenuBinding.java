/*
 * Declares the typed view holder for the cell_list_brand_menu layout, which adds a favorite toggle
 * image (change) and a menu image to the brand cell. It holds the bound BrandModel in mBrand, and
 * the abstract setBrand leaves the update logic to the subclass. The static inflate and bind
 * overloads reach ViewDataBinding through the cell_list_brand_menu layout id.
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
 * Built only through inflate or bind, since the constructor is protected and setBrand is abstract.
 */
public abstract class CellListBrandMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout brandLayout;

  @NonNull
  public final ImageView change;

  @NonNull
  public final View linearLayout3;

  @NonNull
  public final ImageView listImageBrand;

  @NonNull
  public final ImageView listMainImage;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final View view;

  /**
   * The brand whose logo and favorite state the cell shows; it is null until setBrand runs.
   */
  @Bindable
  protected BrandModel mBrand;

  /**
   * The argument order must match the subclass's bindings array casts, or the views would be
   * assigned to the wrong fields.
   */
  protected CellListBrandMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout brandLayout, ImageView change, View linearLayout3, ImageView listImageBrand,
      ImageView listMainImage, ImageView menu, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLayout = brandLayout;
    this.change = change;
    this.linearLayout3 = linearLayout3;
    this.listImageBrand = listImageBrand;
    this.listMainImage = listMainImage;
    this.menu = menu;
    this.view = view;
  }

  /**
   * The implementation registers the new brand for change events and schedules a rebind of both
   * the logo and the favorite icon.
   */
  public abstract void setBrand(@Nullable BrandModel brand);

  @Nullable
  public BrandModel getBrand() {
    return mBrand;
  }

  @NonNull
  public static CellListBrandMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellListBrandMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates cell_list_brand_menu under root; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CellListBrandMenuBinding>inflateInternal(inflater, R.layout.cell_list_brand_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellListBrandMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellListBrandMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, no layout parameters are applied at inflation.
    return ViewDataBinding.<CellListBrandMenuBinding>inflateInternal(inflater, R.layout.cell_list_brand_menu, null, false, bindingComponent);
  }

  public static CellListBrandMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellListBrandMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for a view whose layout is cell_list_brand_menu.
    return (CellListBrandMenuBinding)bind(bindingComponent, view, R.layout.cell_list_brand_menu);
  }
}
