/*
 * Binds a PostItemModel to an article cell. setItem stores the model, sets dirty bit 0x1, notifies
 * listeners and requests a rebind, and executeBindings later copies the image URL, brand name,
 * name, color and size into five views. Bit 0x2 is the full-refresh bit set by invalidateAll;
 * executeBindings takes and clears both bits under the lock, then updates the views only if either
 * was set, passing null to every update when the item is null.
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

public class CellArticleItemBindingImpl extends CellArticleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 and 7 are filled by id; slots 1 to 5 come from binding markers in the layout, and
    // slot 0 is the root.
    sViewsWithIds.put(R.id.imageView3, 6);
    sViewsWithIds.put(R.id.eternalViewPagerGroup, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starting at -1L sets both the item bit and the refresh bit, so the first rebind always updates
   * the views.
   */
  private long mDirtyFlags = -1L;

  public CellArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots are needed because the highest index used is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CellArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the view type its field expects; a layout change that alters a view's
    // type would fail here with a ClassCastException.
    super(bindingComponent, root, 0
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the five views that receive values, plus the root, had markers to clear; the two
    // id-only views keep their tags.
    this.imageView.setTag(null);
    this.brandName.setTag(null);
    this.title.setTag(null);
    this.playse.setTag(null);
    this.size.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the refresh bit, and the item bit is cleared here; executeBindings still runs the
      // updates because the mask 0x3 covers both bits.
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
    // Only the item id is recognised; any other id returns false so the caller knows the variable
    // was not set.
    if (BR.item == variableId) {
      setItem((jp.co.dravaria.eap.example.contents.model.PostItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable jp.co.dravaria.eap.example.contents.model.PostItemModel item) {
    // The field is written before the flag is set, so a rebind that sees the flag also sees the
    // new item.
    this.mItem = item;
    synchronized(this) {
      // OR keeps a pending refresh bit: if flags were 0x2, they become 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the bindable item property are told before the rebind is scheduled.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared in one locked step, so a setItem that arrives during the view
    // updates sets a fresh bit and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is copied to a local so all five views read the same item even if setItem runs
    // concurrently.
    jp.co.dravaria.eap.example.contents.model.PostItemModel item = mItem;
    // Example: after setItem on a clean binding the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
    // views update; with flags 0 the block is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      // The image view gets the image URL, and the four text views get brand name, name, color and
      // size in that order.
      jp.prisatia.core.ui.util.BindingUtils.loadImage(this.imageView, item != null ? item.getImageUrl() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, item != null ? item.getBrandName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, item != null ? item.getName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playse, item != null ? item.getColor() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, item != null ? item.getSize() : null);
    }
  }
}
