/*
 * Wraps the cell_item_stock_size layout and a StockItemModel. It exposes a button, two image
 * views, two text views and a plain View. Static factories inflate the layout or attach to an
 * existing view, and the overloads without a component use DataBindingUtil's default component.
 * Subclasses implement setModel, and getModel returns the stored mModel.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.item.data.StockItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellItemStockSizeBinding extends ViewDataBinding {
  @NonNull
  public final View ButtonLine;

  @NonNull
  public final Button checkButton;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView line;

  @NonNull
  public final CustomFontTextView sizeName;

  @NonNull
  public final CustomFontTextView stockMessage;

  /**
   * Null until setModel is called. getModel returns it without change.
   */
  @Bindable
  protected StockItemModel mModel;

  /**
   * Receives views already resolved by the subclass and stores each one in its public final field.
   */
  protected CellItemStockSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ButtonLine, Button checkButton, ImageView like, ImageView line,
      CustomFontTextView sizeName, CustomFontTextView stockMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ButtonLine = ButtonLine;
    this.checkButton = checkButton;
    this.like = like;
    this.line = line;
    this.sizeName = sizeName;
    this.stockMessage = stockMessage;
  }

  public abstract void setModel(@Nullable StockItemModel model);

  @Nullable
  public StockItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static CellItemStockSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemStockSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: attachToRoot true adds the tree to root, and false only
    // borrows root's layout parameters.
    return ViewDataBinding.<CellItemStockSizeBinding>inflateInternal(inflater, R.layout.cell_item_stock_size, root, attachToRoot, component);
  }

  @NonNull
  public static CellItemStockSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemStockSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached tree with no parent layout parameters.
    return ViewDataBinding.<CellItemStockSizeBinding>inflateInternal(inflater, R.layout.cell_item_stock_size, null, false, component);
  }

  @NonNull
  public static CellItemStockSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemStockSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind treats the view as a cell_item_stock_size root, and the result is cast to this
    // type.
    return (CellItemStockSizeBinding)bind(component, view, R.layout.cell_item_stock_size);
  }
}
