/*
 * Binds the wallpaper detail screen without writing any data to its views. The constructor maps
 * the root layout and the view pager, and executeBindings only clears the dirty word. setVariable
 * routes id 28 to setMedia, which stores the model for getMedia without scheduling a rebind.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentWallpaperDetailBindingImpl extends FragmentWallpaperDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Two slots: 0 is the root constraint layout and 1 is the view pager found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, and onFieldChange always returns false, so no field change
    // is ever recorded.
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 28 is left alone and reported as unhandled by returning false.
    if (28 == variableId) {
      setMedia((jp.co.dravaria.eap.example.contents.model.MediaModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMedia(@Nullable jp.co.dravaria.eap.example.contents.model.MediaModel Media) {
    this.mMedia = Media;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, because no view in this layout is bound to the media model.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): media
      flag 1 (0x2L): null
    flag mapping end*/
}
