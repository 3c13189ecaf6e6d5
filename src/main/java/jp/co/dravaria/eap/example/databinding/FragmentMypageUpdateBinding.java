/*
 * Exposes the views of the fragment_mypage_update layout and four bindable values: a
 * UserInfoModel, two image files and a loading flag. Getters return the stored values directly,
 * while each setter is abstract, so the concrete binding stores the value and requests any
 * rebinding it needs. The view fields are final and set once by the constructor from views located
 * in the inflated tree. The component-free factories fetch DataBindingUtil's default component and
 * delegate to deprecated overloads that call inflateInternal or bind with
 * R.layout.fragment_mypage_update.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.UserInfoModel;
import jp.co.dravaria.eap.example.app.ui.view.BaroqueEditView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentMypageUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout albumDetails;

  @NonNull
  public final LinearLayout albumInfoContainer;

  /**
   * border is a plain View, so only the View API is available on it.
   */
  @NonNull
  public final View border;

  /**
   * brands is a Button and brandsValue a separate CustomFontTextView; the same
   * Button-plus-text-view split holds for heights, occupations and publicStatus.
   */
  @NonNull
  public final Button brands;

  @NonNull
  public final CustomFontTextView brandsValue;

  /**
   * cardView is typed as a FrameLayout, not a CardView, so only FrameLayout methods can be called
   * on it.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final Button complete;

  @NonNull
  public final Button heights;

  @NonNull
  public final CustomFontTextView heightsValue;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconImageDelete;

  /**
   * id, name and note share the BaroqueEditView type, and each has its own CustomFontTextView
   * field with an Error suffix.
   */
  @NonNull
  public final BaroqueEditView id;

  @NonNull
  public final CustomFontTextView idError;

  /**
   * list is a NestedScrollView, so code that scrolls the form works through this field.
   */
  @NonNull
  public final NestedScrollView list;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView mainImageDelete;

  @NonNull
  public final ImageView mainImageIcon;

  @NonNull
  public final BaroqueEditView name;

  @NonNull
  public final CustomFontTextView nameError;

  @NonNull
  public final ImageView noneIconImage;

  @NonNull
  public final BaroqueEditView note;

  @NonNull
  public final CustomFontTextView noteError;

  @NonNull
  public final CustomFontTextView occupationValue;

  @NonNull
  public final Button occupations;

  @NonNull
  public final Button publicStatus;

  @NonNull
  public final CustomFontTextView publicStatusValue;

  @NonNull
  public final CustomFontTextView snslabel;

  @NonNull
  public final CustomFontTextView snslabel1;

  @NonNull
  public final CustomFontTextView snslabel5;

  @NonNull
  public final CustomFontTextView snslabel6;

  /**
   * Despite its name, targetImage holds a ProgressBar, not an ImageView, so image methods cannot
   * be called on it.
   */
  @NonNull
  public final ProgressBar targetImage;

  /**
   * targetImageBackground is a plain View, separate from the ProgressBar above.
   */
  @NonNull
  public final View targetImageBackground;

  /**
   * Null until setUserInfo is called on the concrete binding.
   */
  @Bindable
  @Nullable
  protected UserInfoModel mUserInfo;

  /**
   * A java.io.File reference; null until setMainImageFile is called.
   */
  @Bindable
  @Nullable
  protected File mMainImageFile;

  /**
   * Held apart from mMainImageFile, so the two images are set and cleared independently; null
   * until setIconImageFile is called.
   */
  @Bindable
  @Nullable
  protected File mIconImageFile;

  /**
   * A boxed Boolean, so it has three states (null, true, false); unboxing getLoading() into a
   * boolean throws NullPointerException while it is still null.
   */
  @Bindable
  @Nullable
  protected Boolean mLoading;

  /**
   * Views are matched to fields by position, so swapping two arguments of the same type, such as
   * two ImageView parameters, still compiles but assigns the wrong views.
   */
  protected FragmentMypageUpdateBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout albumDetails,
      @NonNull LinearLayout albumInfoContainer, @NonNull View border, @NonNull Button brands,
      @NonNull CustomFontTextView brandsValue, @NonNull FrameLayout cardView,
      @NonNull Button complete, @NonNull Button heights, @NonNull CustomFontTextView heightsValue,
      @NonNull ImageView iconImage, @NonNull ImageView iconImageDelete, @NonNull BaroqueEditView id,
      @NonNull CustomFontTextView idError, @NonNull NestedScrollView list,
      @NonNull ImageView mainImage, @NonNull ImageView mainImageDelete,
      @NonNull ImageView mainImageIcon, @NonNull BaroqueEditView name,
      @NonNull CustomFontTextView nameError, @NonNull ImageView noneIconImage,
      @NonNull BaroqueEditView note, @NonNull CustomFontTextView noteError,
      @NonNull CustomFontTextView occupationValue, @NonNull Button occupations,
      @NonNull Button publicStatus, @NonNull CustomFontTextView publicStatusValue,
      @NonNull CustomFontTextView snslabel, @NonNull CustomFontTextView snslabel1,
      @NonNull CustomFontTextView snslabel5, @NonNull CustomFontTextView snslabel6,
      @NonNull ProgressBar targetImage, @NonNull View targetImageBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumDetails = albumDetails;
    this.albumInfoContainer = albumInfoContainer;
    this.border = border;
    this.brands = brands;
    this.brandsValue = brandsValue;
    this.cardView = cardView;
    this.complete = complete;
    this.heights = heights;
    this.heightsValue = heightsValue;
    this.iconImage = iconImage;
    this.iconImageDelete = iconImageDelete;
    this.id = id;
    this.idError = idError;
    this.list = list;
    this.mainImage = mainImage;
    this.mainImageDelete = mainImageDelete;
    this.mainImageIcon = mainImageIcon;
    this.name = name;
    this.nameError = nameError;
    this.noneIconImage = noneIconImage;
    this.note = note;
    this.noteError = noteError;
    this.occupationValue = occupationValue;
    this.occupations = occupations;
    this.publicStatus = publicStatus;
    this.publicStatusValue = publicStatusValue;
    this.snslabel = snslabel;
    this.snslabel1 = snslabel1;
    this.snslabel5 = snslabel5;
    this.snslabel6 = snslabel6;
    this.targetImage = targetImage;
    this.targetImageBackground = targetImageBackground;
  }

  @Nullable
  public UserInfoModel getUserInfo() {
    // Returns the stored reference, or null when setUserInfo has not been called.
    return mUserInfo;
  }

  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public File getMainImageFile() {
    return mMainImageFile;
  }

  public abstract void setMainImageFile(@Nullable File mainImageFile);

  @Nullable
  public File getIconImageFile() {
    return mIconImageFile;
  }

  public abstract void setIconImageFile(@Nullable File iconImageFile);

  @Nullable
  public Boolean getLoading() {
    // Returns null until setLoading has been called.
    return mLoading;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @NonNull
  public static FragmentMypageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the inflated root gets no parent layout
    // params.
    return ViewDataBinding.<FragmentMypageUpdateBinding>inflateInternal(inflater, R.layout.fragment_mypage_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false are passed, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentMypageUpdateBinding>inflateInternal(inflater, R.layout.fragment_mypage_update, null, false, component);
  }

  @NonNull
  public static FragmentMypageUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mypage_update layout, because the lookup
    // is made against that layout id.
    return (FragmentMypageUpdateBinding)bind(component, view, R.layout.fragment_mypage_update);
  }
}
