/*
 * Binds a BrandModel into the cell_list_brand views. A long bit set records pending work: bit 0x1
 * marks a brand change and 0x2 a full invalidation. setBrand and observed property changes set
 * bits and request a rebind. executeBindings then takes and clears the bits under the lock and
 * reloads the brand logo. Only listImageBrand depends on the model.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.prisatia.core.ui.util.BindingUtils;

public class CellListBrandBindingImpl extends CellListBrandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to slots in the bindings array for views the binding does not update; slots
    // 0 and 1 are left for the tagged root and logo view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_main_image, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.linearLayout3, 4);
  }

  public CellListBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five is the total number of view slots, 0 through 4, that mapBindings fills from the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CellListBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, slot 0, holds the brand; the array indexes match the slots
    // mapped above.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (View) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (View) bindings[3]
        );
    // Clearing the binding tags stops later lookups from treating these views as unbound.
    this.brandLayout.setTag(null);
    this.listImageBrand.setTag(null);
    setRootTag(root);
    // Forces the first bind, so the logo view is set even if setBrand is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with the full-invalidation flag, so the next executeBindings
        // recomputes everything.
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
    // 5 is the id of the "brand" variable
    if (5 == variableId) {
      setBrand((BrandModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrand(@Nullable BrandModel Brand) {
    // Moves the change listener from the old brand to the new one in slot 0; when the brand is
    // null, only the old listener is removed.
    updateRegistration(0, Brand);
    this.mBrand = Brand;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the brand property changed, before the views
    // refresh.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBrand((BrandModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBrand(BrandModel Brand, int fieldId) {
    // 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during binding
    // sets fresh bits and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String brandTransparentLogoImage = null;
    BrandModel brand = mBrand;

    // Mask 0x3 covers both flags. For example, after setBrand the bits are 0x1, after the
    // constructor they are 0x2, and either case reads the logo.
    if ((dirtyFlags & 0x3L) != 0) {
      if (brand != null) {
        // read brand.transparentLogoImage
        brandTransparentLogoImage = brand.getTransparentLogoImage();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // When no brand is set, a null URL is passed and the adapter decides how to show an empty
      // logo.
      BindingUtils.loadImageInvisible(this.listImageBrand, brandTransparentLogoImage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): brand
      flag 1 (0x2L): null
    flag mapping end*/
}
