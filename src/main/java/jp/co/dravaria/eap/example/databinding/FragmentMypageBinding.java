/*
 * Holds typed references to the views of the fragment_mypage layout and the userInfo variable, and
 * offers static factories that inflate or bind that layout by R.layout.fragment_mypage. The
 * factories without a component use DataBindingUtil's default component and delegate to the
 * overloads that take one. All view fields are final and set once in the constructor. setUserInfo
 * is left abstract, and getUserInfo returns mUserInfo as last stored.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.UserInfoModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentMypageBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView albumArtist;

  @NonNull
  public final ConstraintLayout albumDetails;

  @NonNull
  public final LinearLayout albumInfoContainer;

  @NonNull
  public final CustomFontTextView albumTitle;

  /**
   * closeBtn is a text view whose visibility the concrete binding drives from userInfo's
   * closeState.
   */
  @NonNull
  public final CustomFontTextView closeBtn;

  /**
   * A CardView field; the concrete binding looks it up by id and never writes to it.
   */
  @NonNull
  public final CardView fab;

  @NonNull
  public final ImageView file;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final CustomFontTextView label1;

  @NonNull
  public final CustomFontTextView label2;

  @NonNull
  public final CustomFontTextView label3;

  @NonNull
  public final ImageView labelImage1;

  @NonNull
  public final ImageView labelImage2;

  @NonNull
  public final ImageView labelImage3;

  @NonNull
  public final LinearLayout labelText;

  /**
   * The concrete binding shows this view only when userInfo reports myself as true.
   */
  @NonNull
  public final CustomFontTextView myPageUpdateButton;

  @NonNull
  public final CustomFontTextView note;

  @NonNull
  public final CustomFontTextView snslabel1;

  @NonNull
  public final CustomFontTextView snslabel2;

  @NonNull
  public final CustomFontTextView snslabel3;

  @NonNull
  public final CustomFontTextView snslabel4;

  /**
   * These four are plain TextView fields. The concrete binding writes the model's count strings
   * into them.
   */
  @NonNull
  public final TextView snslabelImage1;

  @NonNull
  public final TextView snslabelImage2;

  @NonNull
  public final TextView snslabelImage3;

  @NonNull
  public final TextView snslabelImage4;

  /**
   * The concrete binding sets this view's text, background, text colour and visibility from
   * userInfo.
   */
  @NonNull
  public final CustomFontTextView userFollow;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view5;

  /**
   * Stays null until setUserInfo is called. The enclosing base-layout binding passes its own
   * userInfo in here.
   */
  @Bindable
  protected UserInfoModel mUserInfo;

  /**
   * The order of parameters must match the order of casts in the subclass's constructor. Many
   * parameters share a type, so swapping two of them would compile yet wire the wrong views.
   */
  protected FragmentMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView albumArtist, ConstraintLayout albumDetails,
      LinearLayout albumInfoContainer, CustomFontTextView albumTitle, CustomFontTextView closeBtn,
      CardView fab, ImageView file, ImageView iconImage, ImageView imageView6,
      CustomFontTextView label1, CustomFontTextView label2, CustomFontTextView label3,
      ImageView labelImage1, ImageView labelImage2, ImageView labelImage3, LinearLayout labelText,
      CustomFontTextView myPageUpdateButton, CustomFontTextView note, CustomFontTextView snslabel1,
      CustomFontTextView snslabel2, CustomFontTextView snslabel3, CustomFontTextView snslabel4,
      TextView snslabelImage1, TextView snslabelImage2, TextView snslabelImage3,
      TextView snslabelImage4, CustomFontTextView userFollow, View view5) {
    // _localFieldCount goes to the base class; the subclass shown passes 0, since it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArtist = albumArtist;
    this.albumDetails = albumDetails;
    this.albumInfoContainer = albumInfoContainer;
    this.albumTitle = albumTitle;
    this.closeBtn = closeBtn;
    this.fab = fab;
    this.file = file;
    this.iconImage = iconImage;
    this.imageView6 = imageView6;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.labelImage1 = labelImage1;
    this.labelImage2 = labelImage2;
    this.labelImage3 = labelImage3;
    this.labelText = labelText;
    this.myPageUpdateButton = myPageUpdateButton;
    this.note = note;
    this.snslabel1 = snslabel1;
    this.snslabel2 = snslabel2;
    this.snslabel3 = snslabel3;
    this.snslabel4 = snslabel4;
    this.snslabelImage1 = snslabelImage1;
    this.snslabelImage2 = snslabelImage2;
    this.snslabelImage3 = snslabelImage3;
    this.snslabelImage4 = snslabelImage4;
    this.userFollow = userFollow;
    this.view5 = view5;
  }

  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mypage under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMypageBinding>inflateInternal(inflater, R.layout.fragment_mypage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentMypageBinding>inflateInternal(inflater, R.layout.fragment_mypage, null, false, component);
  }

  @NonNull
  public static FragmentMypageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_mypage layout.
    return (FragmentMypageBinding) bind(component, view, R.layout.fragment_mypage);
  }
}
