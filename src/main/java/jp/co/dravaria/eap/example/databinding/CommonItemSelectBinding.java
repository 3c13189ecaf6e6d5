/*
 * Declares the binding type for the common_item_select layout. It exposes six views, brandName,
 * eternalViewPagerGroup, two images, playse and title, plus a bindable ItemSummaryModel. Unlike
 * the common_item binding, it has no size view. Subclasses implement setItem, and getItem returns
 * the shared mItem field. All static inflate and bind overloads resolve to
 * R.layout.common_item_select. The ones that are not deprecated supply
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CommonItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brandName;

  @NonNull
  public final View eternalViewPagerGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CustomFontTextView playse;

  @NonNull
  public final CustomFontTextView title;

  @Bindable
  protected ItemSummaryModel mItem;

  protected CommonItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView brandName, View eternalViewPagerGroup, ImageView imageView,
      ImageView imageView3, CustomFontTextView playse, CustomFontTextView title) {
    // The superclass receives the local field count, and each view is stored once into its final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.eternalViewPagerGroup = eternalViewPagerGroup;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.playse = playse;
    this.title = title;
  }

  public abstract void setItem(@Nullable ItemSummaryModel item);

  @Nullable
  public ItemSummaryModel getItem() {
    return mItem;
  }

  @NonNull
  public static CommonItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result equals the four-argument form called
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemSelectBinding>inflateInternal(inflater, R.layout.common_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload below passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemSelectBinding>inflateInternal(inflater, R.layout.common_item_select, null, false, component);
  }

  @NonNull
  public static CommonItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a common_item_select layout.
    return (CommonItemSelectBinding)bind(component, view, R.layout.common_item_select);
  }
}
