/*
 * Binds the activity_youtube_player layout, which carries no variables, so its rebind cycle only
 * sets and clears one dirty bit. Construction maps the view tree into a four-slot array and passes
 * the typed views up to ActivityYoutubePlayerBinding. It then tags the root with this binding and
 * marks everything dirty so that a first pass is scheduled.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class ActivityYoutubePlayerBindingImpl extends ActivityYoutubePlayerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Each id maps to its slot in the array that mapBindings fills, with slot 0 holding the
      // root. For example, closeBtn sits in slot 2 and becomes the first super argument below.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.closeBtn, 2);
      sViewsWithIds.put(R.id.playerView, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityYoutubePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityYoutubePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // With nothing to bind, a pass only clears the bit, after which hasPendingBindings returns
        // false.
        mDirtyFlags = 0;
    }
  }
}
