/*
 * Gives typed access to the views of the activity_azultouch_start layout: a root FrameLayout and a
 * VideoView, held in final fields that the constructor sets once. A caller gets an instance in one
 * of two ways: inflate the layout with an inflate overload, or attach to a view that is already
 * inflated with bind. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads, and those do the work through ViewDataBinding. A
 * concrete subclass decides which inflated view goes into each field.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class ActivityAzultouchStartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lotteryVideoViewRoot;

  @NonNull
  public final VideoView videoView;

  /**
   * Only a subclass calls this, passing views it has already looked up. _localFieldCount is the
   * number of observable fields the subclass tracks, and the subclass in this package passes 0.
   */
  protected ActivityAzultouchStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lotteryVideoViewRoot, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryVideoViewRoot = lotteryVideoViewRoot;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityAzultouchStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters, and the
    // returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAzultouchStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. inflateInternal inflates the layout by its resource
    // id and returns the binding built for it.
    return ViewDataBinding.<ActivityAzultouchStartBinding>inflateInternal(inflater, R.layout.activity_azultouch_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAzultouchStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAzultouchStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and takes no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityAzultouchStartBinding>inflateInternal(inflater, R.layout.activity_azultouch_start, null, false, component);
  }

  public static ActivityAzultouchStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityAzultouchStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_azultouch_start layout, because
    // this layout id decides which binding class is built for the view.
    return (ActivityAzultouchStartBinding)bind(component, view, R.layout.activity_azultouch_start);
  }
}
