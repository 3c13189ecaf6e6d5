/*
 * Concrete binding for post_input_permission_dialog that turns the index variable into the checked
 * radio button. setIndex, or setVariable with BR.index, stores the value, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * the flags under the lock. If either bit was set, it checks the button chosen from index.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.BR;
import jp.co.dravaria.eap.example.R;

public class PostInputPermissionDialogBindingImpl extends PostInputPermissionDialogBinding {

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

  /**
   * Bit 0x1 means index changed and bit 0x2 means a full invalidate; the initial -1 sets every bit
   * until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public PostInputPermissionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PostInputPermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioGroup) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioGroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.index == variableId) {
      // The value must be a non-null Integer, because the cast and the unboxing to int throw
      // otherwise.
      setIndex((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndex(int index) {
    this.mIndex = index;
    synchronized(this) {
      // OR keeps any pending invalidate bit, so a single rebind pass handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.index);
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
      // Copying and clearing together inside the lock means a setIndex that arrives during the
      // update sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int index = mIndex;
    if ((dirtyFlags & 0x3L) != 0) {
      // Index 0 checks openTypePublic and 1 checks openTypePrivate; any other value, such as 2 or
      // -1, checks openTypeNone.
      androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, index == 0 ? R.id.openTypePublic : index == 1 ? R.id.openTypePrivate : R.id.openTypeNone);
    }
  }
}
