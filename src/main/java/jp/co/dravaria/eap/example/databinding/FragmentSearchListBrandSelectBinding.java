/*
 * Exposes the views of the fragment_search_list_brand_select layout as typed fields and holds the
 * userInfo variable of type UserInfoModel. It also offers static factories that inflate the layout
 * or attach to an existing view. The setter is abstract, so the subclass decides how a new value
 * is handled, while the getter here reads the protected field that the subclass writes. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on, and every path ends in a
 * library call keyed by the layout id.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.UserInfoModel;

public abstract class FragmentSearchListBrandSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button brand;

  @NonNull
  public final Button cameraCaptureButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View info;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ProgressBar targetImage;

  @NonNull
  public final View targetImageBackground;

  @Bindable
  protected UserInfoModel mUserInfo;

  /**
   * The subclass passes in views it has already cast. container is the layout's root
   * ConstraintLayout, taken from mapping slot 0.
   */
  protected FragmentSearchListBrandSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button brand, Button cameraCaptureButton, ConstraintLayout container,
      View info, ImageView selectImage, ProgressBar targetImage, View targetImageBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.cameraCaptureButton = cameraCaptureButton;
    this.container = container;
    this.info = info;
    this.selectImage = selectImage;
    this.targetImage = targetImage;
    this.targetImageBackground = targetImageBackground;
  }

  /**
   * The subclass stores the value in mUserInfo, which is what getUserInfo returns.
   */
  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    // Returns null until setUserInfo has been called with a value.
    return mUserInfo;
  }

  @NonNull
  public static FragmentSearchListBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_list_brand_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchListBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal types the result, so no cast is needed here.
    return ViewDataBinding.<FragmentSearchListBrandSelectBinding>inflateInternal(inflater, R.layout.fragment_search_list_brand_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchListBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_list_brand_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchListBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentSearchListBrandSelectBinding>inflateInternal(inflater, R.layout.fragment_search_list_brand_select, null, false, component);
  }

  public static FragmentSearchListBrandSelectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSearchListBrandSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding for the layout id, so the cast narrows
    // it.
    return (FragmentSearchListBrandSelectBinding)bind(component, view, R.layout.fragment_search_list_brand_select);
  }
}
