/*
 * Exposes the arrow, name, ranking and rootLayout views of the cell_account_menu_icon layout,
 * along with two bindable inputs: an AccountMenuIconModel and an integer count. The setters are
 * abstract. CellAccountMenuIconBindingImpl stores each value, flags it dirty and requests a
 * rebind, while the getters here only return what was last stored. Static factories inflate or
 * wrap the layout, filling in DataBindingUtil's default component when none is given and ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

import jp.co.dravaria.eap.example.account.model.AccountMenuIconModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellAccountMenuIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView ranking;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the last value passed to setAllCount and starts null; CellAccountMenuIconBindingImpl
   * renders it as text in ranking.
   */
  @Bindable
  protected Integer mAllCount;

  /**
   * Holds the last model passed to setIcon and starts null; its title and icon string feed name
   * and arrow.
   */
  @Bindable
  protected AccountMenuIconModel mIcon;

  protected CellAccountMenuIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CustomFontTextView name, CustomFontTextView ranking,
      ConstraintLayout rootLayout) {
    super( _bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.name = name;
    this.ranking = ranking;
    this.rootLayout = rootLayout;
  }

  public abstract void setAllCount(@Nullable Integer allCount);

  /**
   * Returns the stored field only and never reads back from the ranking view.
   */
  @Nullable
  public Integer getAllCount() {
    return mAllCount;
  }

  /**
   * In CellAccountMenuIconBindingImpl, a null model leaves both the title and the icon string null
   * at the next rebind.
   */
  public abstract void setIcon(@Nullable AccountMenuIconModel icon);

  @Nullable
  public AccountMenuIconModel getIcon() {
    return mIcon;
  }

  @NonNull
  public static CellAccountMenuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CellAccountMenuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CellAccountMenuIconBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.cell_account_menu_icon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellAccountMenuIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CellAccountMenuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<CellAccountMenuIconBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.cell_account_menu_icon, null, false, bindingComponent);
  }

  public static CellAccountMenuIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CellAccountMenuIconBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CellAccountMenuIconBinding)bind(bindingComponent, view, jp.co.dravaria.eap.example.R.layout.cell_account_menu_icon);
  }
}
