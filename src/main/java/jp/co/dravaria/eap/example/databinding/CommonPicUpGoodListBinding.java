/*
 * Exposes the four views of the common_pic_up_good_list layout as final fields and offers static
 * factories that create the binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. Each bind overload ends in ViewDataBinding.bind. The shorter overloads only
 * add DataBindingUtil's default component. The concrete subclass passes the looked-up views into
 * the protected constructor, so the fields are filled once and never reassigned.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CommonPicUpGoodListBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView followUserTitle;

  @NonNull
  public final CustomFontTextView nextButton;

  @NonNull
  public final TextView noneList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. Every
   * view argument must already be resolved from the layout, because the final fields cannot be set
   * later.
   */
  protected CommonPicUpGoodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView followUserTitle, CustomFontTextView nextButton, TextView noneList,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followUserTitle = followUserTitle;
    this.nextButton = nextButton;
    this.noneList = noneList;
    this.recyclerView = recyclerView;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated tree to root. With false, root
   * only supplies layout parameters and may be null.
   */
  @NonNull
  public static CommonPicUpGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPicUpGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPicUpGoodListBinding>inflateInternal(inflater, R.layout.common_pic_up_good_list, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload, which passes a null parent and false. The result is
   * therefore detached and gets no parent layout parameters.
   */
  @NonNull
  public static CommonPicUpGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPicUpGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonPicUpGoodListBinding>inflateInternal(inflater, R.layout.common_pic_up_good_list, null, false, component);
  }

  /**
   * Wraps an already inflated view. The layout id is passed on so that bind can return the binding
   * type that matches this layout.
   */
  public static CommonPicUpGoodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonPicUpGoodListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonPicUpGoodListBinding)bind(component, view, R.layout.common_pic_up_good_list);
  }
}
