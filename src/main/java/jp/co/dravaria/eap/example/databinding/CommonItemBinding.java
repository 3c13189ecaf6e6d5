/*
 * Declares the binding type for the common_item layout. It exposes seven views: brand, title,
 * playse and size text, two images and eternalViewPagerGroup. It also holds a bindable
 * ItemSummaryModel that subclasses set and getItem returns. The static inflate and bind overloads
 * all resolve to R.layout.common_item. The ones that are not deprecated supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which accept an
 * explicit component. Each view field is final and assigned once in the constructor, so callers
 * can read these fields directly after any factory returns.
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

public abstract class CommonItemBinding extends ViewDataBinding {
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
  public final CustomFontTextView size;

  @NonNull
  public final CustomFontTextView title;

  @Bindable
  protected ItemSummaryModel mItem;

  protected CommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView brandName, View eternalViewPagerGroup, ImageView imageView,
      ImageView imageView3, CustomFontTextView playse, CustomFontTextView size,
      CustomFontTextView title) {
    // The superclass receives the local field count, and the view references passed by the
    // subclass are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.eternalViewPagerGroup = eternalViewPagerGroup;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.playse = playse;
    this.size = size;
    this.title = title;
  }

  public abstract void setItem(@Nullable ItemSummaryModel item);

  @Nullable
  public ItemSummaryModel getItem() {
    return mItem;
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result equals the four-argument form called
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemBinding>inflateInternal(inflater, R.layout.common_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload below passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemBinding>inflateInternal(inflater, R.layout.common_item, null, false, component);
  }

  @NonNull
  public static CommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a common_item layout.
    return (CommonItemBinding)bind(component, view, R.layout.common_item);
  }
}
