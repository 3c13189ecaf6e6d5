/*
 * Binds a SpecialFavors model into a hint row: its title field goes into the title view and its
 * description field into the name view. setModel, called directly or through setVariable, stores
 * the model, sets dirty bit 0x1, notifies listeners and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock and rewrites both texts when
 * either bit is set.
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

public class CellRankHintBindingImpl extends CellRankHintBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id arrow fills index 3 and becomes the superclass's ImageView; the root
    // ConstraintLayout sits at index 0.
    sViewsWithIds.put(R.id.arrow, 3);
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public CellRankHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CellRankHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
        );
    // The tags of the root layout and both text views are cleared; the id-mapped arrow is left as
    // it is.
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    this.name.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((jp.co.dravaria.eap.example.account.model.SpecialFavors) variable);
    }
    else {
      // Any id other than the model id returns false, and nothing is stored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable jp.co.dravaria.eap.example.account.model.SpecialFavors model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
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
      // Reading and zeroing inside one lock means a setModel that arrives later sets its bit
      // afresh and schedules another pass.
      mDirtyFlags = 0;
    }
    jp.co.dravaria.eap.example.account.model.SpecialFavors model = mModel;
    // Example: a null model passes null to both setText calls and clears the texts; a set model
    // copies title and description as they are.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, model != null ? model.title : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, model != null ? model.description : null);
    }
  }
}
