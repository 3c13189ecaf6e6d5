/*
 * Wraps the cell_item_stock_color layout and the StockItemModel it displays. It exposes eight
 * views: three plain Views, one ImageView and four CustomFontTextViews. Static factories inflate
 * the layout or attach to an existing view. The overloads without a component pass
 * DataBindingUtil's default component to their twins. Subclasses implement setModel, and getModel
 * returns whatever mModel currently holds.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.item.data.StockItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellItemStockColorBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brandName;

  @NonNull
  public final View eternalViewPagerGroup;

  @NonNull
  public final View imageLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View line;

  @NonNull
  public final CustomFontTextView mileageRedemption;

  @NonNull
  public final CustomFontTextView perOff;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Null until setModel runs, and read back as-is by getModel.
   */
  @Bindable
  protected StockItemModel mModel;

  /**
   * Views are passed in already resolved by the subclass. This constructor only stores them and
   * forwards the first three arguments to the base class.
   */
  protected CellItemStockColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView brandName, View eternalViewPagerGroup, View imageLine, ImageView imageView,
      View line, CustomFontTextView mileageRedemption, CustomFontTextView perOff,
      CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.eternalViewPagerGroup = eternalViewPagerGroup;
    this.imageLine = imageLine;
    this.imageView = imageView;
    this.line = line;
    this.mileageRedemption = mileageRedemption;
    this.perOff = perOff;
    this.title = title;
  }

  public abstract void setModel(@Nullable StockItemModel model);

  @Nullable
  public StockItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static CellItemStockColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemStockColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's contract.
    return ViewDataBinding.<CellItemStockColorBinding>inflateInternal(inflater, R.layout.cell_item_stock_color, root, attachToRoot, component);
  }

  @NonNull
  public static CellItemStockColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemStockColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<CellItemStockColorBinding>inflateInternal(inflater, R.layout.cell_item_stock_color, null, false, component);
  }

  @NonNull
  public static CellItemStockColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemStockColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind treats the view as a cell_item_stock_color root, and the result is cast to
    // this type.
    return (CellItemStockColorBinding)bind(component, view, R.layout.cell_item_stock_color);
  }
}
