/*
 * Exposes the two views of the cell_tag_category layout as final fields, a CustomFontTextView and
 * an ImageView, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.cell_tag_category. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and passes them in
 * through the protected constructor.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellTagCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final ImageView select;

  /**
   * Takes views the subclass has already located; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected CellTagCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView label, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.select = select;
  }

  @NonNull
  public static CellTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<CellTagCategoryBinding>inflateInternal(inflater, R.layout.cell_tag_category, root, attachToRoot, component);
  }

  @NonNull
  public static CellTagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view has no parent and LayoutInflater drops
    // the layout_ attributes of its root element, so the caller must add it to a parent itself.
    return ViewDataBinding.<CellTagCategoryBinding>inflateInternal(inflater, R.layout.cell_tag_category, null, false, component);
  }

  public static CellTagCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTagCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere instead of inflating a new one.
    return (CellTagCategoryBinding)bind(component, view, R.layout.cell_tag_category);
  }
}
