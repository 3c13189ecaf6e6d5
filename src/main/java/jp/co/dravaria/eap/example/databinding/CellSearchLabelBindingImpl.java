/*
 * Shows the name of a StoreSearchCellViewModel in the single TextView of a LinearLayout cell.
 * setContent stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the flags under the object lock. If either bit is
 * set, it calls setText with getName(), or with null when no model is held. mDirtyFlags is the
 * state shared between the setter side and the binding pass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.BR;

public class CellSearchLabelBindingImpl extends CellSearchLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Starts at -1 with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll runs. Bit 0x1 marks a new content value and bit 0x2 marks a full refresh.
   */
  private long mDirtyFlags = -1L;

  public CellSearchLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 2 tagged views into an array indexed by binding number:
    // index 0 is the root LinearLayout and index 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CellSearchLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces a first binding pass, so the TextView is filled even if setContent is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any earlier bits; 0x2 on its own already passes the 0x3 mask in
      // executeBindings.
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
    // Any other id returns false so the caller learns the variable does not belong here. A value
    // of the wrong type for BR.content throws ClassCastException at the cast.
    if (BR.content == variableId) {
      setContent((jp.co.dravaria.eap.example.store.ui.search.StoreSearchCellViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable jp.co.dravaria.eap.example.store.ui.search.StoreSearchCellViewModel content) {
    this.mContent = content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    // The view update is deferred. Several setContent calls before the pass only OR into the same
    // bit and end in one setText.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen together under the lock. A setter that runs during the pass
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.dravaria.eap.example.store.ui.search.StoreSearchCellViewModel content = mContent;
    // Example: after construction mDirtyFlags is 0x2, and setContent makes it 0x3. Since 0x3 & 0x3
    // is 3, setText runs and the flags drop to 0, after which hasPendingBindings returns false.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content != null ? content.getName() : null);
    }
  }
}
