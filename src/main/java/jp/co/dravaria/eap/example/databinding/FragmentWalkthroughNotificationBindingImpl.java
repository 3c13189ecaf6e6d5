/*
 * Binds the notification walkthrough screen. The constructor maps seven slots, links the included
 * header binding as contained, and marks everything dirty. A full invalidation writes a fixed page
 * number and title into the header; on other passes executeBindings only flushes the header's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the header, so
 * both bindings share one refresh cycle.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentWalkthroughNotificationBindingImpl extends FragmentWalkthroughNotificationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root container, which includes cell_walkthrough_header with its
    // binding in slot 1. Slots 2 to 6 are the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"cell_walkthrough_header"},
        new int[] {1},
        new int[] {R.layout.cell_walkthrough_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.mainImage, 3);
    sViewsWithIds.put(R.id.hint, 4);
    sViewsWithIds.put(R.id.bottom_layout, 5);
    sViewsWithIds.put(R.id.accept_button, 6);
  }

  public FragmentWalkthroughNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentWalkthroughNotificationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, the header binding, watched as field 0. Unlike the select screen, the
    // container here is the root itself, slot 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
        , (jp.co.dravaria.eap.example.databinding.CellWalkthroughHeaderBinding) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    this.container.setTag(null);
    // Routes the header's rebind requests through this binding.
    setContainedBinding(this.indicatorLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Keeps the header in step, so its views are refreshed in the same pass.
    indicatorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A header with changes that have not been applied still means this binding is pending.
    if (indicatorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    indicatorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIndicatorLayout((jp.co.dravaria.eap.example.databinding.CellWalkthroughHeaderBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 0x1 and is reported as handled; any other id returns false.
   */
  private boolean onChangeIndicatorLayout(jp.co.dravaria.eap.example.databinding.CellWalkthroughHeaderBinding IndicatorLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the constructor's invalidateAll leaves 0x2, so the first pass sets number 3 and the
    // title. A later header change leaves only 0x1, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

      this.indicatorLayout.setNumber(3);
      this.indicatorLayout.setPageTitle(getRoot().getResources().getString(R.string.title_notification));
    }
    // Runs on every pass, so header updates are applied even when the block above was skipped.
    executeBindingsOn(indicatorLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): indicatorLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
