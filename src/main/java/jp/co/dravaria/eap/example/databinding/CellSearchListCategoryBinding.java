/*
 * Abstract binding for R.layout.cell_search_list_category. It exposes an ImageView with id
 * checkbox as a public field and holds a CategoryModel in mCategory.
 * CellSearchListCategoryBindingImpl implements setCategory and shows the model's name. Instances
 * come from the static inflate overloads or from bind on an existing view, each with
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

public abstract class CellSearchListCategoryBinding extends ViewDataBinding {
  /**
   * An ImageView despite its name, filled from bindings[2] by the subclass. No binding expression
   * updates it, so callers change its image or state themselves.
   */
  @NonNull
  public final android.widget.ImageView checkbox;

  /**
   * Written only through setCategory. executeBindings reads getName() from it.
   */
  @Bindable
  protected jp.co.dravaria.eap.example.contents.model.CategoryModel mCategory;

  protected CellSearchListCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setCategory(@Nullable jp.co.dravaria.eap.example.contents.model.CategoryModel category);

  @Nullable
  public jp.co.dravaria.eap.example.contents.model.CategoryModel getCategory() {
    return mCategory;
  }

  @NonNull
  public static CellSearchListCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the view is not added.
    return ViewDataBinding.<CellSearchListCategoryBinding>inflateInternal(inflater, R.layout.cell_search_list_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CellSearchListCategoryBinding>inflateInternal(inflater, R.layout.cell_search_list_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellSearchListCategoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the same layout.
    return (CellSearchListCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_list_category);
  }
}
