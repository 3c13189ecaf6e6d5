/*
 * Gives typed access to the arrow image, name text and root ConstraintLayout of the
 * cell_account_menu layout, with static factories that inflate that layout or wrap a view inflated
 * from it. Factories lacking a component argument substitute DataBindingUtil's default component
 * and forward to their counterpart. Inflation thus reaches ViewDataBinding.inflateInternal, and
 * binding reaches ViewDataBinding.bind, each with the cell_account_menu layout id. The layout has
 * no variables, so the class holds no state apart from the views.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellAccountMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootLayout is the layout's own root view, which CellAccountMenuBindingImpl supplies from slot
   * 0 of the mapped views.
   */
  protected CellAccountMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CustomFontTextView name, ConstraintLayout rootLayout) {
    super( _bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.name = name;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CellAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CellAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, a non-null root still shapes the inflated view's layout parameters
    // without adding the view to it.
    return ViewDataBinding.<CellAccountMenuBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.cell_account_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CellAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned view is detached and its root layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<CellAccountMenuBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.cell_account_menu, null, false, bindingComponent);
  }

  public static CellAccountMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CellAccountMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CellAccountMenuBinding)bind(bindingComponent, view, jp.co.dravaria.eap.example.R.layout.cell_account_menu);
  }
}
