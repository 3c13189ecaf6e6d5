/*
 * Declares public handles for the link layout's three buttons and two guidelines, a brand
 * variable, and static factories that inflate that layout or attach to an already inflated one.
 * The subclass fills the fields through the protected constructor and implements setBrand, while
 * getBrand reads back the stored model. Factory overloads without a component delegate with
 * DataBindingUtil's default component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel;

public abstract class LayoutLinkBinding extends ViewDataBinding {
  @NonNull
  public final Button appButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Button storeButton;

  @NonNull
  public final Button webButton;

  /**
   * Holds the model last passed to setBrand; it is null until then.
   */
  @Bindable
  protected BrandViewModel mBrand;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected LayoutLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button appButton, Guideline guideline, Guideline guideline2, Button storeButton,
      Button webButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appButton = appButton;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.storeButton = storeButton;
    this.webButton = webButton;
  }

  public abstract void setBrand(@Nullable BrandViewModel Brand);

  @Nullable
  public BrandViewModel getBrand() {
    return mBrand;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned view.
   */
  @NonNull
  public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_link and returns the binding created for it through the given
    // component.
    return ViewDataBinding.<LayoutLinkBinding>inflateInternal(inflater, R.layout.layout_link, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutLinkBinding>inflateInternal(inflater, R.layout.layout_link, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_link instead of inflating a new one.
   */
  @NonNull
  public static LayoutLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View, Object)}
   */
  @Deprecated
  @NonNull
  public static LayoutLinkBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast holds only for a view inflated from layout_link.
    return (LayoutLinkBinding)bind(component, view, R.layout.layout_link);
  }
}
