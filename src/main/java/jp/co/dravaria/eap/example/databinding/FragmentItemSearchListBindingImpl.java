/*
 * Maps the item search list layout into the twelve view fields of FragmentItemSearchListBinding,
 * with no data variables behind them. mapBindings fills a twelve-slot array from the view tree,
 * and the private constructor casts each slot to its field, tags the root with this binding and
 * calls invalidateAll. Because no expressions are bound, executeBindings has no view to update and
 * only clears the dirty flag that invalidateAll set.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentItemSearchListBindingImpl extends FragmentItemSearchListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers for each view found by id; the eleven ids plus the root at slot 0 make the
    // count of 12 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchViewTitle, 1);
    sViewsWithIds.put(R.id.searchView, 2);
    sViewsWithIds.put(R.id.searchViewHint, 3);
    sViewsWithIds.put(R.id.category, 4);
    sViewsWithIds.put(R.id.brand, 5);
    sViewsWithIds.put(R.id.labelLayout, 6);
    sViewsWithIds.put(R.id.description, 7);
    sViewsWithIds.put(R.id.imageSearchButton, 8);
    sViewsWithIds.put(R.id.recyclerViewLabel, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.searchRecyclerView, 11);
  }

  public FragmentItemSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentItemSearchListBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot order: brand comes first but
    // sits in slot 5, and category in slot 4, so each cast index must match that view's entry in
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
        , (com.google.android.flexbox.FlexboxLayout) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.appcompat.widget.SearchView) bindings[2]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
        );
    // The root NestedScrollView is the list field itself, so its tag is cleared through that field
    // rather than through a separate root field.
    this.list.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
