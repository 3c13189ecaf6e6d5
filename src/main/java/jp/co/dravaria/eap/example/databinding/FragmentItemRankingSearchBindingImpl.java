/*
 * Concrete binding for fragment_item_ranking_search that locates its four named views by id and
 * keeps the SearchItemModel passed in. The model arrives through setVariable or setSearchItemModel
 * and is stored for later reads by getSearchItemModel. executeBindings writes nothing to the views
 * and only clears mDirtyFlags. Any view content must therefore be set through the public fields.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;

@SuppressWarnings("unchecked")
public class FragmentItemRankingSearchBindingImpl extends FragmentItemRankingSearchBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.brand, 1);
    sViewsWithIds.put(R.id.category, 2);
    sViewsWithIds.put(R.id.labelLayout, 3);
    // Ids map to slots 1 to 4; slot 0 is the root, so mapBindings is called with size 5.
    sViewsWithIds.put(R.id.detailBtn, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentItemRankingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentItemRankingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes brand, category, detailBtn, labelLayout in that order, so slot 4
    // is passed before slot 3.
    super(bindingComponent, root, 0
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        , (android.widget.Button) bindings[4]
        , (com.google.android.flexbox.FlexboxLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 stands for the whole layout; assigning rather than OR-ing drops any other pending
        // bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39: BR id of the SearchItemModel variable
    if (39 == variableId) {
      // null is accepted; a value of another type throws ClassCastException.
      setSearchItemModel((jp.co.dravaria.eap.example.search.model.SearchItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchItemModel(@Nullable jp.co.dravaria.eap.example.search.model.SearchItemModel SearchItemModel) {
    // Stores the reference only: no flag is set and no rebind is requested, and executeBindings
    // does not read it either.
    this.mSearchItemModel = SearchItemModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view takes data here, so the pass just clears the pending state, and hasPendingBindings
      // turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): SearchItemModel
      flag 1 (0x2L): null
    flag mapping end*/
}
