/*
 * Binds a BrandModel onto a brand row: its name goes into a TextView, and the image of the change
 * view switches between two drawables depending on whether the brand is favorited. setBrand,
 * called directly or through setVariable, stores the model and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Both then request a rebind. executeBindings takes and clears the
 * flags under the instance lock and redraws both views if either bit was set.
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

public class CellBrandSettingBrandBindingImpl extends CellBrandSettingBrandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 3 of the bindings array is found by this id rather than by a binding tag, and the
    // constructor passes it to the superclass as the second ImageView.
    sViewsWithIds.put(R.id.move, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public CellBrandSettingBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CellBrandSettingBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings read, so later tag use by the app does not
    // collide with them.
    this.mboundView0.setTag(null);
    this.change.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    this.mBrand = brand;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.dravaria.eap.example.app.model.BrandModel brand = mBrand;
    // Example: after setBrand the flags are 0x1, and 0x1 & 0x3 is 1, so the views refresh. After
    // invalidateAll, 0x2 & 0x3 is 2, with the same result. With flags at 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: a null brand, or one whose isFavorited returns false, shows ic_icon_add; a
      // favorited brand shows ic_delete_brack. A null brand also sets the name text to null.
      this.change.setImageResource((brand != null && brand.isFavorited()) ? R.drawable.ic_delete_brack : R.drawable.ic_icon_add);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, brand != null ? brand.getName() : null);
    }
  }
}
