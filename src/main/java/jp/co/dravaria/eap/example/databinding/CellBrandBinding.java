/*
 * Gives typed access to the favorite badge frame of the cell_brand layout and holds the BrandModel
 * that the cell shows. Subclasses implement setBrand to store the model and trigger a rebind,
 * getBrand reads it back, and the static helpers inflate the layout or wrap an existing view using
 * the data binding default component.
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

public abstract class CellBrandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout favoriteBadgeLayout;

  @Bindable
  protected jp.co.dravaria.eap.example.app.model.BrandModel mBrand;

  /**
   * The badge frame is located by the subclass first, so the field is assigned once.
   */
  protected CellBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout favoriteBadgeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteBadgeLayout = favoriteBadgeLayout;
  }

  /**
   * Implementations must store the model and request a rebind so the views follow the new value.
   */
  public abstract void setBrand(@Nullable jp.co.dravaria.eap.example.app.model.BrandModel brand);

  @Nullable
  public jp.co.dravaria.eap.example.app.model.BrandModel getBrand() {
    // Returns the last value given to setBrand, or null before any call.
    return mBrand;
  }

  /**
   * attachToRoot chooses between adding the cell to root and only borrowing root's layout params.
   */
  @NonNull
  public static CellBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellBrandBinding>inflateInternal(inflater, R.layout.cell_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the cell detached from any parent.
   */
  @NonNull
  public static CellBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CellBrandBinding>inflateInternal(inflater, R.layout.cell_brand, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a cell_brand layout, since that layout id keys the lookup.
   */
  public static CellBrandBinding bind(@NonNull View view) {
    return (CellBrandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_brand);
  }
}
