/*
 * Maps the common_input_image views into their fields and keeps a PostModel reference, but writes
 * no view values. Construction fills three slots, clears the root's tag, stores the binding on the
 * root and calls invalidateAll. setArticle only records the model, and executeBindings only resets
 * the dirty bits.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CommonInputImageBindingImpl extends CommonInputImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * image and delete are matched by id in slots 1 and 2; mapBindings fills slot 0, the root,
   * itself.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.delete, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CommonInputImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array length; the constructor reads only indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CommonInputImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // delete comes from slot 2 and image from slot 1, which is the reverse of the argument order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Kept as a private field only so that its tag can be cleared; the superclass has no field for
    // the root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll still requests a rebind, but that pass only clears the bits.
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
    // Only the id used for article is accepted; other ids return false, and a non-PostModel value
    // throws ClassCastException.
    if (2 == variableId) {
      setArticle((jp.co.dravaria.eap.example.contents.model.PostModel) variable);
      variableSet= true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArticle(@Nullable jp.co.dravaria.eap.example.contents.model.PostModel Article) {
    // No dirty bit is set and no rebind is requested, so nothing on screen changes.
    this.mArticle = Article;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Resetting the bits makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): article
      flag 1 (0x2L): null
    flag mapping end*/
}
