/*
 * Wires up the toolbar layout's views and turns the CartBadgeCache variable into the visibility of
 * two badge TextViews. setVariable and setCartBadge store the badge and set dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each of them requests a rebind. executeBindings copies and
 * clears the flags under the lock, then reads isCartBadgeOn once. After that it shows one badge
 * and hides the other.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.CartBadgeCache;

public class ActivityBaseCartToolberBindingImpl extends ActivityBaseCartToolberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views with ids but no bound expressions are listed here. The two badge TextViews in
    // slots 1 and 2 carry bound visibility, so they are found through their tags instead.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.catalogItemCartIcon, 4);
    sViewsWithIds.put(R.id.container, 5);
  }

  /**
   * The root coordinator layout in slot 0. It is kept here because the abstract class has no field
   * for it.
   */
  @NonNull
  private final com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout mboundView0;

  /**
   * Bit 0x1 means cartBadge changed, and bit 0x2 means a full invalidate. The value starts with
   * every bit set.
   */
  private long mDirtyFlags = -1L;

  public ActivityBaseCartToolberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBaseCartToolberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    // Clears the tags on both badge views and, below, on the root, once references to them are
    // held.
    this.catalogItemCartIconBadgeOff.setTag(null);
    this.catalogItemCartIconBadgeOn.setTag(null);
    this.mboundView0 = (com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first rebind, so the badges get their visibility even if setCartBadge is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone still passes the 0x3 test in executeBindings, so both badge visibilities
        // are recomputed from the current mCartBadge.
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
    // 8 is the generated id of the cartBadge variable
    if (8 == variableId) {
      // Null passes the cast and ends up as the off state. A non-null value that is not a
      // CartBadgeCache throws ClassCastException.
      setCartBadge((CartBadgeCache) variable);
    }
    else {
      // Any other id is reported as not handled, and nothing is stored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCartBadge(@Nullable CartBadgeCache CartBadge) {
    this.mCartBadge = CartBadge;
    synchronized(this) {
      // OR-ing the bit keeps a pending 0x2 from invalidateAll instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners about the change to variable 8 first, then schedules the view
    // update instead of running it now.
    notifyPropertyChanged(8);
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
      // Copying and zeroing the flags under the lock means that a setCartBadge call during this
      // pass sets a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean cartBadgeIsCartBadgeOn = false;
    // The badge is read once into a local, so both visibilities come from the same object even if
    // setCartBadge runs at the same time.
    jp.co.dravaria.eap.example.app.model.CartBadgeCache cartBadge = mCartBadge;
    int cartBadgeIsCartBadgeOnViewVISIBLEViewINVISIBLE = 0;
    int cartBadgeIsCartBadgeOnViewINVISIBLEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null badge leaves the flag false, which is handled the same as the off state.
        if (cartBadge != null) {
          // read cartBadge.isCartBadgeOn
          cartBadgeIsCartBadgeOn = cartBadge.isCartBadgeOn();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(cartBadgeIsCartBadgeOn) {
            // These bits record which branch of the visibility choice was taken: 0x8 and 0x20 when
            // on, 0x4 and 0x10 when off. The steps below test only the 0x3 mask.
            dirtyFlags |= 0x28L;
        }
        else {
            dirtyFlags |= 0x14L;
        }
      }


        // read cartBadge.isCartBadgeOn ? View.VISIBLE : View.INVISIBLE
        cartBadgeIsCartBadgeOnViewVISIBLEViewINVISIBLE = ((cartBadgeIsCartBadgeOn) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        // read cartBadge.isCartBadgeOn ? View.INVISIBLE : View.VISIBLE
        cartBadgeIsCartBadgeOnViewINVISIBLEViewVISIBLE = ((cartBadgeIsCartBadgeOn) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    // Example: when isCartBadgeOn is true, BadgeOn becomes VISIBLE and BadgeOff INVISIBLE, and a
    // false value or a null badge gives the reverse. INVISIBLE keeps the hidden badge's space in
    // the layout, so switching states does not move the other views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.catalogItemCartIconBadgeOff.setVisibility(cartBadgeIsCartBadgeOnViewINVISIBLEViewVISIBLE);
      this.catalogItemCartIconBadgeOn.setVisibility(cartBadgeIsCartBadgeOnViewVISIBLEViewINVISIBLE);
    }
  }
}
