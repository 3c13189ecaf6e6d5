/*
 * Base binding for the fragment_post_input layout: it holds one bindable Boolean, loading, and
 * final references to the layout's views. It also provides static inflate and bind factories keyed
 * on that layout. The subclass finds the views, passes them to the constructor in a fixed order,
 * and implements setLoading to store the value and schedule a rebind; getLoading reads the stored
 * field.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.view.BaroqueEditView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentPostInputBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setLoading; it is null until set, and the subclass binds a null
   * value as false.
   */
  @Bindable
  protected Boolean mLoading;

  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final Button addTagButton;

  @NonNull
  public final Button addWeatherButton;

  @NonNull
  public final BaroqueEditView commentEdit;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomFontTextView imageLabel;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final CustomFontTextView itemLabel;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final FlexboxLayout labelLayout;

  @NonNull
  public final CustomFontTextView messageError;

  @NonNull
  public final ImageView myPageButton;

  @NonNull
  public final Button openLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Button searchHistory;

  @NonNull
  public final Button searchItem;

  @NonNull
  public final Button submit;

  @NonNull
  public final CustomFontTextView tagLabel;

  /**
   * A progress bar that the subclass shows, together with targetImageBackground, only while
   * loading is true.
   */
  @NonNull
  public final ProgressBar targetImage;

  /**
   * A plain View whose visibility follows loading exactly as targetImage's does.
   */
  @NonNull
  public final View targetImageBackground;

  @NonNull
  public final CustomFontTextView templateMessage;

  @NonNull
  public final CustomFontTextView weatherLabel;

  @NonNull
  public final FlexboxLayout weatherLayout;

  /**
   * Parameter order must match the argument order of the subclass call; each view is stored as
   * given, with no lookup here.
   */
  protected FragmentPostInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImageButton, Button addTagButton, Button addWeatherButton,
      BaroqueEditView commentEdit, ConstraintLayout constraintLayout, CustomFontTextView imageLabel,
      LinearLayout imageLayout, CustomFontTextView itemLabel, LinearLayout itemLayout,
      FlexboxLayout labelLayout, CustomFontTextView messageError, ImageView myPageButton,
      Button openLabel, ConstraintLayout rootLayout, ScrollView scrollView2, Button searchHistory,
      Button searchItem, Button submit, CustomFontTextView tagLabel, ProgressBar targetImage,
      View targetImageBackground, CustomFontTextView templateMessage,
      CustomFontTextView weatherLabel, FlexboxLayout weatherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageButton = addImageButton;
    this.addTagButton = addTagButton;
    this.addWeatherButton = addWeatherButton;
    this.commentEdit = commentEdit;
    this.constraintLayout = constraintLayout;
    this.imageLabel = imageLabel;
    this.imageLayout = imageLayout;
    this.itemLabel = itemLabel;
    this.itemLayout = itemLayout;
    this.labelLayout = labelLayout;
    this.messageError = messageError;
    this.myPageButton = myPageButton;
    this.openLabel = openLabel;
    this.rootLayout = rootLayout;
    this.scrollView2 = scrollView2;
    this.searchHistory = searchHistory;
    this.searchItem = searchItem;
    this.submit = submit;
    this.tagLabel = tagLabel;
    this.targetImage = targetImage;
    this.targetImageBackground = targetImageBackground;
    this.templateMessage = templateMessage;
    this.weatherLabel = weatherLabel;
    this.weatherLayout = weatherLayout;
  }

  /**
   * Implementations store the value in mLoading and request a rebind, so the loading views update
   * on the next pass.
   */
  public abstract void setLoading(@Nullable Boolean Loading);

  /**
   * Returns the stored object, so null stays null here even though binding treats it as false.
   */
  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Uses the default component and attaches the inflated root to the given parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentPostInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostInputBinding>inflateInternal(inflater, R.layout.fragment_post_input, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters from a container are not applied
   * and the caller must attach the root.
   */
  @NonNull
  public static FragmentPostInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostInputBinding>inflateInternal(inflater, R.layout.fragment_post_input, null, false, component);
  }

  public static FragmentPostInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_post_input layout; the result is cast to this type.
   */
  @Deprecated
  public static FragmentPostInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostInputBinding)bind(component, view, R.layout.fragment_post_input);
  }
}
