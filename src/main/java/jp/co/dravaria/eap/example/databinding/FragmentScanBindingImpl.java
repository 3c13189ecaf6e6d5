/*
 * Concrete binding for fragment_scan that maps the root and six children with ids into a
 * seven-slot array and passes all seven to the parent class. Unlike layouts that keep the root in
 * a separate field, the root here is the container field itself. A dirty flag that starts with
 * every bit set drives rebinds, and a rebind does nothing but clear it.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentScanBindingImpl extends FragmentScanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 6 in this order and slot 0 holds the root, so bindings[5] is
    // bottomAnchor and bindings[6] is shutter.
    sViewsWithIds.put(R.id.cameraSourcePreview, 1);
    sViewsWithIds.put(R.id.viewFinder, 2);
    sViewsWithIds.put(R.id.topViewFinder, 3);
    sViewsWithIds.put(R.id.message, 4);
    sViewsWithIds.put(R.id.bottomAnchor, 5);
    sViewsWithIds.put(R.id.shutter, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 equals the root slot plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (jp.co.dravaria.eap.example.app.ui.view.CameraSourcePreview) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageButton) bindings[6]
        , (android.view.View) bindings[3]
        , (jp.co.dravaria.eap.example.app.ui.view.CameraScanViewFinder) bindings[2]
        );
    // container is the root view, taken from bindings[0], so its tag is cleared here.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // This layout has no variables, yet every id is answered with true.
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
      mDirtyFlags = 0;
    }
  }
}
