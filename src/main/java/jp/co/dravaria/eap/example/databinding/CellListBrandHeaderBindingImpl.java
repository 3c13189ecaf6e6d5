/*
 * Implements the header binding, which has nothing to observe and no data expressions. The
 * constructor maps the root and two id-bearing views from the layout, then invalidates.
 * executeBindings only clears the single invalidation flag.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellListBrandHeaderBindingImpl extends CellListBrandHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are the id-bearing views; slot 0 is left for the root.
    sViewsWithIds.put(R.id.myBrandTitleArea, 1);
    sViewsWithIds.put(R.id.myBrandTitleText, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CellListBrandHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellListBrandHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, because the layout declares no variables.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (CustomFontTextView) bindings[2]
        );
    // The root LinearLayout is kept separately because it has no id field on the parent class.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, full invalidation; it makes hasPendingBindings true until the next
        // bind.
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
    // Returns true for every id without storing anything, since there are no variables to assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all a bind does here; with no expressions, no view is written.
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
