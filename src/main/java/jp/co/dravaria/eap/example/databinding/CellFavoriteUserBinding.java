/*
 * Declares the view fields and the bindable UserInfoModel for the favorite-user cell layout, plus
 * static factories that inflate R.layout.cell_favorite_user or wrap a view already inflated from
 * it. Subclasses implement setUser and the binding itself, and getUser returns whatever was last
 * stored in mUser.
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

public abstract class CellFavoriteUserBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brandName;

  @NonNull
  public final CustomFontTextView imageLabel;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final ImageView roundedImageView;

  /**
   * Stays null until a subclass's setUser stores a value.
   */
  @Bindable
  protected UserInfoModel mUser;

  /**
   * The subclass passes in the views after mapping the layout; the fields are final, so they refer
   * to the same views for the binding's lifetime.
   */
  protected CellFavoriteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView brandName, CustomFontTextView imageLabel, CustomFontTextView name,
      ImageView roundedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.imageLabel = imageLabel;
    this.name = name;
    this.roundedImageView = roundedImageView;
  }

  public abstract void setUser(@Nullable UserInfoModel user);

  @Nullable
  public UserInfoModel getUser() {
    return mUser;
  }

  @NonNull
  public static CellFavoriteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; when attachToRoot is false, the new view is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFavoriteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a root ends here, and the layout id selects which binding the
    // library creates.
    return ViewDataBinding.<CellFavoriteUserBinding>inflateInternal(inflater, R.layout.cell_favorite_user, root, attachToRoot, component);
  }

  @NonNull
  public static CellFavoriteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFavoriteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // in a hierarchy.
    return ViewDataBinding.<CellFavoriteUserBinding>inflateInternal(inflater, R.layout.cell_favorite_user, null, false, component);
  }

  public static CellFavoriteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFavoriteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.cell_favorite_user without inflating it again.
    return (CellFavoriteUserBinding)bind(component, view, R.layout.cell_favorite_user);
  }
}
