/*
 * Implements the stock-cell binding by resolving the root, text and image views from the inflated
 * layout. The search item model is kept in a field, but nothing copies it into a view.
 * setSearchItemModel just assigns it, and executeBindings just zeroes the dirty mask, so the
 * cell's views show what the layout or other code sets.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.search.model.SearchItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellSearchCommonStockBindingImpl extends CellSearchCommonStockBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Text and checkbox are both located by id, into slots 1 and 2.
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(R.id.checkbox, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CellSearchCommonStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the text and 2 the checkbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellSearchCommonStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CustomFontTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the root's binding tag; the other two views were found by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero mask keeps hasPendingBindings true until executeBindings clears it.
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
    // Only this one variable id is accepted; any other returns false.
    if (39 == variableId) {
      setSearchItemModel((SearchItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchItemModel(@Nullable SearchItemModel SearchItemModel) {
    // No dirty bit is set and no listener notified, so a new model triggers no rebind.
    this.mSearchItemModel = SearchItemModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Just zeroes the mask, since no view here depends on the model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchItemModel
      flag 1 (0x2L): null
    flag mapping end*/
}
