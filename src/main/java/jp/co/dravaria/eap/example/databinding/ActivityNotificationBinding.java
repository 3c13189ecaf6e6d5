/*
 * Typed handle for the notification layout, exposing a container FrameLayout, an AppBarLayout held
 * in the mpticeAppBar field, and a toolbar. inflate builds the tree from activity_notification and
 * bind wraps an existing one. Both go through the library with the default binding component, and
 * the concrete subclass supplies the three views to the constructor.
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

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout mpticeAppBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Fields are final and set only here. The subclass passes container from slot 3, mpticeAppBar
   * from slot 1 and toolbar from slot 2.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      com.google.android.material.appbar.AppBarLayout mpticeAppBar,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mpticeAppBar = mpticeAppBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    // The cast is unchecked here, so the view must belong to a tree inflated from
    // activity_notification.
    return (ActivityNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification);
  }
}
