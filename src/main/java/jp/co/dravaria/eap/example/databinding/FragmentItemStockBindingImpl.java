/*
 * Shows or hides the progress bar and its background view from the nullable loading flag of
 * FragmentItemStockBinding. setLoading, or setVariable with the loading id, stores the value, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the bits under the lock, then gives both views the same visibility. The
 * constructor's invalidateAll makes the first pass hide them while loading is still null.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentItemStockBindingImpl extends FragmentItemStockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentItemStockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0, the background view at 1 and the progress bar at 2, which have no
    // id entry, and recyclerView at 3 through its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentItemStockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.targetImage.setTag(null);
    this.targetImageBackground.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24 is the binding variable id of "loading"
    if (24 == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable Boolean Loading) {
    // The field is stored before the dirty bit is set, so a pass that sees bit 0x1 reads the new
    // value; notifyPropertyChanged then tells listeners of property 24 before the rebind is
    // requested.
    this.mLoading = Loading;
    synchronized(this) {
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
      // Copying then zeroing the flags under the lock means a setLoading that lands during this
      // pass leaves its bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loading = mLoading;
    int loadingViewVISIBLEViewGONE = 0;

    // Mask 0x3 covers both the loading bit and the invalidateAll bit; for example,
    // setLoading(true) leaves flags at 0x1, 0x1 & 0x3 is nonzero, and both views become VISIBLE,
    // while a null or false value gives GONE.
    if ((dirtyFlags & 0x3L) != 0) {
        // a null value counts as false
        boolean safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
        if((dirtyFlags & 0x3L) != 0) {
            if(safeUnboxLoading) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        loadingViewVISIBLEViewGONE = ((safeUnboxLoading) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.targetImage.setVisibility(loadingViewVISIBLEViewGONE);
        this.targetImageBackground.setVisibility(loadingViewVISIBLEViewGONE);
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
