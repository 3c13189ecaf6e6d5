/*
 * Gives typed access to the fragment_store_map layout: fifteen final view fields covering the map
 * area, search controls, a store RecyclerView with its empty-state title and message, plus a
 * bindable StoreMapViewModel slot. The static inflate and bind overloads all reach ViewDataBinding
 * with the fragment_store_map resource, and the short forms fill in DataBindingUtil's default
 * component. The model is changed only through the abstract setStoreMap, and getStoreMap reads
 * back the protected field.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentStoreMapBinding extends ViewDataBinding {
  @NonNull
  public final Button cameraPointSearchButton;

  /**
   * Typed as a LinearLayout in this layout, while the follow-map binding types its container as a
   * ConstraintLayout, so code shared between the two must not assume one type.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomFontTextView listNoneMessage;

  @NonNull
  public final CustomFontTextView listNoneTitle;

  @NonNull
  public final LinearLayout mainList;

  @NonNull
  public final ImageButton nowPointBtn;

  @NonNull
  public final RelativeLayout rootMapArea;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout searchView;

  @NonNull
  public final RelativeLayout shopListLine;

  /**
   * Typed as a plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View shopListLineView;

  @NonNull
  public final FrameLayout spotMapArea;

  @NonNull
  public final RelativeLayout spotMapMask;

  @NonNull
  public final LinearLayout storeNoneRecyclerView;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @Bindable
  protected StoreMapViewModel mStoreMap;

  /**
   * Views arrive in alphabetical field order; several share a type (three LinearLayouts, three
   * RelativeLayouts, two FrameLayouts, two CustomFontTextViews), so a swapped argument still
   * compiles but binds the wrong view.
   */
  protected FragmentStoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cameraPointSearchButton, LinearLayout container, CustomFontTextView listNoneMessage,
      CustomFontTextView listNoneTitle, LinearLayout mainList, ImageButton nowPointBtn,
      RelativeLayout rootMapArea, NestedScrollView scrollView, FrameLayout searchView,
      RelativeLayout shopListLine, View shopListLineView, FrameLayout spotMapArea,
      RelativeLayout spotMapMask, LinearLayout storeNoneRecyclerView,
      RecyclerView storeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPointSearchButton = cameraPointSearchButton;
    this.container = container;
    this.listNoneMessage = listNoneMessage;
    this.listNoneTitle = listNoneTitle;
    this.mainList = mainList;
    this.nowPointBtn = nowPointBtn;
    this.rootMapArea = rootMapArea;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.shopListLine = shopListLine;
    this.shopListLineView = shopListLineView;
    this.spotMapArea = spotMapArea;
    this.spotMapMask = spotMapMask;
    this.storeNoneRecyclerView = storeNoneRecyclerView;
    this.storeRecyclerView = storeRecyclerView;
  }

  /**
   * Subclasses implement this; callers should use it rather than touching mStoreMap so the binding
   * can react to the change.
   */
  public abstract void setStoreMap(@Nullable StoreMapViewModel storeMap);

  @Nullable
  public StoreMapViewModel getStoreMap() {
    // Returns null until a model has been set.
    return mStoreMap;
  }

  @NonNull
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the global default component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreMapBinding>inflateInternal(inflater, R.layout.fragment_store_map, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a standalone root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<FragmentStoreMapBinding>inflateInternal(inflater, R.layout.fragment_store_map, null, false, component);
  }

  public static FragmentStoreMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; the view should be the root of a fragment_store_map
    // layout, since the lookup uses that resource id.
    return (FragmentStoreMapBinding) ViewDataBinding.<FragmentStoreMapBinding>bind(component, view, R.layout.fragment_store_map);
  }
}
