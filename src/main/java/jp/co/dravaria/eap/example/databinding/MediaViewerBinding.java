/*
 * Exposes the media viewer layout's views as typed fields, among them a close button, a pager, an
 * image counter and its text, and holds a raw ArrayList named viewee as its one bindable variable.
 * The static inflate and bind factories pass the media_viewer layout resource to ViewDataBinding,
 * which returns the concrete subclass. That subclass implements setViewee and turns the list into
 * the counter text.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.mediaviewer.MediaViewPager;

public abstract class MediaViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View contentPhoto;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageCount;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final RelativeLayout mediaInfo;

  @NonNull
  public final MediaViewPager playerView;

  /**
   * A raw ArrayList with no element type; the subclass reads only its size. Null until setViewee
   * runs.
   */
  @Bindable
  protected ArrayList mViewee;

  /**
   * Stores the views the subclass found; _localFieldCount is zero there because no observable
   * fields are watched.
   */
  protected MediaViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeBtn, FrameLayout container, View contentPhoto,
      CoordinatorLayout coordinatorLayout, ImageView imageCount, TextView imageCountText,
      RelativeLayout mediaInfo, MediaViewPager playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.container = container;
    this.contentPhoto = contentPhoto;
    this.coordinatorLayout = coordinatorLayout;
    this.imageCount = imageCount;
    this.imageCountText = imageCountText;
    this.mediaInfo = mediaInfo;
    this.playerView = playerView;
  }

  public abstract void setViewee(@Nullable ArrayList viewee);

  @Nullable
  public ArrayList getViewee() {
    return mViewee;
  }

  @NonNull
  public static MediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaViewerBinding>inflateInternal(inflater, R.layout.media_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view group before it is shown.
   */
  @NonNull
  public static MediaViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediaViewerBinding>inflateInternal(inflater, R.layout.media_viewer, null, false, component);
  }

  public static MediaViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library returns for this view; the view should be the root of
   * media_viewer.
   */
  @Deprecated
  public static MediaViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MediaViewerBinding)bind(component, view, R.layout.media_viewer);
  }
}
