/*
 * Gives typed access to the name text and root ConstraintLayout of the cell_account_menu_label
 * layout, with static factories that inflate that layout or wrap a view inflated from it. Each
 * factory missing a component argument looks up DataBindingUtil's default component and defers to
 * the overload that accepts one. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the cell_account_menu_label layout id. With no variables, the two
 * views are the only state.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellAccountMenuLabelBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * CellAccountMenuLabelBindingImpl supplies name from slot 1 and rootLayout from slot 0 of the
   * mapped views.
   */
  protected CellAccountMenuLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView name, ConstraintLayout rootLayout) {
    super( _bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CellAccountMenuLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CellAccountMenuLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CellAccountMenuLabelBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.cell_account_menu_label, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellAccountMenuLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CellAccountMenuLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent means the view comes back detached.
    return ViewDataBinding.<CellAccountMenuLabelBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.cell_account_menu_label, null, false, bindingComponent);
  }

  public static CellAccountMenuLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CellAccountMenuLabelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which layout the view is expected to come from.
    return (CellAccountMenuLabelBinding)bind(bindingComponent, view, jp.co.dravaria.eap.example.R.layout.cell_account_menu_label);
  }
}
