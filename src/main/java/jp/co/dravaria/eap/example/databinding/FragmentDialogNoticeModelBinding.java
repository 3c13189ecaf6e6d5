/*
 * Declares the typed view fields and the two layout variables, fragment and notice, for the notice
 * dialog, plus static entry points that inflate the layout or wrap a view already inflated from
 * it. All of them resolve to R.layout.fragment_dialog_notice_model. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * Storing notice or fragment is left to the subclass, which decides whether views refresh; the
 * getters read the protected fields as they stand.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.dialog.notice.NoticeViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.prisatia.core.toolkit.view.RoundImageView;

public abstract class FragmentDialogNoticeModelBinding extends ViewDataBinding {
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
  public final FrameLayout dialogLayoutFrame;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final CustomFontTextView textTextDay;

  @NonNull
  public final CustomFontTextView textTextView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Null until a subclass's setFragment stores one; getFragment returns it unchanged.
   */
  @Bindable
  protected DialogFragment mFragment;

  /**
   * Null until setNotice runs; getNotice hands back whatever model was last stored.
   */
  @Bindable
  protected NoticeViewModel mNotice;

  /**
   * Stores each view argument in the final field of the same name; _localFieldCount is passed to
   * the base class as the number of observable objects the subclass can register.
   */
  protected FragmentDialogNoticeModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, Button closeBtn, LinearLayout container, Button detailBtn,
      ConstraintLayout dialogLayout, FrameLayout dialogLayoutFrame, RoundImageView image,
      CustomFontTextView textTextDay, CustomFontTextView textTextView,
      CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.closeBtn = closeBtn;
    this.container = container;
    this.detailBtn = detailBtn;
    this.dialogLayout = dialogLayout;
    this.dialogLayoutFrame = dialogLayoutFrame;
    this.image = image;
    this.textTextDay = textTextDay;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setFragment(@Nullable DialogFragment fragment);

  @Nullable
  public DialogFragment getFragment() {
    return mFragment;
  }

  public abstract void setNotice(@Nullable NoticeViewModel notice);

  @Nullable
  public NoticeViewModel getNotice() {
    return mNotice;
  }

  @NonNull
  public static FragmentDialogNoticeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // parameters, as LayoutInflater.inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogNoticeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogNoticeModelBinding>inflateInternal(inflater, R.layout.fragment_dialog_notice_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogNoticeModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new layout is detached and takes no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogNoticeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogNoticeModelBinding>inflateInternal(inflater, R.layout.fragment_dialog_notice_model, null, false, component);
  }

  @NonNull
  public static FragmentDialogNoticeModelBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from the notice dialog layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogNoticeModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (FragmentDialogNoticeModelBinding)bind(component, view, R.layout.fragment_dialog_notice_model);
  }
}
