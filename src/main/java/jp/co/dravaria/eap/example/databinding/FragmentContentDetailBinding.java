/*
 * Declares the view handles and the content variable for the fragment_content_detail layout, plus
 * the static entry points that inflate or bind that layout. Each inflate or bind overload ends in
 * the library call that takes R.layout.fragment_content_detail. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). FragmentContentDetailBindingImpl
 * supplies setContent: it stores the view model in mContent and pushes it into these views on the
 * next binding pass.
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

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailViewModel;
import jp.co.dravaria.eap.example.custom.webview.ui.DefaultWebView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameWebView;

  @NonNull
  public final DefaultWebView htmlWebView;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final CustomFontTextView moveName;

  @NonNull
  public final LinearLayout nativeLayout;

  @NonNull
  public final ImageView newsBrandImage;

  @NonNull
  public final CustomFontTextView newsBrandName;

  @NonNull
  public final CustomFontTextView redingTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected NewsDetailViewModel mContent;

  /**
   * Receives views that the subclass constructor has already located. _localFieldCount is the
   * number of observed fields the binding tracks, and the shown subclass passes 0.
   */
  protected FragmentContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameWebView, DefaultWebView htmlWebView, ImageView imagePlay, ImageView mainImage,
      CustomFontTextView moveName, LinearLayout nativeLayout, ImageView newsBrandImage,
      CustomFontTextView newsBrandName, CustomFontTextView redingTitle, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameWebView = frameWebView;
    this.htmlWebView = htmlWebView;
    this.imagePlay = imagePlay;
    this.mainImage = mainImage;
    this.moveName = moveName;
    this.nativeLayout = nativeLayout;
    this.newsBrandImage = newsBrandImage;
    this.newsBrandName = newsBrandName;
    this.redingTitle = redingTitle;
    this.scrollView = scrollView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Null is accepted,
   * and it hides the views whose visibility depends on the model's values.
   */
  public abstract void setContent(@Nullable NewsDetailViewModel content);

  @Nullable
  public NewsDetailViewModel getContent() {
    // Returns whatever setContent last stored, without reading the views.
    return mContent;
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_content_detail and creates its binding. Following LayoutInflater, a
    // non-null root with attachToRoot false only supplies layout parameters.
    return (FragmentContentDetailBinding)ViewDataBinding.<FragmentContentDetailBinding>inflateInternal(inflater, R.layout.fragment_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return (FragmentContentDetailBinding)ViewDataBinding.<FragmentContentDetailBinding>inflateInternal(inflater, R.layout.fragment_content_detail, null, false, component);
  }

  public static FragmentContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_content_detail instead of inflating a new one.
    return (FragmentContentDetailBinding)bind(component, view, R.layout.fragment_content_detail);
  }
}
