/*
 * Implements the color-cell binding by resolving the layout's views once and keeping a dirty bit
 * mask guarded by the instance lock. It copies the model's name into the text view and its sample
 * image into the image view. setModel and invalidateAll set bits and call requestRebind. Later,
 * executeBindings takes and clears the mask, reads the model and writes both views, and a null
 * model writes null to both.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.ConditionsColorModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.prisatia.core.ui.util.BindingUtils;

public class CellSearchCommonColorBindingImpl extends CellSearchCommonColorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the checkbox is looked up by id, into slot 3; mapBindings fills the other slots from
    // the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CellSearchCommonColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, matching the casts below: 0 is the root ConstraintLayout, 1 the image, 2 the
    // text and 3 the checkbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CellSearchCommonColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[3]
        , (ImageView) bindings[1]
        , (CustomFontTextView) bindings[2]
        );
    // Clears the tags mapBindings used to locate these views.
    this.color.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    // Stores this binding on the root so later bind calls on that view can find it.
    setRootTag(root);
    // Starts dirty so the first pass writes both views even if no model has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing because any bit within 0x3 already makes executeBindings
        // rewrite both views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Uses the same id that setModel notifies; any other id returns false, which tells callers
    // this layout has no such variable.
    if (29 == variableId) {
      setModel((ConditionsColorModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ConditionsColorModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Example: a clean mask of 0 becomes 0x1, and 0x1 & 0x3 is non-zero, so the next pass
      // rebinds.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask under the lock, so a setModel call arriving during binding sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String javaLangStringModelName = null;
    String modelSampleImage = null;
    // Read once so both views come from the same model.
    ConditionsColorModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    javaLangStringModelName = model.getName();
                    // read model.sampleImage
                    modelSampleImage = model.getSampleImage();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingUtils.loadImage(this.color, modelSampleImage);
            TextViewBindingAdapter.setText(this.text, javaLangStringModelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
