/*
 * Exposes the views of the social-link layout as typed, non-null fields and holds a nullable
 * BrandViewModel as its one bindable variable. Callers get an instance through the static inflate
 * or bind factories, which hand the layout resource and a binding component to ViewDataBinding.
 * The concrete subclass decides which view fills each field and implements setBrand, while
 * getBrand here only returns the stored model.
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
import jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class LayoutSocialLinkBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView infoSettings;

  @NonNull
  public final ImageView snsIcon1;

  @NonNull
  public final ImageView snsIcon2;

  @NonNull
  public final ImageView snsIcon3;

  @NonNull
  public final ImageView snsIcon4;

  @NonNull
  public final ImageView snsIcon5;

  @NonNull
  public final ImageView snsIcon6;

  @NonNull
  public final ImageView snsIcon7;

  @Bindable
  protected BrandViewModel mBrand;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields watched, which the subclass passes as zero.
   */
  protected LayoutSocialLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView infoSettings, ImageView snsIcon1, ImageView snsIcon2,
      ImageView snsIcon3, ImageView snsIcon4, ImageView snsIcon5, ImageView snsIcon6,
      ImageView snsIcon7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoSettings = infoSettings;
    this.snsIcon1 = snsIcon1;
    this.snsIcon2 = snsIcon2;
    this.snsIcon3 = snsIcon3;
    this.snsIcon4 = snsIcon4;
    this.snsIcon5 = snsIcon5;
    this.snsIcon6 = snsIcon6;
    this.snsIcon7 = snsIcon7;
  }

  public abstract void setBrand(@Nullable BrandViewModel brand);

  @Nullable
  public BrandViewModel getBrand() {
    return mBrand;
  }

  /**
   * With attachToRoot false the parent is used only to build layout params for the root view, and
   * the caller must add the view itself.
   */
  @NonNull
  public static LayoutSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialLinkBinding>inflateInternal(inflater, R.layout.layout_social_link, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialLinkBinding>inflateInternal(inflater, R.layout.layout_social_link, null, false, component);
  }

  /**
   * The view must be the root of the social-link layout; the binding returned for it is cast to
   * this type.
   */
  public static LayoutSocialLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSocialLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSocialLinkBinding)bind(component, view, R.layout.layout_social_link);
  }
}
