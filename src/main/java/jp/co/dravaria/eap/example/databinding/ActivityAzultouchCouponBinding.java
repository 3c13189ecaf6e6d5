/*
 * Declares the typed binding for the activity_azultouch_coupon layout, holding six views: three
 * images, a button image, a video view and the FrameLayout named as its root. The fields are final
 * and set once by the subclass constructor, whose parameter order callers must match. The static
 * inflate overloads inflate the layout through ViewDataBinding with the default binding component,
 * and bind wraps a view tree already inflated from that layout.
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

public abstract class ActivityAzultouchCouponBinding extends ViewDataBinding {
  /**
   * An ImageView, not a Button, so it exposes no button-specific API.
   */
  @NonNull
  public final android.widget.ImageView button;

  @NonNull
  public final android.widget.ImageView lotteryImage;

  @NonNull
  public final android.widget.VideoView lotteryVideoView;

  @NonNull
  public final android.widget.FrameLayout lotteryVideoViewRoot;

  @NonNull
  public final android.widget.ImageView mainImage;

  @NonNull
  public final android.widget.ImageView titleImage;

  /**
   * Parameters run in name order, not layout order, so a subclass must pass each view in exactly
   * this position.
   */
  protected ActivityAzultouchCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView button,
      android.widget.ImageView lotteryImage,
      android.widget.VideoView lotteryVideoView,
      android.widget.FrameLayout lotteryVideoViewRoot,
      android.widget.ImageView mainImage,
      android.widget.ImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.lotteryImage = lotteryImage;
    this.lotteryVideoView = lotteryVideoView;
    this.lotteryVideoViewRoot = lotteryVideoViewRoot;
    this.mainImage = mainImage;
    this.titleImage = titleImage;
  }

  @NonNull
  public static ActivityAzultouchCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the inflated tree without parent layout params and makes attachToRoot
    // have no effect.
    return ViewDataBinding.<ActivityAzultouchCouponBinding>inflateInternal(inflater, R.layout.activity_azultouch_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAzultouchCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAzultouchCouponBinding>inflateInternal(inflater, R.layout.activity_azultouch_coupon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAzultouchCouponBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_azultouch_coupon.
    return (ActivityAzultouchCouponBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_azultouch_coupon);
  }
}
