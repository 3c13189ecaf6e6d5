/*
 * Concrete main binding: mapBindings fills six slots from the DrawerLayout root, and the private
 * constructor passes all of them, root included, to the base fields, so no private root field is
 * kept. The rest is a one-bit dirty mask that invalidateAll sets and executeBindings clears.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.bottomNavigation, 4);
    // Slot order is appBar 1, toolbar 2, container 3, bottomNavigation 4 and navigationList 5. The
    // DrawerLayout root takes 0 and needs no entry.
    sViewsWithIds.put(R.id.navigationList, 5);
  }

  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root itself, which here becomes the drawerLayout field the base class
    // exposes.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Clears the root's tag through the base field, since there is no separate mboundView0.
    // setRootTag then ties this binding to the root.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 ends the pending state. A later invalidateAll sets bit 0 again and
      // schedules another pass.
      mDirtyFlags = 0;
    }
  }
}
