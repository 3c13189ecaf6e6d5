/*
 * Holds the views of the common_user layout and the two bindable values, user and list, that a
 * subclass turns into view content. The abstract setters let the concrete binding mark itself
 * dirty and schedule a rebind, while the getters return the stored fields as they are. Static
 * inflate and bind overloads build the binding for this layout through ViewDataBinding, and the
 * short forms add DataBindingUtil's default component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.UserInfoModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CommonUserBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final CustomFontTextView viewUserId;

  /**
   * Backing value for the list variable. Only a subclass setter assigns it, so getList returns
   * null until one is called.
   */
  @Bindable
  protected Boolean mList;

  /**
   * Backing value for the user variable. The concrete binding reads it when rebinding, and it
   * stays null until setUser is called.
   */
  @Bindable
  protected UserInfoModel mUser;

  /**
   * The five views must be resolved from the layout before this call, since their fields are final
   * and are never set elsewhere.
   */
  protected CommonUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, LinearLayout linearLayout6, CustomFontTextView name, ImageView userImage,
      CustomFontTextView viewUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.linearLayout6 = linearLayout6;
    this.name = name;
    this.userImage = userImage;
    this.viewUserId = viewUserId;
  }

  /**
   * Implemented by the concrete binding. Subclasses decide whether a change here causes a rebind.
   */
  public abstract void setList(@Nullable Boolean list);

  @Nullable
  public Boolean getList() {
    return mList;
  }

  /**
   * The concrete binding stores the model, marks it dirty and requests a rebind, so the view texts
   * follow the new user.
   */
  public abstract void setUser(@Nullable UserInfoModel user);

  @Nullable
  public UserInfoModel getUser() {
    return mUser;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static CommonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUserBinding>inflateInternal(inflater, R.layout.common_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached to any view.
   */
  @NonNull
  public static CommonUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonUserBinding>inflateInternal(inflater, R.layout.common_user, null, false, component);
  }

  /**
   * Wraps an existing view. The layout id selects the matching binding type.
   */
  public static CommonUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonUserBinding)bind(component, view, R.layout.common_user);
  }
}
