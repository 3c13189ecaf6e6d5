/*
 * Base binding type for the cell_catalog_page_control layout, exposing four views as public final
 * fields: a SeekBar, a plain View, and two TextViews named currentPage and pagesSize. It declares
 * no variables, so callers work with these views directly. The static inflate overloads and bind
 * build or attach the binding through the default component.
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

public abstract class CellCatalogPageControlBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.SeekBar catalogPageSeekBar;

  @NonNull
  public final android.view.View catalogThumbTriangle;

  @NonNull
  public final android.widget.TextView currentPage;

  @NonNull
  public final android.widget.TextView pagesSize;

  /**
   * Each field is assigned once here from the subclass's bindings array; the parameter order
   * differs from the array's index order, and the subclass does the mapping.
   */
  protected CellCatalogPageControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.SeekBar catalogPageSeekBar,
      android.view.View catalogThumbTriangle,
      android.widget.TextView currentPage,
      android.widget.TextView pagesSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogPageSeekBar = catalogPageSeekBar;
    this.catalogThumbTriangle = catalogThumbTriangle;
    this.currentPage = currentPage;
    this.pagesSize = pagesSize;
  }

  @NonNull
  public static CellCatalogPageControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attachToRoot through, so the root's layout params come from
    // that parent.
    return ViewDataBinding.<CellCatalogPageControlBinding>inflateInternal(inflater, R.layout.cell_catalog_page_control, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCatalogPageControlBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CellCatalogPageControlBinding>inflateInternal(inflater, R.layout.cell_catalog_page_control, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellCatalogPageControlBinding bind(@NonNull View view) {
    return (CellCatalogPageControlBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_catalog_page_control);
  }
}
