/*
 * Exposes the title, next button and list views of common_pic_up_user_ranking as final fields, and
 * offers static factories that create the binding. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads reach
 * ViewDataBinding.bind. The shorter forms only supply DataBindingUtil's default component. A
 * concrete subclass fills the fields through the protected constructor after looking the views up.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CommonPicUpUserRankingBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView followUserTitle;

  @NonNull
  public final CustomFontTextView nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch. The three views
   * must be resolved before this call, since the final fields cannot be assigned afterwards.
   */
  protected CommonPicUpUserRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView followUserTitle, CustomFontTextView nextButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followUserTitle = followUserTitle;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the inflated layout to root. With false, root only supplies layout
   * parameters, which is the same behaviour as LayoutInflater.
   */
  @NonNull
  public static CommonPicUpUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPicUpUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPicUpUserRankingBinding>inflateInternal(inflater, R.layout.common_pic_up_user_ranking, root, attachToRoot, component);
  }

  /**
   * Passes through the two-argument form, which inflates with a null parent and attachToRoot
   * false. The result is detached.
   */
  @NonNull
  public static CommonPicUpUserRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonPicUpUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonPicUpUserRankingBinding>inflateInternal(inflater, R.layout.common_pic_up_user_ranking, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The layout id lets bind pick the matching binding
   * class.
   */
  public static CommonPicUpUserRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonPicUpUserRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonPicUpUserRankingBinding)bind(component, view, R.layout.common_pic_up_user_ranking);
  }
}
