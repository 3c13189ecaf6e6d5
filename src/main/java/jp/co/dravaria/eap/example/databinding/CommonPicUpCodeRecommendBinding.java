/*
 * Typed binding for the common_pic_up_code_recommend layout. Inflate creates the views and bind
 * wraps views already inflated; both pass the layout id and default component to the data binding
 * runtime, which chooses the concrete subclass. No view fields are declared, so only the root is
 * reachable, through getRoot().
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

public abstract class CommonPicUpCodeRecommendBinding extends ViewDataBinding {
  protected CommonPicUpCodeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonPicUpCodeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CommonPicUpCodeRecommendBinding>inflateInternal(inflater, R.layout.common_pic_up_code_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonPicUpCodeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent until the caller adds
    // it.
    return ViewDataBinding.<CommonPicUpCodeRecommendBinding>inflateInternal(inflater, R.layout.common_pic_up_code_recommend, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommonPicUpCodeRecommendBinding bind(@NonNull View view) {
    return (CommonPicUpCodeRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_pic_up_code_recommend);
  }
}
