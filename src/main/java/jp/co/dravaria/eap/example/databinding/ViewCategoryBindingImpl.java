/*
 * Applies title and status to the view_category views. mapBindings, given no id table, fills three
 * slots: 0 is the root ConstraintLayout, 1 is textView4 and 2 is a plain View. Each setter stores
 * its value, sets its own dirty bit (0x1 for title, 0x2 for status), notifies its property id and
 * requests a rebind, while invalidateAll sets 0x4. executeBindings takes and clears the flags
 * under the lock. It passes status to BrandViewModel.categoryStatus for slot 2 and textView4, and
 * title to textView4 through TextViewBindingAdapter, each only when its bit or 0x4 is set.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class ViewCategoryBindingImpl extends ViewCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final View mboundView2;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ViewCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CustomFontTextView) bindings[1]
        );
    this.layoutCategory.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.textView4.setTag(null);
    setRootTag(root);
    // invalidateAll sets only 0x4, and both masks in executeBindings include that bit, so the
    // first pass applies title and status together.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Ids 45 and 40 match the ids that the setters pass to notifyPropertyChanged; any other id
    // returns false, and a value of the wrong type fails the cast.
    if (45 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (40 == variableId) {
      setStatus((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // The OR keeps bits from earlier changes, so several setter calls are handled in one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable Boolean Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter that runs during the pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Boolean status = mStatus;

    // 0x5 is the title bit 0x1 plus 0x4, and 0x6 is the status bit 0x2 plus 0x4; for example,
    // after only setTitle the flags are 0x1, 0x1 & 0x6 is 0, and status is not applied again.
    long dirtyFlagsLocal = dirtyFlags & 0x5L;
    long dirtyFlagsLocal1 = dirtyFlags & 0x6L;
    boolean statusUnboxEmpty = false;
    if ((dirtyFlagsLocal1) != 0) {
      // a null status counts as false
      statusUnboxEmpty = ViewDataBinding.safeUnbox(status);
    }

    if ((dirtyFlagsLocal1) != 0) {
      // Both views receive the same unboxed value, so a null status is applied to each as false.
      BrandViewModel.categoryStatus(this.mboundView2, statusUnboxEmpty);
      BrandViewModel.categoryStatus(this.textView4, statusUnboxEmpty);
    }
    if ((dirtyFlagsLocal) != 0) {
      TextViewBindingAdapter.setText(this.textView4, title);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
