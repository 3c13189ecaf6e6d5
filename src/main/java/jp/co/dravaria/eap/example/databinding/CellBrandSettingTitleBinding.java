/*
 * Base binding type for the cell_brand_setting_title layout, declaring no views or variables, only
 * factory methods. inflate builds the layout through the default binding component, either under a
 * given parent or, in the one-argument form, detached. bind attaches a binding to a view that was
 * already inflated from this layout.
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

public abstract class CellBrandSettingTitleBinding extends ViewDataBinding {
  protected CellBrandSettingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellBrandSettingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellBrandSettingTitleBinding>inflateInternal(inflater, R.layout.cell_brand_setting_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBrandSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, so placing it in a hierarchy is up
    // to the caller.
    return ViewDataBinding.<CellBrandSettingTitleBinding>inflateInternal(inflater, R.layout.cell_brand_setting_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellBrandSettingTitleBinding bind(@NonNull View view) {
    // Narrows the shared base result to this type for the cell_brand_setting_title layout.
    return (CellBrandSettingTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_brand_setting_title);
  }
}
