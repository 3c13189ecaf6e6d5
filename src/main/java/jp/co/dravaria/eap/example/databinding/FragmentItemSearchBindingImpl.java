/*
 * Concrete binding for fragment_item_search that resolves its eleven child views by id into the
 * base class fields and keeps the SearchItemModel passed in. The constructor maps the tree, clears
 * the root's tag and tags the root with this binding. It then calls invalidateAll, which marks the
 * whole layout dirty and requests a rebind. executeBindings only clears the flags, since no view
 * here takes its content from the model.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;

@SuppressWarnings("unchecked")
public class FragmentItemSearchBindingImpl extends FragmentItemSearchBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.searchView, 1);
    sViewsWithIds.put(R.id.searchViewHint, 2);
    sViewsWithIds.put(R.id.brand, 3);
    sViewsWithIds.put(R.id.category, 4);
    sViewsWithIds.put(R.id.color, 5);
    sViewsWithIds.put(R.id.price, 6);
    sViewsWithIds.put(R.id.stock, 7);
    sViewsWithIds.put(R.id.orders, 8);
    sViewsWithIds.put(R.id.labelLayout, 9);
    sViewsWithIds.put(R.id.completeButton, 10);
    // Ids take slots 1 to 11 and the root takes slot 0, hence the array size 12 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.searchRecyclerView, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the base constructor: brand is slot 3 and comes first, while
    // searchView is slot 1 and comes ninth.
    super(bindingComponent, root, 0
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
        , (android.widget.Button) bindings[10]
        , (com.google.android.flexbox.FlexboxLayout) bindings[9]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.appcompat.widget.SearchView) bindings[1]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means the whole layout is stale; the assignment replaces any earlier bits.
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
    // Stores the reference only; no dirty bit or rebind follows, and getSearchItemModel returns it
    // unchanged.
    this.mSearchItemModel = SearchItemModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view reads the model or the flags, so clearing them is the whole pass; afterwards
      // hasPendingBindings returns false.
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
