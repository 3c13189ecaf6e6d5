/*
 * Writes the name of a CategoryModel into the TextView of a list cell and leaves the ImageView
 * with id checkbox to the caller. setCategory sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * both request a rebind. executeBindings takes and clears the flags under the object lock, then
 * calls setText when either bit is set. The view update therefore always follows, never runs
 * inside, the setter.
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

public class CellSearchListCategoryBindingImpl extends CellSearchListCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps R.id.checkbox to index 2 so mapBindings puts the ImageView into bindings[2] although
    // nothing binds to it.
    sViewsWithIds.put(R.id.checkbox, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * -1 keeps every bit set until the constructor's invalidateAll. Bit 0x1 marks a new category and
   * 0x2 marks a full refresh.
   */
  private long mDirtyFlags = -1L;

  public CellSearchListCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array: root LinearLayout at 0, TextView at 1, ImageView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CellSearchListCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields and hands bindings[2] to the parent's public checkbox field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Queues the first pass so the label is set even without a category.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x2, which already satisfies the 0x3 mask used in executeBindings.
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
    // Ids other than BR.category return false. A value of the wrong type throws ClassCastException
    // at the cast.
    if (BR.category == variableId) {
      setCategory((jp.co.dravaria.eap.example.contents.model.CategoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable jp.co.dravaria.eap.example.contents.model.CategoryModel category) {
    this.mCategory = category;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.category);
    // Repeated setCategory calls before the pass share bit 0x1 and end in one setText.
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
      // Taking and clearing under the lock means a setter running meanwhile sets its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.dravaria.eap.example.contents.model.CategoryModel category = mCategory;
    // Example: flags 0x2 after construction, then setCategory(null) gives 0x3, and 0x3 & 0x3 = 3.
    // setText then receives null because the model is null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, category != null ? category.getName() : null);
    }
  }
}
