/*
 * Binds the store map screen. Sixteen view slots are collected from the root and fifteen of them
 * are handed to the parent as fields. The StoreMapViewModel variable drives the height of
 * spotMapArea and spotMapMask. Setting storeMap, a change in its observed mapHeight, or
 * invalidateAll each sets its own dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, re-registers the observer on the current mapHeight and copies
 * its value into both views' heights.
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

public class FragmentStoreMapBindingImpl extends FragmentStoreMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no bound values get slots 3 to 15 here; slot 0 is the root, and
    // slots 1 and 2 are spotMapArea and spotMapMask, which carry bound heights and are located by
    // mapBindings without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.rootMapArea, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.mainList, 6);
    sViewsWithIds.put(R.id.shopListLine, 7);
    sViewsWithIds.put(R.id.shopListLineView, 8);
    sViewsWithIds.put(R.id.storeRecyclerView, 9);
    sViewsWithIds.put(R.id.storeNoneRecyclerView, 10);
    sViewsWithIds.put(R.id.listNoneTitle, 11);
    sViewsWithIds.put(R.id.listNoneMessage, 12);
    sViewsWithIds.put(R.id.nowPointBtn, 13);
    sViewsWithIds.put(R.id.cameraPointSearchButton, 14);
    sViewsWithIds.put(R.id.search_view, 15);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Bit 0x1 marks a new storeMap, 0x2 a full invalidation and 0x4 a change in mapHeight; the
   * initial -1 sets all of them.
   */
  private long mDirtyFlags = -1L;

  public FragmentStoreMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root, the two bound views and the thirteen ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentStoreMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observables this binding watches; local field 0 is
    // storeMap.mapHeight, registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[12]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two bound views have their mapping tags cleared like the root, since they are now held
    // as fields.
    this.spotMapArea.setTag(null);
    this.spotMapMask.setTag(null);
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
    // Only storeMap is accepted; any other id returns false, telling the caller the variable does
    // not belong to this layout.
    if (BR.storeMap == variableId) {
      setStoreMap((jp.co.dravaria.eap.example.store.ui.map.StoreMapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStoreMap(@Nullable jp.co.dravaria.eap.example.store.ui.map.StoreMapViewModel storeMap) {
    this.mStoreMap = storeMap;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs listeners on this binding that storeMap changed; requestRebind
    // schedules executeBindings instead of running it at once.
    notifyPropertyChanged(BR.storeMap);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the mapHeight registration, and fieldId 0 means the whole observable
    // changed, so this sets 0x4 and returns true to ask for a rebind; any other notification is
    // ignored.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside the lock means a change that arrives during binding sets fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the registration and both height updates use the same model even
    // if setStoreMap runs meanwhile.
    jp.co.dravaria.eap.example.store.ui.map.StoreMapViewModel storeMap = mStoreMap;
    // 0x7 covers all three bits, so any of them reruns the block; for example, a mapHeight change
    // gives 0x4 & 0x7 = 0x4, which is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {
      // Registering null when there is no model or no mapHeight drops the listener on the previous
      // observable, so an old model stops triggering rebinds.
      updateRegistration(0, storeMap != null ? storeMap.mapHeight : null);
      // With a null model or mapHeight the heights are left as they were rather than reset.
      if (storeMap != null && storeMap.mapHeight != null) { jp.prisatia.core.ui.util.BindingUtils.setHeight(this.spotMapArea, storeMap.mapHeight.get()); }
      if (storeMap != null && storeMap.mapHeight != null) { jp.prisatia.core.ui.util.BindingUtils.setHeight(this.spotMapMask, storeMap.mapHeight.get()); }
    }
  }
}
