/*
 * Binds a NavigationDrawerCustomItem to a drawer row. The title gets the item's text, and the
 * image view loads the item's image string through BindingUtils.loadImage and is set to GONE when
 * that string is null or empty. All three views are found by their binding tags, so no id table is
 * needed. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings applies
 * everything once either bit is present.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NavigationItemBindingImpl extends NavigationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
      // No view is looked up by id; the three slots of the bindings array are filled from tags.
      sViewsWithIds = null;
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public NavigationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NavigationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Each bound view's lookup tag is removed once it is resolved, topLayout included because it
    // is the root.
    this.image.setTag(null);
    this.title.setTag(null);
    this.topLayout.setTag(null);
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
    // Variable id 22 is routed to setItem; any other id reports false.
    if (22 == variableId) {
      setItem((jp.co.dravaria.eap.example.navigation.model.NavigationDrawerCustomItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable jp.co.dravaria.eap.example.navigation.model.NavigationDrawerCustomItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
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
    jp.co.dravaria.eap.example.navigation.model.NavigationDrawerCustomItem item = mItem;
    boolean itemImageEmpty = false;
    int imageVisibleGoneItemImageEmpty3ItemImageEmpty25 = 0;
    java.lang.String itemImage = null;
    java.lang.String itemText = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves image and text null, so the title is cleared and the image is hidden.
      if (item != null) {
        // read item.image
        itemImage = item.getImage();
        // read item.text
        itemText = item.getText();
      }


      // read TextUtils.isEmpty(item.image)
      itemImageEmpty = android.text.TextUtils.isEmpty(itemImage);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemImageEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // hide the image when no image is set
        imageVisibleGoneItemImageEmpty3ItemImageEmpty25 = ((itemImageEmpty) ? (8) : (0));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Visibility is set before loading, so an empty image string still reaches loadImage, but on
      // a view that is already GONE; 8 is View.GONE and 0 is View.VISIBLE.
      this.image.setVisibility(imageVisibleGoneItemImageEmpty3ItemImageEmpty25);
      jp.prisatia.core.ui.util.BindingUtils.loadImage(this.image, itemImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemText);
    }
  }
}
