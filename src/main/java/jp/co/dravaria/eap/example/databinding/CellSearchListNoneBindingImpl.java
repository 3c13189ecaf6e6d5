/*
 * Concrete binding for a layout whose single root view shows nothing from the model. The model can
 * be stored and read back through the getter, but executeBindings only clears the dirty bits. The
 * constructor and invalidateAll still request a rebind, so the pending state is cleared on the
 * next pass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.search.model.SearchItemModel;

public class CellSearchListNoneBindingImpl extends CellSearchListNoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final View mboundView0;

  public CellSearchListNoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CellSearchListNoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 passed up means the binding observes no local fields, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2, which is enough to make hasPendingBindings report true until the next pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 39 is the binding id of the searchItemModel variable
    if (39 == variableId) {
      // A value that is not a SearchItemModel makes this cast throw ClassCastException.
      setSearchItemModel((SearchItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // the layout binds nothing from the model, so no rebind is requested
  public void setSearchItemModel(@Nullable SearchItemModel SearchItemModel) {
    this.mSearchItemModel = SearchItemModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No model reads or view writes happen; resetting the bits is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
