/*
 * Abstract binding for the tab_notice layout that exposes the noticeUnreadCount TextView and a
 * bindable String count. The concrete subclass implements setCount to store the text and schedule
 * a rebind that writes it into noticeUnreadCount. getCount returns the stored value, which may be
 * null. The inflate overloads and bind create or wrap views from R.layout.tab_notice.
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

public abstract class TabNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView noticeUnreadCount;

  /**
   * Holds text rather than a number, and it reaches noticeUnreadCount unchanged on the next
   * binding pass.
   */
  @Bindable
  protected String mCount;

  protected TabNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView noticeUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeUnreadCount = noticeUnreadCount;
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @NonNull
  public static TabNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TabNoticeBinding>inflateInternal(inflater, R.layout.tab_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TabNoticeBinding>inflateInternal(inflater, R.layout.tab_notice, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TabNoticeBinding bind(@NonNull View view) {
    return (TabNoticeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tab_notice);
  }
}
