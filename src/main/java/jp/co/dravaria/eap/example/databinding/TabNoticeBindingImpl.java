/*
 * Concrete binding for tab_notice that copies the count variable into the noticeUnreadCount
 * TextView. setCount, or setVariable with BR.count, stores the string, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock. When either bit is set, it writes count through TextViewBindingAdapter.setText.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.BR;

public class TabNoticeBindingImpl extends TabNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public TabNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TabNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noticeUnreadCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 makes the next pass write the text again even if count has not changed.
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
    if (BR.count == variableId) {
      // Any non-String value makes this cast throw; null is accepted and passed on.
      setCount((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable String count) {
    this.mCount = count;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.count);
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
      // Clearing inside the lock lets a setCount that arrives while the text is being set raise a
      // new bit and a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String count = mCount;
    if ((dirtyFlags & 0x3L) != 0) {
      // For count "3" the flags hold 0x1, 0x1 & 0x3 is nonzero, and the TextView receives "3".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeUnreadCount, count);
    }
  }
}
