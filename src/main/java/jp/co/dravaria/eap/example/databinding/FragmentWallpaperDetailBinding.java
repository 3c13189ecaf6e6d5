/*
 * Declares the typed view handle for the fragment_wallpaper_detail layout. It exposes the layout's
 * view pager as playerView and a nullable MediaModel slot, read through getMedia and written
 * through the abstract setMedia. The inflate overloads create the hierarchy and bind wraps an
 * existing one. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads.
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
import androidx.viewpager.widget.ViewPager;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.MediaModel;

public abstract class FragmentWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager playerView;

  /**
   * Holds whatever setMedia last received; null until then.
   */
  @Bindable
  protected MediaModel mMedia;

  protected FragmentWallpaperDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public abstract void setMedia(@Nullable MediaModel media);

  @Nullable
  public MediaModel getMedia() {
    return mMedia;
  }

  @NonNull
  public static FragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentWallpaperDetailBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentWallpaperDetailBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_detail, null, false, component);
  }

  @NonNull
  public static FragmentWallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the view must come from fragment_wallpaper_detail.
    return (FragmentWallpaperDetailBinding)bind(component, view, R.layout.fragment_wallpaper_detail);
  }
}
