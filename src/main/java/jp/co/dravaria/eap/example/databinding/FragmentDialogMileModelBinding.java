/*
 * Declares the views of the fragment_dialog_mile_model layout inside a ConstraintLayout: a title
 * and a text view, a rounded image, detail and close buttons, a border view, a container and a
 * scrollable native layout. It also provides the static methods that inflate that layout or bind
 * an already inflated view to it. There is no data variable, so callers read and set these views
 * directly. Every inflate and bind overload reaches the library call for
 * R.layout.fragment_dialog_mile_model, and those without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.prisatia.core.toolkit.view.RoundImageView;

public abstract class FragmentDialogMileModelBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final RoundImageView image;

  /**
   * Here nativeLayout is a NestedScrollView, while the field of the same name in
   * FragmentContentDetailBinding is a LinearLayout.
   */
  @NonNull
  public final NestedScrollView nativeLayout;

  @NonNull
  public final CustomFontTextView textTextView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Stores views that a concrete subclass has already located. _localFieldCount is passed on to
   * ViewDataBinding as the number of observed fields.
   */
  protected FragmentDialogMileModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, Button closeBtn, LinearLayout container, Button detailBtn,
      ConstraintLayout dialogLayout, RoundImageView image, NestedScrollView nativeLayout,
      CustomFontTextView textTextView, CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.closeBtn = closeBtn;
    this.container = container;
    this.detailBtn = detailBtn;
    this.dialogLayout = dialogLayout;
    this.image = image;
    this.nativeLayout = nativeLayout;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentDialogMileModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogMileModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDialogMileModelBinding)ViewDataBinding.<FragmentDialogMileModelBinding>inflateInternal(inflater, R.layout.fragment_dialog_mile_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogMileModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogMileModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the dialog view comes back detached and without parent
    // layout parameters.
    return (FragmentDialogMileModelBinding)ViewDataBinding.<FragmentDialogMileModelBinding>inflateInternal(inflater, R.layout.fragment_dialog_mile_model, null, false, component);
  }

  public static FragmentDialogMileModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogMileModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_dialog_mile_model rather than inflating a new
    // one.
    return (FragmentDialogMileModelBinding)bind(component, view, R.layout.fragment_dialog_mile_model);
  }
}
