/*
 * Implements the order-cell binding by resolving the layout's views and keeping a dirty bit mask
 * under the instance lock. It copies the model's name into the text view. setModel and
 * invalidateAll set bits and ask for a rebind, and executeBindings takes and clears the mask
 * before writing the name. When no model is set it writes null. The image exposed as checkbox is
 * located but never written here.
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
import jp.co.dravaria.eap.example.contents.model.ConditionsOrderModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellSearchCommonOrderBindingImpl extends CellSearchCommonOrderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the checkbox is found by id, into slot 2; the other slots come from the layout's
    // binding tags.
    sViewsWithIds.put(R.id.checkbox, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CellSearchCommonOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the text and 2 the checkbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellSearchCommonOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CustomFontTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    // Registers this binding on the root view so bind on the same view can retrieve it.
    setRootTag(root);
    // Starts dirty so the first pass writes the text even before any model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 alone is enough, since executeBindings treats any bit of 0x3 as a full rebind.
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
    // Matches the id notified in setModel; other ids return false and leave the binding untouched.
    if (29 == variableId) {
      setModel((ConditionsOrderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ConditionsOrderModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // From a clean mask this gives 0x1, which passes the 0x3 test in executeBindings.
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
    // Swaps the mask under the lock; a setModel call during binding sets new bits and causes
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelName = null;
    ConditionsOrderModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
    }
    // Written on any dirty bit; a null model hands setText a null value.
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.text, modelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
