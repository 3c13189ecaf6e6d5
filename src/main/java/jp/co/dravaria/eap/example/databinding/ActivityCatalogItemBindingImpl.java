/*
 * Binds the catalog item layout and keeps two badge text views in step with a CartBadgeCache:
 * setCartBadge stores the value, sets dirty bit 0x1, notifies observers and requests a rebind.
 * executeBindings copies and clears the dirty bits under the object's lock, then sets badge
 * visibility whenever the cart badge bit or the full-refresh bit 0x2 is set. The constructor maps
 * six slots from the tree, clears the tags of the root and both badge views, and starts with a
 * full refresh.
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

public class ActivityCatalogItemBindingImpl extends ActivityCatalogItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only toolbar, cart icon and container have id entries; the badge views in slots 1 and 2 and
    // the root in 0 do not.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.catalogItemCartIcon, 4);
    sViewsWithIds.put(R.id.container, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCatalogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCatalogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's name-ordered parameters: icon from 4, badge off 1, badge on 2,
    // container 5, toolbar 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.catalogItemCartIconBadgeOff.setTag(null);
    this.catalogItemCartIconBadgeOn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means refresh everything, and bit 0x1 means the cart badge changed.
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
    // Only the cartBadge id is accepted; any other id returns false and changes nothing.
    if (BR.cartBadge == variableId) {
      setCartBadge((jp.co.dravaria.eap.example.app.model.CartBadgeCache) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCartBadge(@Nullable jp.co.dravaria.eap.example.app.model.CartBadgeCache cartBadge) {
    this.mCartBadge = cartBadge;
    synchronized(this) {
      // ORed in, so bits set earlier and not yet bound are kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's cartBadge property, then requests the rebind that
    // updates the views.
    notifyPropertyChanged(BR.cartBadge);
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
      // Copying and clearing under the lock means a badge set during the view update sets a bit
      // again and gets its own pass.
      mDirtyFlags = 0;
    }
    jp.co.dravaria.eap.example.app.model.CartBadgeCache cartBadge = mCartBadge;
    // 0x3 covers both bits; for example, after setCartBadge the flags are 0x1 and 0x1 & 0x3 is
    // nonzero, so the views update.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null badge counts as off: badge off turns VISIBLE and badge on INVISIBLE; INVISIBLE
      // keeps each view's space in the layout.
      this.catalogItemCartIconBadgeOff.setVisibility((cartBadge != null && cartBadge.isCartBadgeOn()) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
      this.catalogItemCartIconBadgeOn.setVisibility((cartBadge != null && cartBadge.isCartBadgeOn()) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
  }
}
