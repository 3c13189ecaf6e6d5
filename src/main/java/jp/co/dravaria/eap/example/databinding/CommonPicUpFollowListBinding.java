/*
 * Typed binding for the common_pic_up_follow_list layout. Its static factories go through the data
 * binding runtime with this layout id, either inflating new views (optionally into a parent) or
 * binding an existing view tree. The class adds no view fields beyond the root held by
 * ViewDataBinding.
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

public abstract class CommonPicUpFollowListBinding extends ViewDataBinding {
  protected CommonPicUpFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonPicUpFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root at once; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<CommonPicUpFollowListBinding>inflateInternal(inflater, R.layout.common_pic_up_follow_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonPicUpFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CommonPicUpFollowListBinding>inflateInternal(inflater, R.layout.common_pic_up_follow_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommonPicUpFollowListBinding bind(@NonNull View view) {
    return (CommonPicUpFollowListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_pic_up_follow_list);
  }
}
