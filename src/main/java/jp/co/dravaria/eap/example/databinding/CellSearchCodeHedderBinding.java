/*
 * Base binding type for the cell_search_code_hedder layout, exposing its SearchView and
 * custom-font hint view as public fields. Each factory inflates or binds that layout through the
 * default DataBindingComponent and returns the concrete binding the framework builds for it.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class CellSearchCodeHedderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  @NonNull
  public final jp.elteFen.core.toolkit.view.CustomFontTextView searchViewHint;

  /**
   * _localFieldCount is the number of observable fields the binding watches; subclasses pass the
   * two views they already looked up from the layout.
   */
  protected CellSearchCodeHedderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SearchView searchView,
      jp.elteFen.core.toolkit.view.CustomFontTextView searchViewHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.searchViewHint = searchViewHint;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static CellSearchCodeHedderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellSearchCodeHedderBinding>inflateInternal(inflater, R.layout.cell_search_code_hedder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchCodeHedderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CellSearchCodeHedderBinding>inflateInternal(inflater, R.layout.cell_search_code_hedder, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellSearchCodeHedderBinding bind(@NonNull View view) {
    return (CellSearchCodeHedderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_code_hedder);
  }
}
