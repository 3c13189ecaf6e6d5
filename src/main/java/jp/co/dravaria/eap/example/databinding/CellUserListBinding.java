/*
 * Exposes the views of the cell_user_list layout as final fields: a plain View named border, four
 * CustomFontTextViews and two ImageViews. It also carries one bindable UserInfoModel. setUserInfo
 * is left to the concrete binding, and getUserInfo returns the protected field, which is null
 * until a model is stored. Every static inflate or bind overload ends in ViewDataBinding with
 * R.layout.cell_user_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.UserInfoModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellUserListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View border;

  @NonNull
  public final CustomFontTextView brand;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomFontTextView text2;

  @NonNull
  public final CustomFontTextView userFollow;

  @NonNull
  public final ImageView userIcon;

  @Bindable
  protected UserInfoModel mUserInfo;

  /**
   * The seven view references are assigned once here, in the order the subclass passes them, so
   * the argument order must match the field meanings.
   */
  protected CellUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, CustomFontTextView brand, CustomFontTextView description, ImageView iconImage,
      CustomFontTextView text2, CustomFontTextView userFollow, ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.brand = brand;
    this.description = description;
    this.iconImage = iconImage;
    this.text2 = text2;
    this.userFollow = userFollow;
    this.userIcon = userIcon;
  }

  /**
   * The concrete binding decides how the model is stored and whether a rebind is requested.
   */
  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static CellUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false lets root supply only layout parameters.
    return ViewDataBinding.<CellUserListBinding>inflateInternal(inflater, R.layout.cell_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view gets no parent, and LayoutInflater ignores the layout_ attributes
    // of the layout's root element.
    return ViewDataBinding.<CellUserListBinding>inflateInternal(inflater, R.layout.cell_user_list, null, false, component);
  }

  public static CellUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from cell_user_list instead of inflating a new one.
    return (CellUserListBinding)bind(component, view, R.layout.cell_user_list);
  }
}
