/*
 * Typed binding for fragment_brand_setting_menu that exposes cancel and complete TextViews and a
 * RecyclerView. The concrete subclass locates all three in the inflated tree and passes them to
 * this constructor in declaration order. Callers reach an instance through the static inflate or
 * bind methods, which ask the data binding runtime for the subclass registered to this layout id.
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

public abstract class FragmentBrandSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView complete;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass's super call must match this parameter order. Swapping cancel and complete would
   * still compile, since both are TextViews.
   */
  protected FragmentBrandSettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.widget.TextView complete,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.complete = complete;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBrandSettingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentBrandSettingMenuBinding>inflateInternal(inflater, R.layout.fragment_brand_setting_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result; add it to a parent before display.
    return ViewDataBinding.<FragmentBrandSettingMenuBinding>inflateInternal(inflater, R.layout.fragment_brand_setting_menu, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrandSettingMenuBinding bind(@NonNull View view) {
    return (FragmentBrandSettingMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_brand_setting_menu);
  }
}
