/*
 * Abstract data binding for R.layout.cell_search_label that holds one StoreSearchCellViewModel in
 * mContent. CellSearchLabelBindingImpl implements setContent and writes the model into the views.
 * Instances come from the static inflate overloads, or from bind on a view that is already
 * inflated. Both paths use DataBindingUtil's default component.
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

public abstract class CellSearchLabelBinding extends ViewDataBinding {
  @Bindable
  protected jp.co.dravaria.eap.example.store.ui.search.StoreSearchCellViewModel mContent;

  protected CellSearchLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable jp.co.dravaria.eap.example.store.ui.search.StoreSearchCellViewModel content);

  @Nullable
  public jp.co.dravaria.eap.example.store.ui.search.StoreSearchCellViewModel getContent() {
    return mContent;
  }

  @NonNull
  public static CellSearchLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root is used only to build layout params
    // and the view is not added to it.
    return ViewDataBinding.<CellSearchLabelBinding>inflateInternal(inflater, R.layout.cell_search_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes that need a parent's params are not applied.
    return ViewDataBinding.<CellSearchLabelBinding>inflateInternal(inflater, R.layout.cell_search_label, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellSearchLabelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the same layout instead of inflating a new one.
    return (CellSearchLabelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_label);
  }
}
