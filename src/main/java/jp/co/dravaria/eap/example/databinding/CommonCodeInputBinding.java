/*
 * Declares the typed binding for the common_code_input layout, exposing its tagName text view and
 * a bindable ItemSummaryModel. Static inflate and bind factories create the binding or attach it
 * to an existing view through ViewDataBinding. The overloads without a component forward the
 * default component to the Object-component overloads.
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
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CommonCodeInputBinding extends ViewDataBinding {
  /**
   * A text view set once in the constructor; it is found by its resource id rather than by a
   * binding tag.
   */
  @NonNull
  public final CustomFontTextView tagName;

  /**
   * The value stored by setItem, returned unchanged by getItem, and possibly null.
   */
  @Bindable
  protected ItemSummaryModel mItem;

  /**
   * The subclass supplies the located text view; _localFieldCount counts the observable fields it
   * tracks.
   */
  protected CommonCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagName = tagName;
  }

  /**
   * The implementation stores the model; the shown implementation neither triggers a rebind nor
   * writes anything to the views.
   */
  public abstract void setItem(@Nullable ItemSummaryModel item);

  @Nullable
  public ItemSummaryModel getItem() {
    return mItem;
  }

  /**
   * Forwards to the Object-component overload with the default component DataBindingUtil currently
   * holds.
   */
  @NonNull
  public static CommonCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_code_input,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_code_input into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CommonCodeInputBinding>inflateInternal(inflater, R.layout.common_code_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the current default component.
   */
  @NonNull
  public static CommonCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_code_input,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Does not attach the new root, so the caller must add it to a parent.
    return ViewDataBinding.<CommonCodeInputBinding>inflateInternal(inflater, R.layout.common_code_input, null, false, component);
  }

  /**
   * Attaches a binding to an already-inflated view using the default component.
   */
  @NonNull
  public static CommonCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static CommonCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a common_code_input layout.
    return (CommonCodeInputBinding)bind(component, view, R.layout.common_code_input);
  }
}
