/*
 * Holds the delete ImageView and the name CustomFontTextView of the cell_tag_history layout, and
 * gives static ways to get a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.cell_tag_history. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the two views and passes them
 * to the protected constructor.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellTagHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final CustomFontTextView name;

  /**
   * The view references are final and set only here; the local field count is forwarded to
   * ViewDataBinding.
   */
  protected CellTagHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, CustomFontTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.name = name;
  }

  @NonNull
  public static CellTagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<CellTagHistoryBinding>inflateInternal(inflater, R.layout.cell_tag_history, root, attachToRoot, component);
  }

  @NonNull
  public static CellTagHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the view without a parent, and LayoutInflater then drops the layout_
    // attributes of the layout's root element.
    return ViewDataBinding.<CellTagHistoryBinding>inflateInternal(inflater, R.layout.cell_tag_history, null, false, component);
  }

  public static CellTagHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTagHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view rather than inflating a new one.
    return (CellTagHistoryBinding)bind(component, view, R.layout.cell_tag_history);
  }
}
