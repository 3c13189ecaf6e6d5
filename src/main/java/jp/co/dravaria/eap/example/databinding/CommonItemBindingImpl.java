/*
 * Binds an ItemSummaryModel to the common_item views. The constructor locates eight views, clears
 * their tags, registers the root and calls invalidateAll, which schedules the first
 * executeBindings pass. setItem stores the model, sets dirty bit 0x1, notifies id 22 and requests
 * a rebind. executeBindings takes and clears the flags under a lock, then reads name, brand, image
 * URL and the size and color labels from the model. It formats the labels with string resources
 * and writes all five values to the views. All flag reads and writes synchronize on this binding,
 * so flags are never lost between threads.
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
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CommonItemBindingImpl extends CommonItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views with no binding expression are found by id: eternalViewPagerGroup goes to slot 6 and
    // imageView3 to slot 7.
    sViewsWithIds.put(R.id.eternalViewPagerGroup, 6);
    sViewsWithIds.put(R.id.imageView3, 7);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CommonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for eight slots: 0 root, 1 imageView, 2 brandName, 3 title, 4 size, 5 playse, and 6 and
    // 7 for the id-mapped views. These match the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CommonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomFontTextView) bindings[2]
        , (View) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[7]
        , (CustomFontTextView) bindings[5]
        , (CustomFontTextView) bindings[4]
        , (CustomFontTextView) bindings[3]
        );
    // Resets the tag of each view that executeBindings writes to, along with the root.
    this.brandName.setTag(null);
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.playse.setTag(null);
    this.size.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views are filled even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag value 2 falls inside the 0x3 mask tested in executeBindings, so a full invalidate
        // re-reads every field from mItem.
        mDirtyFlags = 2L;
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
    // Only variable id 22 is accepted and routed to setItem. Any other id returns false.
    if (22 == variableId) {
      setItem((ItemSummaryModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable ItemSummaryModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 2 from invalidateAll, and the combined value 3 still causes a single
      // pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of id 22, the same id that setVariable accepts, and then schedules
    // executeBindings.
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
    // Copies and zeroes the flags together. A setItem that lands while this pass runs therefore
    // sets a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImageUrl = null;
    java.lang.String itemBrandName = null;
    java.lang.String itemSizeLabel = null;
    java.lang.String itemColorLabel = null;
    java.lang.String itemName = null;
    // Reads mItem once into a local, so this pass uses one model even if setItem replaces it
    // meanwhile.
    jp.co.dravaria.eap.example.contents.model.ItemSummaryModel item = mItem;
    java.lang.String playseGetResourcesGetStringPostInputItemHistorySizeItemSizeLabel = null;
    java.lang.String sizeGetResourcesGetStringPostInputItemHistoryColorItemColorLabel = null;
    jp.co.dravaria.eap.example.contents.model.ItemSizeModel itemSize = null;
    jp.co.dravaria.eap.example.contents.model.ItemColorModel itemColor = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item every local stays null, and so do the size and color labels below.
        if (item != null) {
          // read item.imageUrl
          itemImageUrl = item.getImageUrl();
          // read item.name
          itemName = item.getName();
          // read item.size
          itemSize = item.getSize();
          // read item.color
          itemColor = item.getColor();
          // read item.brandName
          itemBrandName = item.getBrandName();
        }


        // Size and color are nested models. Each label is read only when its model is present, so
        // a missing size or color gives a null label and no exception.
        if (itemSize != null) {
          // read item.size.label
          itemSizeLabel = itemSize.getLabel();
        }
        if (itemColor != null) {
          // read item.color.label
          itemColorLabel = itemColor.getLabel();
        }


        // read playse.getResources().getString(R.string.post_input_item_history_size, item.size.label)
        playseGetResourcesGetStringPostInputItemHistorySizeItemSizeLabel = playse.getResources().getString(R.string.post_input_item_history_size, itemSizeLabel);
        // read size.getResources().getString(R.string.post_input_item_history_color, item.color.label)
        sizeGetResourcesGetStringPostInputItemHistoryColorItemColorLabel = size.getResources().getString(R.string.post_input_item_history_color, itemColorLabel);
    }
    // Applies the values computed above under the same mask. When no bit is set, neither block
    // runs and the views keep their old content. The format strings are still applied when the
    // labels are null. The playse view gets the formatted size string, and the view named size
    // gets the formatted color string.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, itemBrandName);
      // The URL is passed as is, so it is null when item is null.
      jp.prisatia.core.ui.util.BindingUtils.loadImage(this.imageView, itemImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playse, playseGetResourcesGetStringPostInputItemHistorySizeItemSizeLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, sizeGetResourcesGetStringPostInputItemHistoryColorItemColorLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
    }
  }
}
