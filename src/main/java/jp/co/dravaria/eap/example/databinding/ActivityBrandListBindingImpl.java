/*
 * Takes the toolbar, the container and the root coordinator layout from an inflated
 * activity_brand_list layout. It passes the first two to the abstract binding and keeps the root
 * privately. A single dirty flag serves ViewDataBinding's rebind cycle, and executeBindings only
 * clears it because no view value is bound.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class ActivityBrandListBindingImpl extends ActivityBrandListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are found by view id. Slot 0 is the root, which is not listed.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.container, 2);
  }

  /**
   * The root coordinator layout from slot 0. It is held here because the abstract class exposes no
   * field for it.
   */
  @NonNull
  private final com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout mboundView0;

  /**
   * Every bit is set at first, and the constructor's invalidateAll then sets it to 0x1. Nonzero
   * marks a pending rebind.
   */
  private long mDirtyFlags = -1L;

  public ActivityBrandListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Returns 3 slots: the root at 0 and the views listed in sViewsWithIds at their mapped
    // indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityBrandListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The container is slot 2 and the toolbar slot 1, passed in the order the constructor declares
    // them.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout) bindings[0];
    // Clears the root layout's tag once the field holds the view.
    this.mboundView0.setTag(null);
    // Stores this binding on root so that binding the same view again returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of calling it directly.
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
    // Returns true for every id and stores nothing.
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
      // No view is written, so a rebind only clears the flags, and hasPendingBindings then returns
      // false.
      mDirtyFlags = 0;
    }
  }
}
