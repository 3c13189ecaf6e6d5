/*
 * Connects layout_brand_move's views to its parent's fields and stores the VideoModel. The id
 * table assigns slots 1 to 3, and the constructor hands them to the parent. setVideo records the
 * model, sets dirty bit 0x1, notifies observers of BR.video and schedules a rebind.
 * executeBindings only clears the flags and writes nothing to the views, so the stored model is
 * left for callers to read through getVideo.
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

public class LayoutBrandMoveBindingImpl extends LayoutBrandMoveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps youtubeThumbnailViewWrapper to slot 1, youtubeThumbnailView to 2 and movePlayLink to 3.
    // The root LinearLayout is slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.youtubeThumbnailViewWrapper, 1);
    sViewsWithIds.put(R.id.youtubeThumbnailView, 2);
    sViewsWithIds.put(R.id.movePlayLink, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutBrandMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for four slots: the root plus the three id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutBrandMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes movePlayLink, youtubeThumbnailView and then the wrapper, so the slots are
    // passed as 3, 2, 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate bit, separate from the 0x1 that setVideo sets. Any non-zero
      // value counts as pending.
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
    // Accepts only BR.video, and other ids return false. A value of another type fails the cast
    // with ClassCastException.
    if (BR.video == variableId) {
      setVideo((jp.co.dravaria.eap.example.app.model.VideoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideo(@Nullable jp.co.dravaria.eap.example.app.model.VideoModel video) {
    this.mVideo = video;
    synchronized(this) {
      // OR keeps a pending 0x2, so after construction and one setVideo call the flags read 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's video property before the rebind is scheduled.
    notifyPropertyChanged(BR.video);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions depend on the flags, so the bits are discarded without updating any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
