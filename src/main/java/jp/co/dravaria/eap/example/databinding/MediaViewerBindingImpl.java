/*
 * Writes the size of the viewee list into imageCountText as a decimal string. setViewee stores the
 * list, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, and if either is set it reads size(),
 * converts it with String.valueOf and passes it to TextViewBindingAdapter.setText. Only the text
 * view and the root DrawerLayout carry binding state; the other views are located by id for the
 * base class fields.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import jp.co.dravaria.eap.example.R;

public class MediaViewerBindingImpl extends MediaViewerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 8 are found by id. Slot 1, imageCountText, is absent because it carries a binding
    // expression and is found by its tag instead, and slot 0 is the root.
    sViewsWithIds.put(R.id.coordinator_layout, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.contentPhoto, 4);
    sViewsWithIds.put(R.id.playerView, 5);
    sViewsWithIds.put(R.id.mediaInfo, 6);
    sViewsWithIds.put(R.id.closeBtn, 7);
    sViewsWithIds.put(R.id.imageCount, 8);
  }
  // views
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MediaViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MediaViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.FrameLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (jp.co.dravaria.eap.example.app.ui.mediaviewer.MediaViewPager) bindings[5]
        );
    // Removes the lookup tag from the text view once it has been found.
    this.imageCountText.setTag(null);
    this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Variable id 50 is the one this binding maps to viewee; any other id is refused with false.
    if (50 == variableId) {
      setViewee((ArrayList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewee(@Nullable ArrayList Viewee) {
    this.mViewee = Viewee;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags in one locked step, so a setViewee during binding sets a fresh
    // bit that triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.ArrayList viewee = mViewee;
    java.lang.String imageCountTextAndroidStringIntegerStringValueViewe = null;
    int viewee_size = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null list leaves the size at 0, so the counter shows "0"; a list of 3 elements gives
      // "3".
      if (viewee != null) {
        // read viewee.size
        viewee_size = viewee.size();
      }


      // read String.valueOf(viewee.size)
      imageCountTextAndroidStringIntegerStringValueViewe = java.lang.String.valueOf(viewee_size);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageCountText, imageCountTextAndroidStringIntegerStringValueViewe);
    }
  }
}
