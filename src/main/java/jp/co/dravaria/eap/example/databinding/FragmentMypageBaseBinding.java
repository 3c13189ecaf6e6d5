/*
 * Holds typed references to the views of the fragment_mypage_base layout and the userInfo
 * variable, and offers static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mypage_base. The two nested
 * layouts are exposed as their own binding objects, not as plain views. setUserInfo is left
 * abstract, and getUserInfo returns whatever mUserInfo holds.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.UserInfoModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentMypageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final CustomFontTextView closeText;

  /**
   * This is the binding of a nested layout, not a view, so its root view is reached through
   * getRoot().
   */
  @NonNull
  public final FragmentMypageBinding fragmentMyPage;

  @NonNull
  public final LinearLayout fragmentMyPageBase;

  @NonNull
  public final FragmentMypageNoneBinding fragmentMyPageNone;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView postRecyclerView;

  @Bindable
  protected UserInfoModel mUserInfo;

  /**
   * The views arrive already resolved and cast by the subclass. _localFieldCount goes to the base
   * class; the subclass shown passes 2, one for each nested binding.
   */
  protected FragmentMypageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, CustomFontTextView closeText, FragmentMypageBinding fragmentMyPage,
      LinearLayout fragmentMyPageBase, FragmentMypageNoneBinding fragmentMyPageNone,
      NestedScrollView nestedScrollView, RecyclerView postRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.closeText = closeText;
    this.fragmentMyPage = fragmentMyPage;
    this.fragmentMyPageBase = fragmentMyPageBase;
    this.fragmentMyPageNone = fragmentMyPageNone;
    this.nestedScrollView = nestedScrollView;
    this.postRecyclerView = postRecyclerView;
  }

  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static FragmentMypageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMypageBaseBinding>inflateInternal(inflater, R.layout.fragment_mypage_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypageBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentMypageBaseBinding>inflateInternal(inflater, R.layout.fragment_mypage_base, null, false, component);
  }

  @NonNull
  public static FragmentMypageBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_mypage_base layout.
    return (FragmentMypageBaseBinding) bind(component, view, R.layout.fragment_mypage_base);
  }
}
