/*
 * Declares the binding for a walkthrough header built from cell_walkthrough_header. It holds
 * public references to the header's title, a container, an indicator layout, six dot-and-title
 * pairs and four plain views, plus two nullable variables, number and pageTitle. The static
 * inflate and bind methods create or attach an instance using that layout id. The setters are
 * abstract, and the getters return whatever was last stored in the protected fields.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellWalkthroughHeaderBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once, in the constructor, from the references the
   * subclass passes in.
   */
  @NonNull
  public final ImageView accountDescriptionDot;

  @NonNull
  public final CustomFontTextView accountDescriptionTitle;

  @NonNull
  public final ImageView brandSelectDot;

  @NonNull
  public final CustomFontTextView brandSelectTitle;

  @NonNull
  public final ImageView completeDot;

  @NonNull
  public final CustomFontTextView completeTitle;

  /**
   * container and indicatorLayout are typed as ConstraintLayout, so the casts that supply them
   * must match that layout type.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final ImageView notificationDot;

  @NonNull
  public final CustomFontTextView notificationTitle;

  @NonNull
  public final ImageView termsDot;

  @NonNull
  public final CustomFontTextView termsTitle;

  @NonNull
  public final CustomFontTextView title;

  /**
   * view10, view13, view14 and view17 are plain View references with no narrower type.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view17;

  @NonNull
  public final ImageView welcomeDot;

  @NonNull
  public final CustomFontTextView welcomeTitle;

  /**
   * A boxed Integer, so null is a valid state that is distinct from zero.
   */
  @Bindable
  protected Integer mNumber;

  /**
   * Also nullable. getPageTitle returns null until a value is stored.
   */
  @Bindable
  protected String mPageTitle;

  protected CellWalkthroughHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountDescriptionDot, CustomFontTextView accountDescriptionTitle,
      ImageView brandSelectDot, CustomFontTextView brandSelectTitle, ImageView completeDot,
      CustomFontTextView completeTitle, ConstraintLayout container,
      ConstraintLayout indicatorLayout, ImageView notificationDot,
      CustomFontTextView notificationTitle, ImageView termsDot, CustomFontTextView termsTitle,
      CustomFontTextView title, View view10, View view13, View view14, View view17,
      ImageView welcomeDot, CustomFontTextView welcomeTitle) {
    // _localFieldCount is forwarded to the base class, which uses it to size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDescriptionDot = accountDescriptionDot;
    this.accountDescriptionTitle = accountDescriptionTitle;
    this.brandSelectDot = brandSelectDot;
    this.brandSelectTitle = brandSelectTitle;
    this.completeDot = completeDot;
    this.completeTitle = completeTitle;
    this.container = container;
    this.indicatorLayout = indicatorLayout;
    this.notificationDot = notificationDot;
    this.notificationTitle = notificationTitle;
    this.termsDot = termsDot;
    this.termsTitle = termsTitle;
    this.title = title;
    this.view10 = view10;
    this.view13 = view13;
    this.view14 = view14;
    this.view17 = view17;
    this.welcomeDot = welcomeDot;
    this.welcomeTitle = welcomeTitle;
  }

  /**
   * Abstract, so what a new number changes in the views depends on the subclass.
   */
  public abstract void setNumber(@Nullable Integer number);

  @Nullable
  public Integer getNumber() {
    // Returns the stored field directly, with no default substituted for null.
    return mNumber;
  }

  public abstract void setPageTitle(@Nullable String pageTitle);

  @Nullable
  public String getPageTitle() {
    return mPageTitle;
  }

  @NonNull
  public static CellWalkthroughHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root only lends layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWalkthroughHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. The three-argument form above calls it with the default component.
    return ViewDataBinding.<CellWalkthroughHeaderBinding>inflateInternal(inflater, R.layout.cell_walkthrough_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellWalkthroughHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWalkthroughHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<CellWalkthroughHeaderBinding>inflateInternal(inflater, R.layout.cell_walkthrough_header, null, false, component);
  }

  @NonNull
  public static CellWalkthroughHeaderBinding bind(@NonNull View view) {
    // Resolves through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWalkthroughHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cell_walkthrough_header.
    return (CellWalkthroughHeaderBinding)bind(component, view, R.layout.cell_walkthrough_header);
  }
}
