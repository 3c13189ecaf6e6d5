/*
 * Holds typed references to the views of the fragment_item_detail layout, plus the
 * ItemSummaryModel shown in them. The static factories either inflate that layout or attach to a
 * view that was already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated Object-component overloads,
 * which pass R.layout.fragment_item_detail to ViewDataBinding.inflateInternal or bind. The
 * constructor only stores the views it is handed, so a subclass such as
 * FragmentItemDetailBindingImpl must find and cast them. setItem is abstract, and getItem reads
 * back whatever mItem that subclass stored.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Every public view field is final and set once in the constructor, so the references stay fixed
 * for the binding's lifetime; only mItem changes.
 */
public abstract class FragmentItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final CustomFontTextView brandMark;

  @NonNull
  public final RecyclerView colorScrollView;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final RecyclerView imageScrollView;

  @NonNull
  public final CustomFontTextView itemDetailLabel;

  @NonNull
  public final CustomFontTextView itemSizeLabel;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final CustomFontTextView material;

  @NonNull
  public final ImageView materialLine;

  @NonNull
  public final CustomFontTextView materialName;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final CustomFontTextView mileageRedemption;

  @NonNull
  public final CustomFontTextView model;

  @NonNull
  public final ImageView modelLine;

  @NonNull
  public final CustomFontTextView modelName;

  @NonNull
  public final CustomFontTextView newMark;

  @NonNull
  public final ImageView partLine;

  @NonNull
  public final CustomFontTextView partNumber;

  @NonNull
  public final CustomFontTextView partNumberName;

  /**
   * FragmentItemDetailBindingImpl writes the item's perOffStr here and colours it by whether the
   * item's perOff is null.
   */
  @NonNull
  public final CustomFontTextView perOff;

  /**
   * FragmentItemDetailBindingImpl writes the item's priceStr here, using the same null-perOff
   * colour rule as perOff.
   */
  @NonNull
  public final CustomFontTextView playse;

  @NonNull
  public final CustomFontTextView reservationMark;

  @NonNull
  public final RecyclerView sizeRecyclerView;

  @NonNull
  public final Button stockDetailBtn;

  /**
   * Unlike the other text views this is a plain TextView; FragmentItemDetailBindingImpl only
   * toggles its visibility from the item's timeSale flag.
   */
  @NonNull
  public final TextView timeSale;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final FlexboxLayout washable;

  @NonNull
  public final ImageView washableLine;

  @NonNull
  public final CustomFontTextView washableName;

  /**
   * Null until setItem is first called; FragmentItemDetailBindingImpl reads it once per binding
   * pass.
   */
  @Bindable
  protected ItemSummaryModel mItem;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields;
   * FragmentItemDetailBindingImpl passes 0. The parameter order must match the order in which a
   * subclass casts its bindings array, or views land in the wrong fields or a cast fails.
   */
  protected FragmentItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border1, View border2, CustomFontTextView brandMark, RecyclerView colorScrollView,
      CustomFontTextView description, ViewPager imagePager, RecyclerView imageScrollView,
      CustomFontTextView itemDetailLabel, CustomFontTextView itemSizeLabel,
      LinearLayout linearLayout4, CustomFontTextView material, ImageView materialLine,
      CustomFontTextView materialName, CustomFontTextView message,
      CustomFontTextView mileageRedemption, CustomFontTextView model, ImageView modelLine,
      CustomFontTextView modelName, CustomFontTextView newMark, ImageView partLine,
      CustomFontTextView partNumber, CustomFontTextView partNumberName, CustomFontTextView perOff,
      CustomFontTextView playse, CustomFontTextView reservationMark,
      RecyclerView sizeRecyclerView, Button stockDetailBtn, TextView timeSale,
      CustomFontTextView title, FlexboxLayout washable, ImageView washableLine,
      CustomFontTextView washableName) {
    // The superclass must be set up first, because the subclass later relies on it for tags and
    // rebind scheduling.
    super(_bindingComponent, _root, _localFieldCount);
    this.border1 = border1;
    this.border2 = border2;
    this.brandMark = brandMark;
    this.colorScrollView = colorScrollView;
    this.description = description;
    this.imagePager = imagePager;
    this.imageScrollView = imageScrollView;
    this.itemDetailLabel = itemDetailLabel;
    this.itemSizeLabel = itemSizeLabel;
    this.linearLayout4 = linearLayout4;
    this.material = material;
    this.materialLine = materialLine;
    this.materialName = materialName;
    this.message = message;
    this.mileageRedemption = mileageRedemption;
    this.model = model;
    this.modelLine = modelLine;
    this.modelName = modelName;
    this.newMark = newMark;
    this.partLine = partLine;
    this.partNumber = partNumber;
    this.partNumberName = partNumberName;
    this.perOff = perOff;
    this.playse = playse;
    this.reservationMark = reservationMark;
    this.sizeRecyclerView = sizeRecyclerView;
    this.stockDetailBtn = stockDetailBtn;
    this.timeSale = timeSale;
    this.title = title;
    this.washable = washable;
    this.washableLine = washableLine;
    this.washableName = washableName;
  }

  /**
   * In FragmentItemDetailBindingImpl the call only stores the model, marks dirty bit 0x1 and
   * schedules a rebind. The views change later, in executeBindings, not during this call.
   */
  public abstract void setItem(@Nullable ItemSummaryModel item);

  @Nullable
  public ItemSummaryModel getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters for the inflated views, and with attachToRoot true the views
   * are also added to it.
   */
  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views the returned binding expects; component may be null when no
    // default component is set.
    return ViewDataBinding.<FragmentItemDetailBinding>inflateInternal(inflater, R.layout.fragment_item_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentItemDetailBinding>inflateInternal(inflater, R.layout.fragment_item_detail, null, false, component);
  }

  /**
   * Use for a view already inflated from fragment_item_detail, for example one inflated by a
   * fragment.
   */
  @NonNull
  public static FragmentItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_item_detail; with another layout the superclass
    // bind does not yield this type.
    return (FragmentItemDetailBinding)bind(component, view, R.layout.fragment_item_detail);
  }
}
