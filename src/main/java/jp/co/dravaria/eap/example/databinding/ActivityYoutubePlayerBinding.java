/*
 * Gives typed access to the close button, YouTube player view and toolbar of the
 * activity_youtube_player layout. It also offers static factories that either inflate that layout
 * or wrap a view already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overload that takes one. Every inflate
 * path therefore ends in ViewDataBinding.inflateInternal and every bind path in
 * ViewDataBinding.bind, both keyed by the same layout id.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ActivityYoutubePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final YouTubePlayerView playerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views must be resolved before this call because the fields are final. _localFieldCount
   * goes to ViewDataBinding, and ActivityYoutubePlayerBindingImpl passes 0 since nothing here is
   * observed.
   */
  protected ActivityYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, YouTubePlayerView playerView, Toolbar toolbar) {
    super( _bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered, and it is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for its layout
    // parameters.
    return ViewDataBinding.<ActivityYoutubePlayerBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.activity_youtube_player, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityYoutubePlayerBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.activity_youtube_player, null, false, bindingComponent);
  }

  public static ActivityYoutubePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityYoutubePlayerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityYoutubePlayerBinding)bind(bindingComponent, view, jp.co.dravaria.eap.example.R.layout.activity_youtube_player);
  }
}
