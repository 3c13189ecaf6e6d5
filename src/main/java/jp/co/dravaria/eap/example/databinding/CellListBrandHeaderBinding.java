/*
 * Declares the typed view holder for the cell_list_brand_header layout. It exposes the title
 * container and title text views, and it has no bound variables. The static inflate and bind
 * overloads route through the ViewDataBinding helpers with the cell_list_brand_header layout. The
 * subclass below holds the root view and the flag handling.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellListBrandHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout myBrandTitleArea;

  @NonNull
  public final CustomFontTextView myBrandTitleText;

  /**
   * The subclass passes the two views found by id; the caller is responsible for keeping the
   * argument order.
   */
  protected CellListBrandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout myBrandTitleArea, CustomFontTextView myBrandTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myBrandTitleArea = myBrandTitleArea;
    this.myBrandTitleText = myBrandTitleText;
  }

  @NonNull
  public static CellListBrandHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent so adapter lookup stays consistent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellListBrandHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<CellListBrandHeaderBinding>inflateInternal(inflater, R.layout.cell_list_brand_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellListBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellListBrandHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the view and supply layout parameters
    // later.
    return ViewDataBinding.<CellListBrandHeaderBinding>inflateInternal(inflater, R.layout.cell_list_brand_header, null, false, bindingComponent);
  }

  public static CellListBrandHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellListBrandHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from cell_list_brand_header.
    return (CellListBrandHeaderBinding)bind(bindingComponent, view, R.layout.cell_list_brand_header);
  }
}
