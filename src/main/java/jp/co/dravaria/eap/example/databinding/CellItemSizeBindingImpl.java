/*
 * Copies two strings from an ItemDimensionsModel into the name and title text views. Pending work
 * is tracked in mDirtyFlags: setModel ORs in 0x1, invalidateAll sets 0x2, and both schedule a
 * rebind. executeBindings then takes and clears the flags under the object lock and writes to the
 * views. With zero local fields and onFieldChange returning false, changes inside a model object
 * reach the views only through another setModel or invalidateAll.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.ItemDimensionsModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellItemSizeBindingImpl extends CellItemSizeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // This fills slot 3 of the 4-slot bindings array with the view whose id is modelLine. Slot 0
    // is the root ConstraintLayout.
    sViewsWithIds.put(R.id.modelLine, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, so every bit is set and hasPendingBindings reports true before the first bind.
   */
  private long mDirtyFlags = -1L;

  public CellItemSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CellItemSizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes modelLine, slot 2 name and slot 1 title. The 0 means no model fields are
    // observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (CustomFontTextView) bindings[2]
        , (CustomFontTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Comes last, after every view field is assigned, because the scheduled bind writes into name
    // and title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so a pending 0x1 is replaced. Both bits fall inside the 0x3 mask
      // that executeBindings tests, so either one causes a full bind.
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
    // Same id that setModel passes to notifyPropertyChanged. Any other id returns false and leaves
    // the binding unchanged.
    if (29 == variableId) {
      setModel((ItemDimensionsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ItemDimensionsModel Model) {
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
      // Clearing inside the lock means a setModel that arrives during the bind sets a fresh bit
      // and schedules another pass, instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String modelDimensionValue = null;
    java.lang.String modelSizeValue = null;
    jp.co.dravaria.eap.example.contents.model.ItemDimensionsModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {

          // With a null model both strings stay null, so both text views are set to null text.
          if (model != null) {
            // read model.dimensionValue()
            modelDimensionValue = model.dimensionValue();
            // read model.sizeValue()
            modelSizeValue = model.sizeValue();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.name, modelDimensionValue);
      TextViewBindingAdapter.setText(this.title, modelSizeValue);
    }
  }
}
