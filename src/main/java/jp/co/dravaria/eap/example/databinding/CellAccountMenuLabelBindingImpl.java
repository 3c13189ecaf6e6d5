/*
 * Binds the cell_account_menu_label layout, which has no variables, so a rebind only clears one
 * dirty bit. Its constructor maps the tree into two slots and feeds them to
 * CellAccountMenuLabelBinding. It then stores this binding on the root and schedules a first pass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellAccountMenuLabelBindingImpl extends CellAccountMenuLabelBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Only name needs an id entry; slot 0 holds the root, here the ConstraintLayout that becomes
      // rootLayout.
      sViewsWithIds.put(R.id.name, 1);
  }
  /**
   * -1 sets every bit, so hasPendingBindings is already true during construction.
   */
  private long mDirtyFlags = -1L;

  public CellAccountMenuLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CellAccountMenuLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's mapping tag is cleared before setRootTag records the binding on it.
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
        // A pass just clears the bit, so hasPendingBindings turns false until invalidateAll runs
        // again.
        mDirtyFlags = 0;
    }
  }
}
