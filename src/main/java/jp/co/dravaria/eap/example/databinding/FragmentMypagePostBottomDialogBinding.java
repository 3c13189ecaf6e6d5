/*
 * Holds the views of the fragment_mypage_post_bottom_dialog layout together with one bindable
 * PostModel, and offers the static inflate and bind entry points. brandSelect is itself a binding
 * for an included layout rather than a plain view, so the included layout's own views and
 * variables are reached through it. The article model is read through getArticleModel, while
 * writing it goes through the abstract setArticleModel, so the subclass decides what a change
 * triggers. The component-free factory overloads fetch DataBindingUtil's default component and
 * forward to the deprecated overloads.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.PostModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentMypagePostBottomDialogBinding extends ViewDataBinding {
  /**
   * A binding object, not a view; call its own methods to reach views inside the included cell
   * layout.
   */
  @NonNull
  public final CellArticleItemBinding brandSelect;

  @NonNull
  public final CustomFontTextView customFontNoteView;

  @NonNull
  public final CustomFontTextView itemLabel;

  @NonNull
  public final CustomFontTextView itemLabelAll;

  @NonNull
  public final CustomFontTextView share;

  /**
   * view6 is typed as a plain View, so only the View API is available on it.
   */
  @NonNull
  public final View view6;

  @Bindable
  @Nullable
  protected PostModel mArticleModel;

  protected FragmentMypagePostBottomDialogBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull CellArticleItemBinding brandSelect,
      @NonNull CustomFontTextView customFontNoteView, @NonNull CustomFontTextView itemLabel,
      @NonNull CustomFontTextView itemLabelAll, @NonNull CustomFontTextView share,
      @NonNull View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandSelect = brandSelect;
    this.customFontNoteView = customFontNoteView;
    this.itemLabel = itemLabel;
    this.itemLabelAll = itemLabelAll;
    this.share = share;
    this.view6 = view6;
  }

  @Nullable
  public PostModel getArticleModel() {
    return mArticleModel;
  }

  public abstract void setArticleModel(@Nullable PostModel articleModel);

  @NonNull
  public static FragmentMypagePostBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypagePostBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the inflated root gets no parent layout
    // params.
    return ViewDataBinding.<FragmentMypagePostBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_mypage_post_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypagePostBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypagePostBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false are passed, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentMypagePostBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_mypage_post_bottom_dialog, null, false, component);
  }

  @NonNull
  public static FragmentMypagePostBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypagePostBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_mypage_post_bottom_dialog layout; the cast
    // relies on the library returning this layout's binding.
    return (FragmentMypagePostBottomDialogBinding)bind(component, view, R.layout.fragment_mypage_post_bottom_dialog);
  }
}
