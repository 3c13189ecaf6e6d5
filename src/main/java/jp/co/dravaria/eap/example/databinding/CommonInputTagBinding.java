/*
 * Declares the binding type for the common_input_tag layout. It exposes the tagName text view and
 * a bindable ItemSummaryModel, and it offers static factories that either inflate that layout or
 * wrap a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.common_input_tag, and the data binding library chooses which subclass
 * instance comes back. The overloads that are not deprecated fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setItem, and getItem reads the
 * shared mItem field that they write.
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

public abstract class CommonInputTagBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView tagName;

  @Bindable
  protected ItemSummaryModel mItem;

  protected CommonInputTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagName = tagName;
  }

  public abstract void setItem(@Nullable ItemSummaryModel item);

  @Nullable
  public ItemSummaryModel getItem() {
    return mItem;
  }

  @NonNull
  public static CommonInputTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it gives the same result as the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonInputTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonInputTagBinding>inflateInternal(inflater, R.layout.common_input_tag, root, attachToRoot, component);
  }

  @NonNull
  public static CommonInputTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload below passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonInputTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonInputTagBinding>inflateInternal(inflater, R.layout.common_input_tag, null, false, component);
  }

  @NonNull
  public static CommonInputTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonInputTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a common_input_tag layout.
    return (CommonInputTagBinding)bind(component, view, R.layout.common_input_tag);
  }
}
