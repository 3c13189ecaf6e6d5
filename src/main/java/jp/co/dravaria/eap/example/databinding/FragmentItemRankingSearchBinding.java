/*
 * Typed handle to the fragment_item_ranking_search layout: two custom-font text views, a flexbox
 * label container and a detail button, together with a bindable SearchItemModel. Static inflate
 * and bind factories pass the fixed layout id to ViewDataBinding. The subclass implements
 * setSearchItemModel, and getSearchItemModel reads back the stored field.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.search.model.SearchItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentItemRankingSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brand;

  @NonNull
  public final CustomFontTextView category;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final FlexboxLayout labelLayout;

  /**
   * Last model passed to setSearchItemModel; starts null and may be set to null.
   */
  @Bindable
  protected SearchItemModel mSearchItemModel;

  /**
   * Field values come from the subclass, which resolves them by id from the inflated tree.
   */
  protected FragmentItemRankingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView brand, CustomFontTextView category,
      Button detailBtn, FlexboxLayout labelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.category = category;
    this.detailBtn = detailBtn;
    this.labelLayout = labelLayout;
  }

  public abstract void setSearchItemModel(@Nullable SearchItemModel searchItemModel);

  @Nullable
  public SearchItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  @NonNull
  public static FragmentItemRankingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemRankingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters; with true,
    // the root is added to it.
    return ViewDataBinding.<FragmentItemRankingSearchBinding>inflateInternal(inflater, R.layout.fragment_item_ranking_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemRankingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemRankingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so no container supplies layout parameters, and the caller must attach
    // the view.
    return ViewDataBinding.<FragmentItemRankingSearchBinding>inflateInternal(inflater, R.layout.fragment_item_ranking_search, null, false, component);
  }

  @NonNull
  public static FragmentItemRankingSearchBinding bind(@NonNull View view) {
    // Binds to an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemRankingSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_item_ranking_search tree; the library result is
    // cast to this type.
    return (FragmentItemRankingSearchBinding)bind(component, view, R.layout.fragment_item_ranking_search);
  }
}
