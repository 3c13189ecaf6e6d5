/*
 * Wraps the cell_item_suggest layout, whose only exposed view is the TextView title. It declares
 * no model field and no setModel or getModel. Static factories inflate the layout or attach to an
 * existing view, and the overloads without a component pass DataBindingUtil's default component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class CellItemSuggestBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Stores the resolved title view. The remaining arguments go straight to the base class.
   */
  protected CellItemSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static CellItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. false only takes root's layout parameters, as
    // LayoutInflater defines.
    return ViewDataBinding.<CellItemSuggestBinding>inflateInternal(inflater, R.layout.cell_item_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static CellItemSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached tree without parent layout parameters.
    return ViewDataBinding.<CellItemSuggestBinding>inflateInternal(inflater, R.layout.cell_item_suggest, null, false, component);
  }

  @NonNull
  public static CellItemSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind treats the view as a cell_item_suggest root, and the result is cast to this
    // type.
    return (CellItemSuggestBinding)bind(component, view, R.layout.cell_item_suggest);
  }
}
