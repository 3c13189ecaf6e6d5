/*
 * Limits the EditText's input length from a bindable Integer, using two dirty bits to track
 * pending work. Construction maps four slots, stores the views, keeps the untyped root
 * ConstraintLayout in its own field and marks everything dirty through invalidateAll. setMaxLength
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock, unboxes the value with null turned into 0, and passes it to
 * TextViewBindingAdapter.setMaxLength.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CommonEditViewBindingImpl extends CommonEditViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * line and label are matched by id in slots 2 and 3; mapBindings fills slots 0 and 1 itself.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.label, 3);
  }
  /**
   * The root layout has no public field in the superclass, so it is held here only to clear its
   * tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CommonEditViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CommonEditViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // editText comes from slot 1, label from slot 3 and line from slot 2, which differs from the
    // argument order.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.editText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings applies a length of 0 even when setMaxLength was
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning the bit replaces any pending 0x1 bit, which is harmless because both bits
        // share the 0x3 test.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the id that setMaxLength also notifies with; other ids return false, and a
    // non-Integer value throws ClassCastException.
    if (26 == variableId) {
      setMaxLength((java.lang.Integer) variable);
      variableSet= true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
    this.mMaxLength = MaxLength;
    synchronized(this) {
      // OR under the lock keeps the bit from racing with the reset in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear in one locked step, so a setMaxLength made during the pass marks the binding
    // dirty again.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer maxLength = mMaxLength;
    int maxLengthJavaLangObjectNull = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null maxLength skips unboxing and leaves 0; for example, null passes 0 to the adapter,
        // while 40 passes 40.
        if (maxLength != null) {
            // read maxLength
            maxLengthJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(maxLength);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs whenever either bit is set, so invalidateAll alone also reapplies the current
        // value.
        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, maxLengthJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): maxLength
      flag 1 (0x2L): null
    flag mapping end*/
}
