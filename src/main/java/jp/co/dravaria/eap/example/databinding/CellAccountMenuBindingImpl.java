/*
 * Binds the cell_account_menu layout, which declares no variables, so after construction a rebind
 * only clears a single dirty bit. The constructor maps the view tree into three slots and casts
 * them to the views CellAccountMenuBinding expects. It then records this binding on the root and
 * schedules a first pass through invalidateAll.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellAccountMenuBindingImpl extends CellAccountMenuBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Ids give slots in the mapped array: name goes to 1, arrow to 2, and slot 0 holds the root,
      // which becomes rootLayout.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.name, 1);
      sViewsWithIds.put(R.id.arrow, 2);
  }
  private long mDirtyFlags = -1L;

  public CellAccountMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellAccountMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's mapping tag is cleared once consumed; setRootTag then stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
        // Clearing the flag is the whole pass, and hasPendingBindings then reports false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
