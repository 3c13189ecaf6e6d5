package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Typed holder for the twelve views of fragment_item_search_list, which is eleven views with ids
 * plus the NestedScrollView root. There are no binding variables.
 */
public abstract class FragmentItemSearchListBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brand;

  @NonNull
  public final CustomFontTextView category;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final CustomFontTextView imageSearchButton;

  @NonNull
  public final FlexboxLayout labelLayout;

  @NonNull
  public final NestedScrollView list;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView recyclerViewLabel;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CustomFontTextView searchViewHint;

  @NonNull
  public final CustomFontTextView searchViewTitle;

  /**
   * The parameters follow field-name order, not view order in the layout. A subclass must pass
   * each view in the matching position, because swapping two CustomFontTextView arguments still
   * compiles.
   */
  protected FragmentItemSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView brand, CustomFontTextView category,
      CustomFontTextView description, CustomFontTextView imageSearchButton,
      FlexboxLayout labelLayout, NestedScrollView list, RecyclerView recyclerView,
      CustomFontTextView recyclerViewLabel, RecyclerView searchRecyclerView, SearchView searchView,
      CustomFontTextView searchViewHint, CustomFontTextView searchViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.category = category;
    this.description = description;
    this.imageSearchButton = imageSearchButton;
    this.labelLayout = labelLayout;
    this.list = list;
    this.recyclerView = recyclerView;
    this.recyclerViewLabel = recyclerViewLabel;
    this.searchRecyclerView = searchRecyclerView;
    this.searchView = searchView;
    this.searchViewHint = searchViewHint;
    this.searchViewTitle = searchViewTitle;
  }

  @NonNull
  public static FragmentItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so setting a default through DataBindingUtil affects
    // every caller of this overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object. It is helpful when
   * bindingComponent is from a third-party library. You can pass null if default binding
   * component is fine to use.
   *
   * @deprecated Use the non-deprecated variation of this method that either accepts a {@link
   * DataBindingComponent} or no {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static FragmentItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource is fixed. With attachToParent true the root is added to parent; with
    // false, parent only supplies layout params.
    return ViewDataBinding.<FragmentItemSearchListBinding>inflateInternal(inflater, R.layout.fragment_item_search_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Both this overload and the one below inflate with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object. It is helpful when
   * bindingComponent is from a third-party library. You can pass null if default binding
   * component is fine to use.
   *
   * @deprecated Use the non-deprecated variation of this method that either accepts a {@link
   * DataBindingComponent} or no {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static FragmentItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params stay unresolved until the caller adds the view
    // to a container.
    return ViewDataBinding.<FragmentItemSearchListBinding>inflateInternal(inflater, R.layout.fragment_item_search_list, null, false, component);
  }

  @NonNull
  public static FragmentItemSearchListBinding bind(@NonNull View view) {
    // The view passed in must be the root of fragment_item_search_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object. It is helpful when
   * bindingComponent is from a third-party library.
   *
   * @deprecated Use the non-deprecated variation of this method that either accepts a {@link
   * DataBindingComponent} or no {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static FragmentItemSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is this layout's root. A root from another layout yields a
    // different binding type.
    return (FragmentItemSearchListBinding)bind(component, view, R.layout.fragment_item_search_list);
  }
}
