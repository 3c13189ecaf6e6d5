/*
 * Fills the abstract binding's two view fields from an inflated activity_azultouch_start layout
 * and keeps the dirty-flag bookkeeping that ViewDataBinding relies on. executeBindings writes
 * nothing to any view, so a rebind only clears the flags.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class ActivityAzultouchStartBindingImpl extends ActivityAzultouchStartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts the VideoView's id at slot 1 of the bindings array. Slot 0 holds the root FrameLayout,
    // which is not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.videoView, 1);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Any nonzero
   * value counts as a pending rebind.
   */
  private long mDirtyFlags = -1L;

  public ActivityAzultouchStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings searches the tree under root and returns a 2-slot array laid out as
    // sViewsWithIds gives.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityAzultouchStartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.VideoView) bindings[1]
        );
    // Clears the root layout's tag once its reference is held in the field.
    this.lotteryVideoViewRoot.setTag(null);
    // Records this binding on the root view, so a later bind on the same view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now.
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
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to write, a rebind only marks the binding clean, and from then on
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
