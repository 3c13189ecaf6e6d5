/*
 * Defines the abstract data binding for the cell_search_common_stock layout. It holds an image
 * view exposed as checkbox, a custom-font text view and the bindable SearchItemModel. The inflate
 * overloads create the tree from the fixed layout id through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that already exists. The short overloads pass DataBindingUtil's
 * default component to the long ones, and a subclass supplies setSearchItemModel.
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
import jp.co.dravaria.eap.example.search.model.SearchItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellSearchCommonStockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CustomFontTextView text;

  @Bindable
  protected SearchItemModel mSearchItemModel;

  protected CellSearchCommonStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, CustomFontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.text = text;
  }

  public abstract void setSearchItemModel(@Nullable SearchItemModel searchItemModel);

  @Nullable
  public SearchItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  @NonNull
  public static CellSearchCommonStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only contributes layout parameters, and adding the view
    // is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchCommonStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchCommonStockBinding>inflateInternal(inflater, R.layout.cell_search_common_stock, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchCommonStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchCommonStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<CellSearchCommonStockBinding>inflateInternal(inflater, R.layout.cell_search_common_stock, null, false, component);
  }

  public static CellSearchCommonStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchCommonStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a cell_search_common_stock layout; the binding is cast to this
    // type.
    return (CellSearchCommonStockBinding)bind(component, view, R.layout.cell_search_common_stock);
  }
}
