/*
 * Declares typed view references and the brandcard view-model slot for the fragment_card_detail
 * layout. Static factories build an instance either by inflating that layout or by attaching to a
 * view that already has it. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_card_detail.
 * FragmentCardDetailBindingImpl fills the final view fields through the protected constructor and
 * implements setBrandcard, which writes mBrandcard; getBrandcard only reads it back.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.ui.common.MileView;
import jp.co.dravaria.eap.example.account.ui.detail.BrandCardDetailViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout brandcardArea1;

  @NonNull
  public final LinearLayout brandcardArea2;

  @NonNull
  public final CustomFontTextView brandcardBenefit;

  @NonNull
  public final ImageView brandcardDetailClose;

  @NonNull
  public final ScrollView brandcardDetailContents;

  @NonNull
  public final CustomFontTextView brandcardDetailShowWebview;

  @NonNull
  public final ImageView brandcardImage;

  @NonNull
  public final RelativeLayout brandcardImageArea;

  @NonNull
  public final ImageView brandcardLockIcon;

  @NonNull
  public final CustomFontTextView brandcardName;

  /**
   * Typed as the project's MileView rather than a text view; the subclass receives it from an
   * id-only slot and writes nothing to it.
   */
  @NonNull
  public final MileView brandcardPoint;

  @NonNull
  public final CustomFontTextView brandcardPointUnit;

  @NonNull
  public final CustomFontTextView brandcardRankText;

  @NonNull
  public final CustomFontTextView brandcardRequiredPoint;

  /**
   * This LinearLayout holds the included snackbar layout, whose own binding the subclass keeps and
   * runs alongside this one.
   */
  @NonNull
  public final LinearLayout brandcardSnackbarRegistration;

  @NonNull
  public final RelativeLayout cardDetailContents;

  @NonNull
  public final View divider;

  @Bindable
  protected BrandCardDetailViewModel mBrandcard;

  /**
   * _localFieldCount is the number of observables the subclass watches, and it passes 0. The
   * subclass must pass the views in exactly this parameter order.
   */
  protected FragmentCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout brandcardArea1, LinearLayout brandcardArea2, CustomFontTextView brandcardBenefit,
      ImageView brandcardDetailClose, ScrollView brandcardDetailContents,
      CustomFontTextView brandcardDetailShowWebview, ImageView brandcardImage,
      RelativeLayout brandcardImageArea, ImageView brandcardLockIcon,
      CustomFontTextView brandcardName, MileView brandcardPoint,
      CustomFontTextView brandcardPointUnit, CustomFontTextView brandcardRankText,
      CustomFontTextView brandcardRequiredPoint, LinearLayout brandcardSnackbarRegistration,
      RelativeLayout cardDetailContents, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandcardArea1 = brandcardArea1;
    this.brandcardArea2 = brandcardArea2;
    this.brandcardBenefit = brandcardBenefit;
    this.brandcardDetailClose = brandcardDetailClose;
    this.brandcardDetailContents = brandcardDetailContents;
    this.brandcardDetailShowWebview = brandcardDetailShowWebview;
    this.brandcardImage = brandcardImage;
    this.brandcardImageArea = brandcardImageArea;
    this.brandcardLockIcon = brandcardLockIcon;
    this.brandcardName = brandcardName;
    this.brandcardPoint = brandcardPoint;
    this.brandcardPointUnit = brandcardPointUnit;
    this.brandcardRankText = brandcardRankText;
    this.brandcardRequiredPoint = brandcardRequiredPoint;
    this.brandcardSnackbarRegistration = brandcardSnackbarRegistration;
    this.cardDetailContents = cardDetailContents;
    this.divider = divider;
  }

  /**
   * The implementation stores the model in mBrandcard, marks it dirty and schedules a rebind, so
   * the views update on the next frame and not during this call.
   */
  public abstract void setBrandcard(@Nullable BrandCardDetailViewModel brandcard);

  @Nullable
  public BrandCardDetailViewModel getBrandcard() {
    return mBrandcard;
  }

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it goes to inflateInternal with the detail layout id.
    return ViewDataBinding.<FragmentCardDetailBinding>inflateInternal(inflater, R.layout.fragment_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailBinding>inflateInternal(inflater, R.layout.fragment_card_detail, null, false, component);
  }

  @NonNull
  public static FragmentCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_card_detail layout, whose binding
    // is this type.
    return (FragmentCardDetailBinding)bind(component, view, R.layout.fragment_card_detail);
  }
}
