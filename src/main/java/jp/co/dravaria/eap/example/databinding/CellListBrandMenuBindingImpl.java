/*
 * Binds a BrandModel into the cell_list_brand_menu views, covering the brand logo and a favorite
 * icon chosen from the brand's favorited state. setBrand, or a whole-object change on the observed
 * brand, sets dirty bits and requests a rebind. executeBindings then reads both values and updates
 * the two views together. The flag layout and lock use match the plain brand cell: 0x1 for the
 * brand and 0x2 for full invalidation.
 */
package jp.co.dravaria.eap.example.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.prisatia.core.ui.util.BindingUtils;

public class CellListBrandMenuBindingImpl extends CellListBrandMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 hold the id-bearing views that need no updates; slots 0 to 2 are the tagged
    // root, logo view and favorite view.
    sViewsWithIds.put(R.id.list_main_image, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.linearLayout3, 5);
    sViewsWithIds.put(R.id.menu, 6);
  }

  public CellListBrandMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, 0 through 6, cover every view the binding exposes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CellListBrandMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, slot 0, holds the brand; each cast index must match the slot map
    // above.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (View) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (View) bindings[4]
        );
    this.brandLayout.setTag(null);
    this.change.setTag(null);
    this.listImageBrand.setTag(null);
    setRootTag(root);
    // Forces an initial bind, so the favorite icon shows the gray drawable even before a brand is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits with the full-invalidation flag.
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
    // Rebinds the listener to the new brand in slot 0 before storing it, so changes on the old
    // brand no longer trigger rebinds.
    updateRegistration(0, Brand);
    this.mBrand = Brand;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    // Taking and clearing the flags under the lock lets concurrent setBrand calls schedule their
    // own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable brandFavorited = null;
    String brandTransparentLogoImage = null;
    BrandModel brand = mBrand;
    boolean favorited = false;

    // Either bit in 0x3 recomputes both outputs. With a null brand, favorited stays false and the
    // logo URL stays null, so the gray icon and an empty logo are shown.
    if ((dirtyFlags & 0x3L) != 0) {
      if (brand != null) {
        // read brand.transparentLogoImage
        brandTransparentLogoImage = brand.getTransparentLogoImage();
        // read brand.favorited
        favorited = brand.isFavorited();
      }
      // The 0x8 and 0x4 bits go only into the local copy and record which drawable branch was
      // taken; later checks still test 0x3.
      if((dirtyFlags & 0x3L) != 0) {
        if(favorited) {
                  dirtyFlags |= 0x8L;
        }
        else {
                  dirtyFlags |= 0x4L;
        }
      }
      if(favorited) {
        // The drawable is loaded with the favorite view's own context, so it resolves against that
        // view's theme.
        brandFavorited = AppCompatResources.getDrawable(change.getContext(), R.drawable.ic_like_on);
      }
      else {
        brandFavorited = AppCompatResources.getDrawable(change.getContext(), R.drawable.ic_like_gray);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon and the logo are updated in the same pass, so a rebind leaves both matching the
      // current brand.
      ImageViewBindingAdapter.setImageDrawable(this.change, brandFavorited);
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
