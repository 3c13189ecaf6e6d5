/*
 * Binds the app-appeal screen, whose views include a pager, two buttons and an included
 * cell_walkthrough_header layout with its own child binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to that child. On each pass the binding sets the child's number
 * to 1 when its own dirty bit is set, then flushes the child.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentAppAppealBindingImpl extends FragmentAppAppealBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 6 to match the bindings array; only slot 0, the container, holds an include.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include inside slot 0 is stored at index 1 and built from the cell_walkthrough_header
    // layout, which is why bindings[1] is cast to that binding class.
    sIncludes.setIncludes(0,
        new String[] {"cell_walkthrough_header"},
        new int[] {1},
        new int[] {R.layout.cell_walkthrough_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewPager, 2);
    sViewsWithIds.put(R.id.bottomLayout, 3);
    sViewsWithIds.put(R.id.startUsingButton, 4);
    sViewsWithIds.put(R.id.restoreButton, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentAppAppealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentAppAppealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not array order: bindings[3] comes
    // first and bindings[0] second.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (jp.co.dravaria.eap.example.databinding.CellWalkthroughHeaderBinding) bindings[1]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        );
    this.container.setTag(null);
    // Registers the child so it is treated as part of this binding rather than as a separate root.
    setContainedBinding(this.indicatorLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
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
    if (indicatorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll the copied flags are 0x1, so setNumber(1) runs. A later pass
    // with flags 0 skips it but still flushes the child below.
    if ((dirtyFlags & 0x1L) != 0) {
      this.indicatorLayout.setNumber(1);
    }
    // Runs the child's pending bindings in this same pass, so the number just set is applied now.
    executeBindingsOn(indicatorLayout);
  }
}
