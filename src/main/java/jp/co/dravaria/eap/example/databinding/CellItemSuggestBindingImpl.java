/*
 * Concrete binding for cell_item_suggest, with one view and nothing to bind into it. The dirty
 * flag only tracks whether a bind is pending. invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellItemSuggestBindingImpl extends CellItemSuggestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id lookups, the 1-slot bindings array holds only the root, and that root is the
    // title view.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public CellItemSuggestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CellItemSuggestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is both the root and title, so title is the layout's root view.
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.title.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules a bind. hasPendingBindings stays true until executeBindings
    // clears the flag.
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
    // Returns true for every id without storing or checking anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind, since no value is written to title here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
