/*
 * Binding for the layout_brand_move layout. It exposes a play-link TextView, a YouTubePlayerView
 * and the FrameLayout around that player, and it holds one bindable VideoModel. The model is
 * stored through setVideo, which the subclass implements, and read back through getVideo. The
 * static methods inflate the layout, optionally into a parent, or attach to an already inflated
 * root, using the default binding component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class LayoutBrandMoveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView movePlayLink;

  /**
   * Player view from the androidyoutubeplayer library. It is exposed here so calling code can work
   * with it directly.
   */
  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubeThumbnailView;

  @NonNull
  public final android.widget.FrameLayout youtubeThumbnailViewWrapper;

  /**
   * May be null. Only the subclass's setVideo writes it, and observers are then notified under
   * BR.video.
   */
  @Bindable
  protected jp.co.dravaria.eap.example.app.model.VideoModel mVideo;

  /**
   * The subclass passes the resolved views in this order, which decides which mapped view each
   * final field receives.
   */
  protected LayoutBrandMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView movePlayLink,
      com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubeThumbnailView,
      android.widget.FrameLayout youtubeThumbnailViewWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movePlayLink = movePlayLink;
    this.youtubeThumbnailView = youtubeThumbnailView;
    this.youtubeThumbnailViewWrapper = youtubeThumbnailViewWrapper;
  }

  /**
   * The subclass implements this to store the model, mark the binding dirty and schedule a rebind.
   */
  public abstract void setVideo(@Nullable jp.co.dravaria.eap.example.app.model.VideoModel video);

  @Nullable
  public jp.co.dravaria.eap.example.app.model.VideoModel getVideo() {
    return mVideo;
  }

  @NonNull
  public static LayoutBrandMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.layout_brand_move and attaches it to the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutBrandMoveBinding>inflateInternal(inflater, R.layout.layout_brand_move, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBrandMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutBrandMoveBinding>inflateInternal(inflater, R.layout.layout_brand_move, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBrandMoveBinding bind(@NonNull View view) {
    // The cast narrows the inherited general result. The view should be the root of
    // layout_brand_move.
    return (LayoutBrandMoveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_brand_move);
  }
}
