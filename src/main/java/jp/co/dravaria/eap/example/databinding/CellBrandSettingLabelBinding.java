/*
 * Base binding type for the cell_brand_setting_label layout, with no views or variables of its
 * own, only static factories. The two inflate methods build that layout through the default
 * binding component; the short form uses no parent and does not attach. bind wraps a view that was
 * already inflated from the same layout.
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

public abstract class CellBrandSettingLabelBinding extends ViewDataBinding {
  protected CellBrandSettingLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellBrandSettingLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellBrandSettingLabelBinding>inflateInternal(inflater, R.layout.cell_brand_setting_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBrandSettingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<CellBrandSettingLabelBinding>inflateInternal(inflater, R.layout.cell_brand_setting_label, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellBrandSettingLabelBinding bind(@NonNull View view) {
    // Casts the base-class result back to this type, keyed by the cell_brand_setting_label layout
    // id.
    return (CellBrandSettingLabelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_brand_setting_label);
  }
}
