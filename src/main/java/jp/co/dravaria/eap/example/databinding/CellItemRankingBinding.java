/*
 * Declares the public view fields and the item variable of the ranking cell layout, and leaves
 * setItem to the concrete binding. Callers get an instance through inflate or bind. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads, which inflate or bind R.layout.cell_item_ranking. The view fields are final: they are
 * set once in the constructor and the concrete binding writes their content on each pass.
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
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellItemRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView newMark;

  @NonNull
  public final CustomFontTextView perOff;

  @NonNull
  public final CustomFontTextView playse;

  @NonNull
  public final CustomFontTextView playse2;

  @NonNull
  public final CustomFontTextView rank;

  @NonNull
  public final CustomFontTextView reservationMark;

  @NonNull
  public final CustomFontTextView title;

  /**
   * The current item, or null until setItem is called. getItem returns it as it is, and the
   * subclass reads it during each binding pass.
   */
  @Bindable
  protected ItemSummaryModel mItem;

  /**
   * Receives the views already looked up by the subclass, in field order. The subclass passes 0
   * for _localFieldCount.
   */
  protected CellItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CustomFontTextView newMark, CustomFontTextView perOff,
      CustomFontTextView playse, CustomFontTextView playse2, CustomFontTextView rank,
      CustomFontTextView reservationMark, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.newMark = newMark;
    this.perOff = perOff;
    this.playse = playse;
    this.playse2 = playse2;
    this.rank = rank;
    this.reservationMark = reservationMark;
    this.title = title;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind so the views pick it up on
   * the next pass.
   */
  public abstract void setItem(@Nullable ItemSummaryModel item);

  @Nullable
  public ItemSummaryModel getItem() {
    return mItem;
  }

  @NonNull
  public static CellItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point from an adapter or a fragment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params, and with attachToRoot true the inflated
    // layout is also added to it.
    return ViewDataBinding.<CellItemRankingBinding>inflateInternal(inflater, R.layout.cell_item_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static CellItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<CellItemRankingBinding>inflateInternal(inflater, R.layout.cell_item_ranking, null, false, component);
  }

  public static CellItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from cell_item_ranking. The cast assumes the view really
    // comes from that layout.
    return (CellItemRankingBinding)bind(component, view, R.layout.cell_item_ranking);
  }
}
