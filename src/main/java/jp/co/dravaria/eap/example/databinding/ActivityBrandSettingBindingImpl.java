/*
 * Pulls five views and the root coordinator layout out of an inflated activity_brand_setting
 * layout. It hands the five to the abstract binding and keeps the root in its own field. One dirty
 * flag follows ViewDataBinding's rebind cycle, and because no view value is bound, executeBindings
 * only clears it.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class ActivityBrandSettingBindingImpl extends ActivityBrandSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 are looked up by view id. The toolbar_title id goes to slot 3, which becomes
    // the toolbarTitle field, and slot 0 is the unlisted root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.complete, 4);
    sViewsWithIds.put(R.id.container, 5);
  }

  /**
   * The root coordinator layout from slot 0. It is held here because the abstract class has no
   * field for it.
   */
  @NonNull
  private final com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll makes it 0x1. A nonzero value means a
   * rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityBrandSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Returns a 6-slot array: the root at 0 and the five id-mapped views at their indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBrandSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order: cancel is 2, complete is 4, container is 5,
    // toolbar is 1 and toolbarTitle is 3. Changing an index here would put the wrong view into a
    // field of the same type.
    super(bindingComponent, root, 0
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
        );
    this.mboundView0 = (com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout) bindings[0];
    // Clears the root layout's tag now that mboundView0 holds it.
    this.mboundView0.setTag(null);
    // Attaches this binding to root so a later bind on that view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Leaves the actual pass to executeBindings, which ViewDataBinding schedules.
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
    // Any variable id is reported as accepted, and nothing is stored.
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
      // The whole rebind is clearing the flags, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
