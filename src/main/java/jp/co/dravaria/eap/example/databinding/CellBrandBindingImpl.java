/*
 * Binds a BrandModel to a brand cell. setBrand stores the model, sets dirty bit 0x1, notifies
 * listeners and schedules a rebind, and executeBindings later loads the logo into the image view
 * and puts the name in the text view. Bit 0x2 is the full-refresh bit from invalidateAll, and
 * executeBindings takes and clears both bits under the lock before it updates the views.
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

public class CellBrandBindingImpl extends CellBrandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the badge frame is found by id, in slot 3; the root, image and text views use slots 0
    // to 2 through layout markers.
    sViewsWithIds.put(R.id.favoriteBadgeLayout, 3);
  }

  /**
   * The root frame, the logo image and the name text are kept privately because they receive
   * values from the brand rather than being exposed.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public CellBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, indices 0 to 3, fit the root, the two bound views and the badge.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CellBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the marker tags on the three bound views so their tags are free; the badge frame has
    // no marker and keeps its tag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the refresh bit; the brand bit is cleared, yet the 0x3 mask in executeBindings
      // still runs the updates.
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
    // Only the brand id is accepted; other ids return false so the caller can report an unknown
    // variable.
    if (BR.brand == variableId) {
      setBrand((jp.co.dravaria.eap.example.app.model.BrandModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrand(@Nullable jp.co.dravaria.eap.example.app.model.BrandModel brand) {
    // The model is stored before the dirty bit is set, so a rebind that sees the bit reads the new
    // brand.
    this.mBrand = brand;
    synchronized(this) {
      // OR keeps any pending refresh: flags 0x2 become 0x3, both bound by one rebind.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the brand property before the rebind is scheduled.
    notifyPropertyChanged(BR.brand);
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
      // Reading and clearing happen together under the lock, so a setBrand that arrives during the
      // update sets the bit again and leads to another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps the logo and the name from the same brand even if setBrand runs
    // concurrently.
    jp.co.dravaria.eap.example.app.model.BrandModel brand = mBrand;
    // Example: the initial -1L gives -1 & 0x3 = 0x3, so the first rebind binds even if setBrand
    // was never called; with flags 0 the views stay as they are.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null brand both the logo URL and the name are passed as null.
      jp.prisatia.core.ui.util.BindingUtils.loadImage(this.mboundView1, brand != null ? brand.getLogoImage() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, brand != null ? brand.getName() : null);
    }
  }
}
