/*
 * Binds common_input_tag by locating its root ConstraintLayout and its tagName view, then tracks a
 * dirty-flag word that the data binding runtime checks. The constructor maps the views, clears the
 * root's tag, registers the root and calls invalidateAll, which sets the flags and schedules a
 * rebind. setItem only stores the model. executeBindings writes nothing to the views and just
 * resets the flags, so hasPendingBindings reports false after the first pass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CommonInputTagBindingImpl extends CommonInputTagBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array receives the view with id tagName, and slot 0 is the root.
    sViewsWithIds.put(R.id.tagName, 1);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CommonInputTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for two slots, root at index 0 and tagName at index 1, which match the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CommonInputTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomFontTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier flags with 2, including the initial -1. hasPendingBindings
        // reports this as pending until executeBindings clears it.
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
    // Only variable id 22 is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (22 == variableId) {
      setItem((ItemSummaryModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable ItemSummaryModel Item) {
    // Stores the model without setting a dirty flag or requesting a rebind.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
