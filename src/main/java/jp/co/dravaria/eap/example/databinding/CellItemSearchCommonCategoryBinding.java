/*
 * Declares the category search cell's single public text view and its SearchItemModel variable,
 * and leaves setSearchItemModel to the concrete binding. inflate and bind create instances for
 * R.layout.cell_item_search_common_category. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one. The text field
 * is final and is set once in the constructor.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.search.model.SearchItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellItemSearchCommonCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView text;

  /**
   * The current model, or null until a setter call stores one. getSearchItemModel returns it as it
   * is.
   */
  @Bindable
  protected SearchItemModel mSearchItemModel;

  /**
   * Receives the text view as looked up by the subclass, which passes 0 for _localFieldCount.
   */
  protected CellItemSearchCommonCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Implementations decide whether storing the model also schedules a pass.
   */
  public abstract void setSearchItemModel(@Nullable SearchItemModel searchItemModel);

  @Nullable
  public SearchItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  @NonNull
  public static CellItemSearchCommonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemSearchCommonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params, and attachToRoot decides whether the
    // layout is also added to it.
    return ViewDataBinding.<CellItemSearchCommonCategoryBinding>inflateInternal(inflater, R.layout.cell_item_search_common_category, root, attachToRoot, component);
  }

  @NonNull
  public static CellItemSearchCommonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemSearchCommonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<CellItemSearchCommonCategoryBinding>inflateInternal(inflater, R.layout.cell_item_search_common_category, null, false, component);
  }

  public static CellItemSearchCommonCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellItemSearchCommonCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from cell_item_search_common_category. The cast assumes the
    // view comes from that layout.
    return (CellItemSearchCommonCategoryBinding)bind(component, view, R.layout.cell_item_search_common_category);
  }
}
