/*
 * Abstract binding type for the cell_search_suggest_common_price layout. It exposes four views as
 * public final fields and holds a bindable TagModel named tag. The subclass constructor supplies
 * the views in a fixed order, and the static inflate and bind methods give the layout id to
 * ViewDataBinding to build the concrete binding.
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
import jp.co.dravaria.eap.example.contents.model.TagModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellSearchSuggestCommonPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final CustomFontTextView note;

  @NonNull
  public final CustomFontTextView text2;

  /**
   * Written by the subclass setter and returned as-is by getTag; null until set.
   */
  @Bindable
  protected TagModel mTag;

  /**
   * The views come in alphabetical order of field name, and a subclass must pass the matching
   * array slot for each.
   */
  protected CellSearchSuggestCommonPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkbox, CustomFontTextView label, CustomFontTextView note,
      CustomFontTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.label = label;
    this.note = note;
    this.text2 = text2;
  }

  /**
   * This takes a TagModel, so it is a binding-variable setter, not a way to attach a view tag.
   */
  public abstract void setTag(@Nullable TagModel tag);

  @Nullable
  public TagModel getTag() {
    return mTag;
  }

  @NonNull
  public static CellSearchSuggestCommonPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root and attachToRoot follow
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchSuggestCommonPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchSuggestCommonPriceBinding>inflateInternal(inflater, R.layout.cell_search_suggest_common_price, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchSuggestCommonPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchSuggestCommonPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSearchSuggestCommonPriceBinding>inflateInternal(inflater, R.layout.cell_search_suggest_common_price, null, false, component);
  }

  public static CellSearchSuggestCommonPriceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchSuggestCommonPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from cell_search_suggest_common_price.
    return (CellSearchSuggestCommonPriceBinding)bind(component, view, R.layout.cell_search_suggest_common_price);
  }
}
