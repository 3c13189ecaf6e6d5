/*
 * Declares the public view handles and the brand variable for the category layout, plus static
 * factories that inflate that layout or attach to an already inflated one. The concrete subclass
 * fills the fields through the protected constructor and implements setBrand. Callers either
 * inflate a new view tree or bind an existing one, then call setBrand. Overloads without a
 * component argument delegate to the ones that take DataBindingUtil's default component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel;

public abstract class LayoutCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * Holds the model last passed to setBrand; it is null until then, and getBrand returns it as is.
   */
  @Bindable
  protected BrandViewModel mBrand;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected LayoutCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, Guideline guideline, Guideline guideline2,
      Guideline guideline3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
  }

  public abstract void setBrand(@Nullable BrandViewModel Brand);

  @Nullable
  public BrandViewModel getBrand() {
    return mBrand;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_category and returns the binding created for that layout through
    // the given component.
    return ViewDataBinding.<LayoutCategoryBinding>inflateInternal(inflater, R.layout.layout_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container, and the caller must
    // attach the returned view.
    return ViewDataBinding.<LayoutCategoryBinding>inflateInternal(inflater, R.layout.layout_category, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_category instead of inflating a new one.
   */
  @NonNull
  public static LayoutCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View, Object)}
   */
  @Deprecated
  @NonNull
  public static LayoutCategoryBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast holds only for a view inflated from layout_category; the layout id selects the
    // matching binding class.
    return (LayoutCategoryBinding)bind(component, view, R.layout.layout_category);
  }
}
