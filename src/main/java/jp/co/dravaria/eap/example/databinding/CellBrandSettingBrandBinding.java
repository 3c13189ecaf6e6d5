/*
 * Gives typed access to the change and move image views of the cell_brand_setting_brand layout and
 * holds the BrandModel shown in that cell. setBrand is abstract so a subclass decides how the
 * model reaches the views, getBrand returns the stored model, and the static helpers inflate the
 * layout or wrap an existing view with the data binding default component.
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

public abstract class CellBrandSettingBrandBinding extends ViewDataBinding {
  /**
   * Exposed so callers can attach their own listeners to it; this class sets none.
   */
  @NonNull
  public final android.widget.ImageView change;

  /**
   * Also public so callers can wire it up; it is assigned once in the constructor.
   */
  @NonNull
  public final android.widget.ImageView move;

  @Bindable
  protected jp.co.dravaria.eap.example.app.model.BrandModel mBrand;

  /**
   * Both image views are located by the subclass before this runs, so the final fields never
   * change.
   */
  protected CellBrandSettingBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView change,
      android.widget.ImageView move) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.move = move;
  }

  /**
   * An implementation is expected to store the model in mBrand and request a rebind so the cell
   * reflects it.
   */
  public abstract void setBrand(@Nullable jp.co.dravaria.eap.example.app.model.BrandModel brand);

  @Nullable
  public jp.co.dravaria.eap.example.app.model.BrandModel getBrand() {
    // Null until setBrand is first called.
    return mBrand;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static CellBrandSettingBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellBrandSettingBrandBinding>inflateInternal(inflater, R.layout.cell_brand_setting_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the cell unattached.
   */
  @NonNull
  public static CellBrandSettingBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CellBrandSettingBrandBinding>inflateInternal(inflater, R.layout.cell_brand_setting_brand, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from cell_brand_setting_brand for the lookup, which is keyed on that
   * layout, to return this binding.
   */
  public static CellBrandSettingBrandBinding bind(@NonNull View view) {
    return (CellBrandSettingBrandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_brand_setting_brand);
  }
}
