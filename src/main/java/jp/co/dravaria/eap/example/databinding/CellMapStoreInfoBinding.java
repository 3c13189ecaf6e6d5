/*
 * Declares the typed view holder for the cell_map_store_info layout, which is a store entry with a
 * name, a post name, a distance, distance info, a like icon and an underline. The bound
 * StoreMapItemViewModel sits in mStore, and an abstract setStore leaves the update logic to a
 * subclass. The static inflate and bind overloads route through ViewDataBinding with the
 * cell_map_store_info layout id.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapItemViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Built only through the inflate or bind factories; the constructor is protected and setStore is
 * abstract.
 */
public abstract class CellMapStoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final View articleUnderLine;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomFontTextView distance;

  @NonNull
  public final CustomFontTextView distanceInfo;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CustomFontTextView postName;

  @NonNull
  public final CustomFontTextView shopName;

  /**
   * The store view model shown by this cell. It is null until setStore is called, so getStore can
   * return null.
   */
  @Bindable
  protected StoreMapItemViewModel mStore;

  /**
   * The eight view arguments must arrive in this order; the subclass is responsible for the
   * matching casts.
   */
  protected CellMapStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleUnderLine, ConstraintLayout container, CustomFontTextView distance,
      CustomFontTextView distanceInfo, ImageView like, LinearLayout linearLayout2,
      CustomFontTextView postName, CustomFontTextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleUnderLine = articleUnderLine;
    this.container = container;
    this.distance = distance;
    this.distanceInfo = distanceInfo;
    this.like = like;
    this.linearLayout2 = linearLayout2;
    this.postName = postName;
    this.shopName = shopName;
  }

  /**
   * A null store is accepted, so a subclass must handle binding with no data.
   */
  public abstract void setStore(@Nullable StoreMapItemViewModel store);

  @Nullable
  public StoreMapItemViewModel getStore() {
    return mStore;
  }

  @NonNull
  public static CellMapStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMapStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, the view is inflated with root's layout parameters but not added
    // to root.
    return ViewDataBinding.<CellMapStoreInfoBinding>inflateInternal(inflater, R.layout.cell_map_store_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellMapStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMapStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent view, the caller must attach the view and supply layout parameters.
    return ViewDataBinding.<CellMapStoreInfoBinding>inflateInternal(inflater, R.layout.cell_map_store_info, null, false, bindingComponent);
  }

  public static CellMapStoreInfoBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMapStoreInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from cell_map_store_info.
    return (CellMapStoreInfoBinding)bind(bindingComponent, view, R.layout.cell_map_store_info);
  }
}
