/*
 * Typed handle for the link-detail layout, holding an app bar, a cover image, a toolbar and two
 * FrameLayouts, main and container, as public final fields. Instances come from inflate, which
 * builds the tree from activity_link_detail, or from bind, which wraps an existing tree. Both use
 * the default binding component and receive the views from the concrete subclass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class ActivityLinkDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.FrameLayout main;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters follow field-name order, so the subclass must pass appBar, container, coverImage,
   * main and toolbar in that sequence. main and container share a type, so swapping them would
   * still compile.
   */
  protected ActivityLinkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.FrameLayout container,
      android.widget.ImageView coverImage,
      android.widget.FrameLayout main,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.coverImage = coverImage;
    this.main = main;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLinkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLinkDetailBinding>inflateInternal(inflater, R.layout.activity_link_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLinkDetailBinding>inflateInternal(inflater, R.layout.activity_link_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLinkDetailBinding bind(@NonNull View view) {
    return (ActivityLinkDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_link_detail);
  }
}
