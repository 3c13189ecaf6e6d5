/*
 * Binds one BrandViewModel to the social-link layout by handing the model's sns list to
 * BrandViewModel.addSns on the root ConstraintLayout. Setters record change bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, and when either the
 * brand bit (0x1) or the full-invalidation bit (0x2) is set, it reads the list and applies it. The
 * constructor finds the views, clears the root's tag and invalidates everything, so the first pass
 * always binds.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel;

public class LayoutSocialLinkBindingImpl extends LayoutSocialLinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array: slot 0 is the root, slots 1 to 7 the
    // icons and slot 8 infoSettings, hence the array size of 9 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sns_icon_1, 1);
    sViewsWithIds.put(R.id.sns_icon_2, 2);
    sViewsWithIds.put(R.id.sns_icon_3, 3);
    sViewsWithIds.put(R.id.sns_icon_4, 4);
    sViewsWithIds.put(R.id.sns_icon_5, 5);
    sViewsWithIds.put(R.id.sns_icon_6, 6);
    sViewsWithIds.put(R.id.sns_icon_7, 7);
    sViewsWithIds.put(R.id.infoSettings, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bit 0x1 means brand changed and 0x2 means a full rebind was requested. The field starts with
   * every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutSocialLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutSocialLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag used to find the root during lookup; setRootTag then links this binding to
    // the root view.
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
    // Only variable id 5 is handled and is routed to setBrand; any other id returns false, telling
    // the caller the variable does not belong to this layout.
    if (5 == variableId) {
      setBrand((BrandViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrand(@Nullable BrandViewModel Brand) {
    this.mBrand = Brand;
    synchronized(this) {
      // Set under the lock so the bit cannot be lost between executeBindings reading the flags and
      // clearing them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
        BrandViewModel brand = mBrand;
        List brandSns = null;

        // Example: after setBrand(model) the flags are 0x1, and 0x1 & 0x3 is non-zero, so getSns
        // is read. With a null brand, brandSns stays null and addSns receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (brand != null) {
                    // read brand.sns
                    brandSns = brand.getSns();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BrandViewModel.addSns(this.mboundView0, brandSns);
        }
    }
}
