/*
 * Typed handle to the fragment_item_search layout and its public view fields. The views are a
 * search view with a hint text, custom-font text views for brand, category, color, price, stock
 * and orders, a flexbox label container, a complete button and a results list. It also holds a
 * bindable SearchItemModel that the subclass stores. Instances come from the static inflate and
 * bind factories, which pass the fixed layout id to ViewDataBinding and cast the result to this
 * type.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.search.model.SearchItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brand;

  @NonNull
  public final CustomFontTextView category;

  @NonNull
  public final CustomFontTextView color;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final FlexboxLayout labelLayout;

  @NonNull
  public final CustomFontTextView orders;

  @NonNull
  public final CustomFontTextView price;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CustomFontTextView searchViewHint;

  @NonNull
  public final CustomFontTextView stock;

  /**
   * Last model given to setSearchItemModel; null until set.
   */
  @Bindable
  protected SearchItemModel mSearchItemModel;

  /**
   * Eleven views arrive in the order declared here; several share the CustomFontTextView type, so
   * a swapped argument in the subclass would still compile but wire the wrong view to a field.
   */
  protected FragmentItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView brand, CustomFontTextView category, CustomFontTextView color,
      Button completeButton, FlexboxLayout labelLayout, CustomFontTextView orders,
      CustomFontTextView price, RecyclerView searchRecyclerView, SearchView searchView,
      CustomFontTextView searchViewHint, CustomFontTextView stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.category = category;
    this.color = color;
    this.completeButton = completeButton;
    this.labelLayout = labelLayout;
    this.orders = orders;
    this.price = price;
    this.searchRecyclerView = searchRecyclerView;
    this.searchView = searchView;
    this.searchViewHint = searchViewHint;
    this.stock = stock;
  }

  /**
   * The subclass implements the setter; this class only holds the field and the getter.
   */
  public abstract void setSearchItemModel(@Nullable SearchItemModel searchItemModel);

  @Nullable
  public SearchItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  @NonNull
  public static FragmentItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated component-taking overloads carry out
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentItemSearchBinding>inflateInternal(inflater, R.layout.fragment_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentItemSearchBinding>inflateInternal(inflater, R.layout.fragment_item_search, null, false, component);
  }

  @NonNull
  public static FragmentItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_item_search tree; the library result is cast to
    // this type.
    return (FragmentItemSearchBinding)bind(component, view, R.layout.fragment_item_search);
  }
}
