/*
 * Declares a check box, a text view and the bindable BrandModel for
 * R.layout.cell_image_search_common_brand, plus static factories to inflate that layout or wrap a
 * view already inflated from it. Subclasses implement setModel and the binding itself, and
 * getModel returns the value last stored in mModel.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellImageSearchCommonBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CustomFontTextView text;

  /**
   * Stays null until a subclass's setModel stores a value.
   */
  @Bindable
  protected BrandModel mModel;

  /**
   * Takes the check box and text view the subclass has already located; both fields are final.
   */
  protected CellImageSearchCommonBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, CustomFontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.text = text;
  }

  public abstract void setModel(@Nullable BrandModel model);

  @Nullable
  public BrandModel getModel() {
    return mModel;
  }

  @NonNull
  public static CellImageSearchCommonBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellImageSearchCommonBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a root ends here with this layout's id; when attachToRoot is
    // true, the new view is added to root.
    return ViewDataBinding.<CellImageSearchCommonBrandBinding>inflateInternal(inflater, R.layout.cell_image_search_common_brand, root, attachToRoot, component);
  }

  @NonNull
  public static CellImageSearchCommonBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellImageSearchCommonBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached, so the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<CellImageSearchCommonBrandBinding>inflateInternal(inflater, R.layout.cell_image_search_common_brand, null, false, component);
  }

  public static CellImageSearchCommonBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellImageSearchCommonBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout without inflating it again.
    return (CellImageSearchCommonBrandBinding)bind(component, view, R.layout.cell_image_search_common_brand);
  }
}
