/*
 * Fills the cell_item_stock_color layout from a StockItemModel: image URL, color name, price,
 * discount text and mileage text. executeBindings reads every model value when either dirty bit is
 * set. It then derives two text colors and one visibility from null or empty checks and writes
 * everything to the views in a single block. setModel ORs bit 0x1 and invalidateAll sets 0x2, and
 * the constructor's invalidateAll schedules the first bind.
 */
package jp.co.dravaria.eap.example.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.item.data.StockItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.prisatia.core.ui.util.BindingUtils;

public class CellItemStockColorBindingImpl extends CellItemStockColorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 8 of the 9-slot bindings array are found by id. Slot 0 is the root, and slots 1
    // to 5 are the views whose tags the constructor clears.
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.imageLine, 7);
    sViewsWithIds.put(R.id.eternalViewPagerGroup, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CellItemStockColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CellItemStockColorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes imageView, 2 brandName, 3 title, 4 perOff, 5 mileageRedemption, 6 line, 7
    // imageLine and 8 eternalViewPagerGroup.
    super(bindingComponent, root, 0
        , (CustomFontTextView) bindings[2]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[7]
        , (ImageView) bindings[1]
        , (android.view.View) bindings[6]
        , (CustomFontTextView) bindings[5]
        , (CustomFontTextView) bindings[4]
        , (CustomFontTextView) bindings[3]
        );
    this.brandName.setTag(null);
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mileageRedemption.setTag(null);
    this.perOff.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Must follow all view assignments, since the scheduled bind writes into six of the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1. Either bit alone satisfies the 0x3 checks in executeBindings.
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
    // Matches the id setModel sends to notifyPropertyChanged. Other ids return false.
    if (29 == variableId) {
      setModel((StockItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable StockItemModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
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
      // Taking and zeroing the flags in one locked step means a setModel during binding schedules
      // a new pass instead of being dropped.
      mDirtyFlags = 0;
    }
    java.lang.String modelImageUrl = null;
    java.lang.String modelPerOff = null;
    java.lang.String stringPostInputItemHistoryColorModelColorName = null;
    int modelPerOffNullPerOffColor = 0;
    jp.co.dravaria.eap.example.item.data.StockItemModel model = mModel;
    java.lang.String modelGetMileageRedemption = null;
    java.lang.String modelPerOffStr = null;
    java.lang.String modelColorName = null;
    boolean modelIsPerOffNull = false;
    int modelPerOffNullTitleColor = 0;
    int modelMileageRedemptionVisibility = 0;
    java.lang.String modelPriceStr = null;
    boolean modelMileageRedemptionIsEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {

          // A null model leaves every string null. A null perOff then selects black colors, and a
          // null mileage hides mileageRedemption.
          if (model != null) {
            // read model.imageUrl
            modelImageUrl = model.getImageUrl();
            // read model.perOff
            modelPerOff = model.getPerOff();
            // read model.priceStr()
            modelPriceStr = model.priceStr();
            // read model.perOffStr()
            modelPerOffStr = model.perOffStr();
            // read model.mileageRedemption
            modelGetMileageRedemption = model.getMileageRedemption();
            // read model.colorName
            modelColorName = model.getColorName();
          }
          // read model.perOff == null
          modelIsPerOffNull = (modelPerOff) == (null);
          // read TextUtils.isEmpty(model.mileageRedemption)
          modelMileageRedemptionIsEmpty = TextUtils.isEmpty(modelGetMileageRedemption);
          // read @string/post_input_item_history_color
          stringPostInputItemHistoryColorModelColorName = brandName.getResources().getString(R.string.post_input_item_history_color, modelColorName);

      if ((dirtyFlags & 0x3L) != 0) {
        if(modelIsPerOffNull) {
              // A null perOff ORs bits 0x8 and 0x20 into the local copy, and otherwise 0x4 and
              // 0x10. The write block still tests only 0x3.
              dirtyFlags |= 0x28L;
        }
        else {
              dirtyFlags |= 0x14L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(modelMileageRedemptionIsEmpty) {
              // Empty mileage ORs 0x80, and non-empty ORs 0x40.
              dirtyFlags |= 0x80L;
        }
        else {
              dirtyFlags |= 0x40L;
        }
      }

          // read model.perOff == null ? @android:color/black : @color/warning
          modelPerOffNullPerOffColor = ((modelIsPerOffNull) ? (getColorFromResource(perOff, android.R.color.black)) : (getColorFromResource(perOff, R.color.warning)));
          // read model.perOff == null ? @android:color/black : @color/warning
          modelPerOffNullTitleColor = ((modelIsPerOffNull) ? (getColorFromResource(title, android.R.color.black)) : (getColorFromResource(title, R.color.warning)));

          // read TextUtils.isEmpty(model.mileageRedemption) ? View.GONE : View.VISIBLE
          modelMileageRedemptionVisibility = ((modelMileageRedemptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.brandName, stringPostInputItemHistoryColorModelColorName);
      // The possibly null URL goes to BindingUtils.loadImage unchanged.
      BindingUtils.loadImage(this.imageView, modelImageUrl);
      TextViewBindingAdapter.setText(this.mileageRedemption, modelGetMileageRedemption);
      // Visibility is reset on every bind, so a mileage value that later turns empty hides the
      // view again.
      this.mileageRedemption.setVisibility(modelMileageRedemptionVisibility);
      TextViewBindingAdapter.setText(this.perOff, modelPerOffStr);
      this.perOff.setTextColor(modelPerOffNullPerOffColor);
      TextViewBindingAdapter.setText(this.title, modelPriceStr);
      // title shows the price string but takes the color chosen from perOff.
      this.title.setTextColor(modelPerOffNullTitleColor);
    }
  }
}
