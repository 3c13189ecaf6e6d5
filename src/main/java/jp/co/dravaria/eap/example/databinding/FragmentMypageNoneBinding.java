/*
 * Gives typed access to five views of the fragment_mypage_none layout and offers the static ways
 * to get that binding. Each inflate overload inflates the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. The overloads
 * without a component first fetch DataBindingUtil's default component, then call the deprecated
 * overload that takes one. The concrete subclass fills the final fields once in its constructor,
 * so they never change for the life of a binding.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentMypageNoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout albumDetails;

  @NonNull
  public final LinearLayout albumInfoContainer;

  @NonNull
  public final CardView fab;

  @NonNull
  public final ImageView file;

  @NonNull
  public final CustomFontTextView myPageUpdateButton;

  /**
   * The view references arrive already located in the inflated tree; _localFieldCount goes to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected FragmentMypageNoneBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout albumDetails,
      @NonNull LinearLayout albumInfoContainer, @NonNull CardView fab, @NonNull ImageView file,
      @NonNull CustomFontTextView myPageUpdateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumDetails = albumDetails;
    this.albumInfoContainer = albumInfoContainer;
    this.fab = fab;
    this.file = file;
    this.myPageUpdateButton = myPageUpdateButton;
  }

  @NonNull
  public static FragmentMypageNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and does not generate layout params
    // for the inflated root.
    return ViewDataBinding.<FragmentMypageNoneBinding>inflateInternal(inflater, R.layout.fragment_mypage_none, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypageNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentMypageNoneBinding>inflateInternal(inflater, R.layout.fragment_mypage_none, null, false, component);
  }

  @NonNull
  public static FragmentMypageNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mypage_none layout, because the lookup is
    // made against that layout id.
    return (FragmentMypageNoneBinding)bind(component, view, R.layout.fragment_mypage_none);
  }
}
