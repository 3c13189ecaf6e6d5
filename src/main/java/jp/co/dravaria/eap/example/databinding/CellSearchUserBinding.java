/*
 * Abstract binding type for the cell_search_user layout. It exposes five views as public final
 * fields and holds a bindable UserInfoDayModel named user, which an implementation sets through
 * setUser. The static inflate and bind methods give the cell_search_user layout id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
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
import jp.co.dravaria.eap.example.contents.model.UserInfoDayModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brandName;

  @NonNull
  public final CustomFontTextView imageLabel;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView ranking;

  @NonNull
  public final ImageView roundedImageView;

  /**
   * Written by the subclass setter and returned as-is by getUser; null until set.
   */
  @Bindable
  protected UserInfoDayModel mUser;

  /**
   * The views come in alphabetical order of field name; a subclass must pass the matching mapped
   * view for each.
   */
  protected CellSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView brandName, CustomFontTextView imageLabel, CustomFontTextView name,
      CustomFontTextView ranking, ImageView roundedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.imageLabel = imageLabel;
    this.name = name;
    this.ranking = ranking;
    this.roundedImageView = roundedImageView;
  }

  /**
   * The implementation decides which of the five views the model feeds.
   */
  public abstract void setUser(@Nullable UserInfoDayModel user);

  @Nullable
  public UserInfoDayModel getUser() {
    return mUser;
  }

  @NonNull
  public static CellSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchUserBinding>inflateInternal(inflater, R.layout.cell_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSearchUserBinding>inflateInternal(inflater, R.layout.cell_search_user, null, false, component);
  }

  public static CellSearchUserBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from cell_search_user.
    return (CellSearchUserBinding)bind(component, view, R.layout.cell_search_user);
  }
}
