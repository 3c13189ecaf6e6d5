/*
 * Gives typed access to the fragment_store_follow_map layout: fourteen final view fields for the
 * map area, search controls, shop list line, tab strip and pager, plus a bindable
 * StoreMapViewModel slot. The static inflate and bind overloads all end in ViewDataBinding calls
 * keyed to the same layout resource, and the short forms substitute DataBindingUtil's default
 * component. The model is changed only through the abstract setStoreMap, which a subclass
 * implements. getStoreMap reads back the field that setter writes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapViewModel;

public abstract class FragmentStoreFollowMapBinding extends ViewDataBinding {
  @NonNull
  public final Button cameraPointSearchButton;

  @NonNull
  public final ConstraintLayout container;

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
   * Typed as a plain View, so code using this field only has the base View API.
   */
  @NonNull
  public final View shopListLineView;

  /**
   * Its height is driven by the model's map height in the concrete binding, so resizing it by hand
   * is overwritten on the next rebind.
   */
  @NonNull
  public final FrameLayout spotMapArea;

  @NonNull
  public final RelativeLayout spotMapMask;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout testView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected StoreMapViewModel mStoreMap;

  /**
   * Views arrive in alphabetical field order, not layout order; several share a type (three
   * RelativeLayouts, two FrameLayouts, two LinearLayouts), so a swapped argument in a subclass
   * still compiles but binds the wrong view.
   */
  protected FragmentStoreFollowMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cameraPointSearchButton, ConstraintLayout container,
      LinearLayout mainList, ImageButton nowPointBtn, RelativeLayout rootMapArea,
      NestedScrollView scrollView, FrameLayout searchView, RelativeLayout shopListLine,
      View shopListLineView, FrameLayout spotMapArea, RelativeLayout spotMapMask, TabLayout tabs,
      LinearLayout testView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPointSearchButton = cameraPointSearchButton;
    this.container = container;
    this.mainList = mainList;
    this.nowPointBtn = nowPointBtn;
    this.rootMapArea = rootMapArea;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.shopListLine = shopListLine;
    this.shopListLineView = shopListLineView;
    this.spotMapArea = spotMapArea;
    this.spotMapMask = spotMapMask;
    this.tabs = tabs;
    this.testView = testView;
    this.viewPager = viewPager;
  }

  /**
   * Setting the model through this method rather than the field lets the implementation flag it
   * dirty and schedule a rebind.
   */
  public abstract void setStoreMap(@Nullable StoreMapViewModel storeMap);

  @Nullable
  public StoreMapViewModel getStoreMap() {
    // Returns null until a model has been set.
    return mStoreMap;
  }

  @NonNull
  public static FragmentStoreFollowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so a component installed globally through DataBindingUtil takes
    // effect here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreFollowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreFollowMapBinding>inflateInternal(inflater, R.layout.fragment_store_follow_map, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreFollowMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreFollowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied, and the caller
    // attaches the root itself.
    return ViewDataBinding.<FragmentStoreFollowMapBinding>inflateInternal(inflater, R.layout.fragment_store_follow_map, null, false, component);
  }

  public static FragmentStoreFollowMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreFollowMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; the view should be the root of a fragment_store_follow_map
    // layout, since the lookup uses that resource id.
    return (FragmentStoreFollowMapBinding) ViewDataBinding.<FragmentStoreFollowMapBinding>bind(component, view, R.layout.fragment_store_follow_map);
  }
}
