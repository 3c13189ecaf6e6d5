/*
 * Exposes the SearchView and the two CustomFontTextViews of the cell_tag_search layout, plus one
 * bindable SearchItemModel that the subclass stores through setSearchItemModel. getSearchItemModel
 * reads the protected field back, and gives null until a model is set. Static inflate and bind
 * overloads all end in ViewDataBinding with R.layout.cell_tag_search. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.search.model.SearchItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellTagSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CustomFontTextView searchViewHint;

  @NonNull
  public final CustomFontTextView selectTagLabel;

  @Bindable
  protected SearchItemModel mSearchItemModel;

  /**
   * The three view references are final and assigned only here.
   */
  protected CellTagSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView, CustomFontTextView searchViewHint, CustomFontTextView selectTagLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.searchViewHint = searchViewHint;
    this.selectTagLabel = selectTagLabel;
  }

  /**
   * Each concrete binding decides how a new model is stored and whether a rebind follows.
   */
  public abstract void setSearchItemModel(@Nullable SearchItemModel searchItemModel);

  @Nullable
  public SearchItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  @NonNull
  public static CellTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<CellTagSearchBinding>inflateInternal(inflater, R.layout.cell_tag_search, root, attachToRoot, component);
  }

  @NonNull
  public static CellTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the view without a parent, and its root-element layout_ attributes are
    // dropped.
    return ViewDataBinding.<CellTagSearchBinding>inflateInternal(inflater, R.layout.cell_tag_search, null, false, component);
  }

  public static CellTagSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTagSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from this layout.
    return (CellTagSearchBinding)bind(component, view, R.layout.cell_tag_search);
  }
}
