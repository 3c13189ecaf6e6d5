/*
 * Abstract binding for R.layout.cell_search_list_label. It exposes a CustomFontTextView as the
 * public field text and holds a SearchItemModel in mSearchItemModel, which subclasses supply
 * through setSearchItemModel. The static inflate overloads and bind create instances with
 * DataBindingUtil's default component.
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

public abstract class CellSearchListLabelBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor and kept public, so callers can reach the label view
   * without a lookup.
   */
  @NonNull
  public final jp.elteFen.core.toolkit.view.CustomFontTextView text;

  @Bindable
  protected jp.co.dravaria.eap.example.search.model.SearchItemModel mSearchItemModel;

  protected CellSearchListLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      jp.elteFen.core.toolkit.view.CustomFontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setSearchItemModel(@Nullable jp.co.dravaria.eap.example.search.model.SearchItemModel searchItemModel);

  @Nullable
  public jp.co.dravaria.eap.example.search.model.SearchItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  @NonNull
  public static CellSearchListLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params and the view is not added.
    return ViewDataBinding.<CellSearchListLabelBinding>inflateInternal(inflater, R.layout.cell_search_list_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchListLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes that need one are not applied.
    return ViewDataBinding.<CellSearchListLabelBinding>inflateInternal(inflater, R.layout.cell_search_list_label, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellSearchListLabelBinding bind(@NonNull View view) {
    // The cast relies on view having been inflated from R.layout.cell_search_list_label.
    return (CellSearchListLabelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_list_label);
  }
}
