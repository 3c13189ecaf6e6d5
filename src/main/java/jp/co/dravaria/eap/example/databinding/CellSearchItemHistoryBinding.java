/*
 * Base binding for the cell_search_item_history layout, exposing a delete ImageView and a TextView
 * to callers. The static factories inflate the layout or bind an existing view through the default
 * DataBindingComponent and return the concrete binding.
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

public abstract class CellSearchItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.TextView text;

  /**
   * Parameter order is delete, then text; subclasses must pass their views in that order.
   */
  protected CellSearchItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView delete,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.text = text;
  }

  @NonNull
  public static CellSearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellSearchItemHistoryBinding>inflateInternal(inflater, R.layout.cell_search_item_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<CellSearchItemHistoryBinding>inflateInternal(inflater, R.layout.cell_search_item_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellSearchItemHistoryBinding bind(@NonNull View view) {
    // Builds the binding over an existing view instead of inflating.
    return (CellSearchItemHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_item_history);
  }
}
