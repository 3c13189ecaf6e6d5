/*
 * Holds references to the five views of the fragment_notice_list layout and provides inflate and
 * bind entry points that all resolve to that layout. The class declares no bindable variable or
 * setter; its state is only the five final view references set in its constructor. The overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated twins.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Switch noticeSwitch;

  @NonNull
  public final LinearLayout noticeSwitchArea;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views must be passed in this parameter order, which a subclass's casts have to follow.
   */
  protected FragmentNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, LinearLayout container, Switch noticeSwitch,
      LinearLayout noticeSwitchArea, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.container = container;
    this.noticeSwitch = noticeSwitch;
    this.noticeSwitchArea = noticeSwitchArea;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag are handed on unchanged to the layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeListBinding>inflateInternal(inflater, R.layout.fragment_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentNoticeListBinding>inflateInternal(inflater, R.layout.fragment_notice_list, null, false, component);
  }

  public static FragmentNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree of this layout and casts the result to this type.
    return (FragmentNoticeListBinding)bind(component, view, R.layout.fragment_notice_list);
  }
}
