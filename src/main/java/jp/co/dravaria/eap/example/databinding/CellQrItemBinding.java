/*
 * Declares the views of the cell_qr_item layout and its single bindable variable, a
 * StockItemModel. The factory methods inflate or bind R.layout.cell_qr_item through
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setItem and fills
 * the brand name, title, image, size and playse views from the model. getItem returns the value
 * last stored, which is null until setItem runs.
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

public abstract class CellQrItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brandName;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final View eternalViewPagerGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView playse;

  @NonNull
  public final CustomFontTextView size;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Nullable model that the subclass reads during executeBindings and that getItem returns.
   */
  @Bindable
  protected StockItemModel mItem;

  /**
   * The seven views arrive in alphabetical parameter order, not layout order, and each is stored
   * once in a final field.
   */
  protected CellQrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView brandName, ImageView deleteButton, View eternalViewPagerGroup,
      ImageView imageView, CustomFontTextView playse, CustomFontTextView size,
      CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.deleteButton = deleteButton;
    this.eternalViewPagerGroup = eternalViewPagerGroup;
    this.imageView = imageView;
    this.playse = playse;
    this.size = size;
    this.title = title;
  }

  @Nullable
  public StockItemModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable StockItemModel item);

  @NonNull
  public static CellQrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellQrItemBinding>inflateInternal(inflater, R.layout.cell_qr_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellQrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached root.
    return ViewDataBinding.<CellQrItemBinding>inflateInternal(inflater, R.layout.cell_qr_item, null, false, component);
  }

  public static CellQrItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellQrItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_qr_item.
    return (CellQrItemBinding)bind(component, view, R.layout.cell_qr_item);
  }
}
