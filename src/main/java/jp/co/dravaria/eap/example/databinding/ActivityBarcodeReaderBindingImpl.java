/*
 * Pulls the barcode view, the icon and the root ConstraintLayout out of an inflated
 * activity_barcode_reader layout and passes them to the abstract binding. It tracks one dirty flag
 * for ViewDataBinding. executeBindings writes nothing to any view and only clears that flag.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class ActivityBarcodeReaderBindingImpl extends ActivityBarcodeReaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are looked up by view id. Slot 0 is the root ConstraintLayout and does not
    // appear here.
    sViewsWithIds.put(R.id.barcodeView, 1);
    sViewsWithIds.put(R.id.icon, 2);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll then reduces it to 0x1. Nonzero
   * means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityBarcodeReaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Returns a 3-slot array of the views found under root, indexed as sViewsWithIds and the root
    // slot give.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityBarcodeReaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the constructor's parameter order, not slot order: barcodeView is slot
    // 1, the root coordinatorLayout is slot 0 and icon is slot 2.
    super(bindingComponent, root, 0
        , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        );
    // Clears the root layout's tag now that the field holds it.
    this.coordinatorLayout.setTag(null);
    // Records this binding on root so that a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers the work to executeBindings through ViewDataBinding's scheduling.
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
    // Keeps nothing and returns true for any variable id.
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
      // No view is updated, so clearing the flags is the whole rebind, and afterwards
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
