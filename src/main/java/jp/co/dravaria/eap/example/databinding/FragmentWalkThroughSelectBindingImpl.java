/*
 * Binds the walkthrough select screen. The constructor maps eleven slots, including the included
 * header binding, and links that header as a contained binding. The only data written is a fixed
 * page number and title, sent to the header during a full invalidation; on other passes
 * executeBindings just flushes the header's own pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to the header as well, so the two bindings refresh together.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentWalkThroughSelectBindingImpl extends FragmentWalkThroughSelectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the root scroll view and 1 the container, whose included
    // cell_walkthrough_header binding goes into slot 2. Slots 3 to 10 hold the views found by id
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
        new String[] {"cell_walkthrough_header"},
        new int[] {2},
        new int[] {R.layout.cell_walkthrough_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.new_account_description, 3);
    sViewsWithIds.put(R.id.new_account_title, 4);
    sViewsWithIds.put(R.id.new_account_hint, 5);
    sViewsWithIds.put(R.id.new_account_button, 6);
    sViewsWithIds.put(R.id.description, 7);
    sViewsWithIds.put(R.id.editText, 8);
    sViewsWithIds.put(R.id.check_button, 9);
    sViewsWithIds.put(R.id.start_button, 10);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentWalkThroughSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 is the highest slot index used, 10, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentWalkThroughSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the included header binding, which is observed as field 0 and handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (jp.co.dravaria.eap.example.databinding.CellWalkthroughHeaderBinding) bindings[2]
        , (android.widget.Button) bindings[6]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
        , (android.widget.Button) bindings[10]
        );
    this.container.setTag(null);
    // Links the header binding to this one, so the header's rebind requests are routed through
    // this binding.
    setContainedBinding(this.indicatorLayout);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so a full rebind also refreshes the header's own views.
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
    // Work that is pending only in the header still counts, because executeBindings is what
    // flushes it.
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
   * Only field id 0 from the header sets bit 0x1 and is reported as a change; any other id returns
   * false and leaves the flags untouched.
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
    // Runs only after invalidateAll, which sets 0x2. A header change sets only 0x1, so the fixed
    // number 5 and the title are not sent again on that pass.
    if ((dirtyFlags & 0x2L) != 0) {

      this.indicatorLayout.setNumber(5);
      this.indicatorLayout.setPageTitle(getRoot().getResources().getString(R.string.walk_through_title_account_description));
    }
    // Called on every pass, even when no bit was set, so pending header work always runs as part
    // of this one.
    executeBindingsOn(indicatorLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): indicatorLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
