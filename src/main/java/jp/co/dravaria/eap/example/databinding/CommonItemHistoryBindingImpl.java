/*
 * Binds an ItemHistoryModel to the common_item_history views. The constructor locates ten views,
 * clears the tags of those it writes, registers the root and calls invalidateAll. setItem stores
 * the model, sets dirty bit 0x1, notifies id 22 and schedules a rebind. executeBindings takes and
 * clears the flags under a lock. It reads name, brand, image URL, size, color and
 * viewPublishedAt() from the model, formats day, size and color with string resources, and writes
 * six values to the views. Every access to mDirtyFlags synchronizes on this binding.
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
import jp.co.dravaria.eap.example.contents.model.ItemHistoryModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CommonItemHistoryBindingImpl extends CommonItemHistoryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views with no binding expression are located by id: imageLine goes to slot 7, imageView3 to
    // slot 8 and eternalViewPagerGroup to slot 9.
    sViewsWithIds.put(R.id.imageLine, 7);
    sViewsWithIds.put(R.id.imageView3, 8);
    sViewsWithIds.put(R.id.eternalViewPagerGroup, 9);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CommonItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for ten slots: 0 root, 1 imageView, 2 brandName, 3 title, 4 size, 5 playse, 6 day, and
    // 7 to 9 for the id-mapped views. These match the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CommonItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomFontTextView) bindings[2]
        , (CustomFontTextView) bindings[6]
        , (View) bindings[9]
        , (View) bindings[7]
        , (ImageView) bindings[1]
        , (ImageView) bindings[8]
        , (CustomFontTextView) bindings[5]
        , (CustomFontTextView) bindings[4]
        , (CustomFontTextView) bindings[3]
        );
    // Clears tags only on the views that executeBindings writes, plus the root. imageLine,
    // imageView3 and eternalViewPagerGroup are left untouched.
    this.brandName.setTag(null);
    this.day.setTag(null);
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.playse.setTag(null);
    this.size.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views are filled even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 lies inside the 0x3 mask, so a full invalidate makes the next pass re-read every
        // model field.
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
      setItem((ItemHistoryModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable ItemHistoryModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 2, so a model set right after construction gives flags 3 and one pass.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 22 that setVariable accepts, then schedules executeBindings.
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
    // Copies and zeroes the flags in one locked step. A setItem that arrives during this pass sets
    // a new bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImageUrl = null;
    java.lang.String itemName = null;
    java.lang.String itemSize = null;
    java.lang.String itemColor = null;
    java.lang.String itemBrandName = null;
    // The model is read once, so all six values in this pass come from the same instance.
    jp.co.dravaria.eap.example.contents.model.ItemHistoryModel item = mItem;
    java.lang.String dayGetResourcesGetStringPostInputItemHistoryDayItemViewPublishedAt = null;
    java.lang.String playseGetResourcesGetStringPostInputItemHistorySizeItemSize = null;
    java.lang.String sizeGetResourcesGetStringPostInputItemHistoryColorItemColor = null;
    java.lang.String itemViewPublishedAt = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Unlike the summary model, size and color here are plain strings, so they need no second
        // null check. With a null item every value stays null, and the day, size and color format
        // strings are still applied with null arguments.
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
          // read item.viewPublishedAt()
          itemViewPublishedAt = item.viewPublishedAt();
        }


        // read day.getResources().getString(R.string.post_input_item_history_day, item.viewPublishedAt())
        dayGetResourcesGetStringPostInputItemHistoryDayItemViewPublishedAt = day.getResources().getString(R.string.post_input_item_history_day, itemViewPublishedAt);
        // read playse.getResources().getString(R.string.post_input_item_history_size, item.size)
        playseGetResourcesGetStringPostInputItemHistorySizeItemSize = playse.getResources().getString(R.string.post_input_item_history_size, itemSize);
        // read size.getResources().getString(R.string.post_input_item_history_color, item.color)
        sizeGetResourcesGetStringPostInputItemHistoryColorItemColor = size.getResources().getString(R.string.post_input_item_history_color, itemColor);
    }
    // Applies the values computed above only when a bit in 0x3 is set. With flags 0 neither block
    // runs and the views keep their content.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, itemBrandName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, dayGetResourcesGetStringPostInputItemHistoryDayItemViewPublishedAt);
      // The URL is passed unchanged, so it is null when the model is null.
      jp.prisatia.core.ui.util.BindingUtils.loadImage(this.imageView, itemImageUrl);
      // The playse view receives the formatted size string, and the view named size receives the
      // formatted color string.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playse, playseGetResourcesGetStringPostInputItemHistorySizeItemSize);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, sizeGetResourcesGetStringPostInputItemHistoryColorItemColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
    }
  }
}
