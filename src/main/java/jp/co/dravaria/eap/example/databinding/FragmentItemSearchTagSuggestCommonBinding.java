package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;

/**
 * Typed holder for fragment_item_search_tag_suggest_common. Only the RecyclerView has an id, and
 * the layout declares no binding variables.
 */
public abstract class FragmentItemSearchTagSuggestCommonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The recyclerView argument must be resolved from the inflated tree, because the field is final
   * and assigned only here.
   */
  protected FragmentItemSearchTagSuggestCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentItemSearchTagSuggestCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the process-wide default component from DataBindingUtil.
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
  public static FragmentItemSearchTagSuggestCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout resource is fixed. With attachToParent false, parent only provides layout params
    // and the root is left unattached.
    return ViewDataBinding.<FragmentItemSearchTagSuggestCommonBinding>inflateInternal(inflater, R.layout.fragment_item_search_tag_suggest_common, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentItemSearchTagSuggestCommonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Both no-parent overloads inflate without attaching, so the caller owns adding the root.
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
  public static FragmentItemSearchTagSuggestCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<FragmentItemSearchTagSuggestCommonBinding>inflateInternal(inflater, R.layout.fragment_item_search_tag_suggest_common, null, false, component);
  }

  @NonNull
  public static FragmentItemSearchTagSuggestCommonBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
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
  public static FragmentItemSearchTagSuggestCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a root of fragment_item_search_tag_suggest_common.
    return (FragmentItemSearchTagSuggestCommonBinding)bind(component, view, R.layout.fragment_item_search_tag_suggest_common);
  }
}
