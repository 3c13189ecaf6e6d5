/*
 * Declares the typed binding for the activity_brand_setting_menu layout, keeping its container
 * FrameLayout as a final public field set once by the subclass constructor. The static inflate
 * overloads inflate that layout with the default binding component, and bind wraps a view tree
 * already inflated from it.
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

public abstract class ActivityBrandSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * The container parameter must be the container view from the layout tree.
   */
  protected ActivityBrandSettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityBrandSettingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the tree without parent layout params and makes attachToRoot have no
    // effect.
    return ViewDataBinding.<ActivityBrandSettingMenuBinding>inflateInternal(inflater, R.layout.activity_brand_setting_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrandSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBrandSettingMenuBinding>inflateInternal(inflater, R.layout.activity_brand_setting_menu, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBrandSettingMenuBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_brand_setting_menu.
    return (ActivityBrandSettingMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_brand_setting_menu);
  }
}
