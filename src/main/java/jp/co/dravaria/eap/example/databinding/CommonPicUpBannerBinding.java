/*
 * Abstract binding for R.layout.common_pic_up_banner, which declares no variables and exposes no
 * views as fields. The static inflate overloads and bind create instances with DataBindingUtil's
 * default component.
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

public abstract class CommonPicUpBannerBinding extends ViewDataBinding {
  protected CommonPicUpBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonPicUpBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<CommonPicUpBannerBinding>inflateInternal(inflater, R.layout.common_pic_up_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonPicUpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so parent-dependent layout attributes are not applied.
    return ViewDataBinding.<CommonPicUpBannerBinding>inflateInternal(inflater, R.layout.common_pic_up_banner, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommonPicUpBannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the same layout.
    return (CommonPicUpBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_pic_up_banner);
  }
}
