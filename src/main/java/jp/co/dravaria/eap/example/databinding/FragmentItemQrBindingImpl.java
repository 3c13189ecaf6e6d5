/*
 * Concrete binding for fragment_item_qr that maps the inflated view tree into the fields of
 * FragmentItemQrBinding and drives the visibility of the progress indicator and its background
 * from the loading flag. Changes are recorded as bits in mDirtyFlags under the object's lock.
 * setLoading and invalidateAll set bits and request a rebind, and executeBindings later consumes
 * and clears them. With loading true both views become VISIBLE; otherwise, including null, they
 * become GONE.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

@SuppressWarnings("unchecked")
public class FragmentItemQrBindingImpl extends FragmentItemQrBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the list view is looked up by id, at slot 3; mapBindings fills the other slots the
    // constructor reads from the layout itself, with slot 0 being the root.
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentItemQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 4 covers slots 0 to 3, which the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentItemQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags mapBindings relied on for the bound views; setRootTag then attaches this
    // binding to the root.
    this.mboundView0.setTag(null);
    this.targetImage.setTag(null);
    this.targetImageBackground.setTag(null);
    setRootTag(root);
    // Starts with a full rebind so the views reflect the initial null loading value, which maps to
    // GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-layout bit; it still matches the 0x3 mask in executeBindings, so both
        // visibilities are reapplied, and assignment drops any other pending bit.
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
    // 24: BR id of the loading variable
    if (24 == variableId) {
      // null passes the cast; a non-Boolean value throws ClassCastException.
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      // Bit 0x1 marks loading as changed; observers are notified of id 24, then requestRebind
      // schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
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
      // Flags are copied and cleared under the lock, so a setLoading arriving during the pass sets
      // a fresh bit and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loading = mLoading;

    int loadingViewVISIBLEGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

          // safeUnbox turns null into false, so a null loading hides the views instead of
          // throwing.
          boolean safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
          if ((dirtyFlags & 0x3L) != 0) {
              if (safeUnboxLoading) {
                  // Bits 0x8 and 0x4 record the true or false branch in the local copy only;
                  // mDirtyFlags was already cleared above.
                  dirtyFlags |= 0x8L;
              } else {
                  dirtyFlags |= 0x4L;
              }
          }

          // Example: loading = Boolean.TRUE gives View.VISIBLE (0); null or FALSE gives View.GONE
          // (8).
          loadingViewVISIBLEGONE = safeUnboxLoading ? View.VISIBLE : View.GONE;
    }
    // Views are touched only after a loading change or a full invalidate, so other rebinds leave
    // them alone.
    if ((dirtyFlags & 0x3L) != 0) {
      this.targetImage.setVisibility(loadingViewVISIBLEGONE);
      this.targetImageBackground.setVisibility(loadingViewVISIBLEGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): null
      flag 2 (0x4L): loading ? View.VISIBLE : View.GONE
      flag 3 (0x8L): loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
