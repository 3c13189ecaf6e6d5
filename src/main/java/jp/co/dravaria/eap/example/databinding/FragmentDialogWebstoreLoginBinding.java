/*
 * Holds typed references to the fifteen views of the fragment_dialog_webstore_login layout and one
 * bindable DialogFragment. It also offers static factories that either inflate that layout or bind
 * a view tree that was already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each with
 * the same layout id. The view fields are final and are set once by the constructor. The fragment
 * lives in mFragment, is written by a subclass through setFragment and is read back through
 * getFragment.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentDialogWebstoreLoginBinding extends ViewDataBinding {

  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final FrameLayout checkBase;

  @NonNull
  public final Button checkButton;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout notDspNext;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final CustomFontTextView popupRegistMailHint;

  @NonNull
  public final CustomFontTextView popupRegistMailHintKome;

  @NonNull
  public final CustomFontTextView textMailView;

  @Bindable
  protected DialogFragment mFragment;

  /**
   * Receives the views in the same order as the declared fields and only stores them.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentDialogWebstoreLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, FrameLayout bodyLayout, View bottomLayout,
      FrameLayout checkBase, Button checkButton, ImageView checkImg, ImageView closeBtn,
      ConstraintLayout container, ConstraintLayout dialogLayout, EditText editText,
      LinearLayout notDspNext, ImageView popupImage, CustomFontTextView popupRegistMailHint,
      CustomFontTextView popupRegistMailHintKome, CustomFontTextView textMailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bodyLayout = bodyLayout;
    this.bottomLayout = bottomLayout;
    this.checkBase = checkBase;
    this.checkButton = checkButton;
    this.checkImg = checkImg;
    this.closeBtn = closeBtn;
    this.container = container;
    this.dialogLayout = dialogLayout;
    this.editText = editText;
    this.notDspNext = notDspNext;
    this.popupImage = popupImage;
    this.popupRegistMailHint = popupRegistMailHint;
    this.popupRegistMailHintKome = popupRegistMailHintKome;
    this.textMailView = textMailView;
  }

  /**
   * The subclass must both store the value in mFragment and schedule a rebind, because getFragment
   * only reads the field.
   */
  public abstract void setFragment(@Nullable DialogFragment fragment);

  /**
   * Returns the last value passed to setFragment, or null if it has never been called.
   */
  @Nullable
  public DialogFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentDialogWebstoreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit binding component; the three-argument form
   * delegates here.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogWebstoreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogWebstoreLoginBinding>inflateInternal(inflater, R.layout.fragment_dialog_webstore_login, root, attachToRoot, component);
  }

  /**
   * For callers with no parent: inflates with a null root and without attaching, so the caller
   * must add the root view to a container.
   */
  @NonNull
  public static FragmentDialogWebstoreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogWebstoreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogWebstoreLoginBinding>inflateInternal(inflater, R.layout.fragment_dialog_webstore_login, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this same layout instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentDialogWebstoreLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogWebstoreLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class result is cast to this type, so the view must come from
    // fragment_dialog_webstore_login.
    return (FragmentDialogWebstoreLoginBinding)bind(component, view, R.layout.fragment_dialog_webstore_login);
  }
}
