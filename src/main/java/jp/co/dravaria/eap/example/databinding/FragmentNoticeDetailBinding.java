/*
 * Declares the view references and the bound notice for the fragment_notice_detail layout, and
 * offers factory methods that inflate or bind that layout. A subclass supplies setNotice, and
 * getNotice returns the mNotice field that subclass keeps. Each inflate and bind overload without
 * a component argument passes DataBindingUtil's default component to its deprecated twin. That
 * twin calls ViewDataBinding with the layout resource.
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
import jp.co.dravaria.eap.example.contents.model.NoticeModel;
import jp.co.dravaria.eap.example.custom.webview.ui.DefaultWebView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final CustomFontTextView date;

  @NonNull
  public final LinearLayout frameWebView;

  @NonNull
  public final DefaultWebView htmlWebView;

  @NonNull
  public final ImageView iconNoticeDetailClip;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final LinearLayout nativeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final CustomFontTextView title;

  @Bindable
  protected NoticeModel mNotice;

  /**
   * The subclass passes the views already found in the inflated layout. _localFieldCount is the
   * number of observed values it tracks.
   */
  protected FragmentNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, CustomFontTextView date, LinearLayout frameWebView, DefaultWebView htmlWebView,
      ImageView iconNoticeDetailClip, ImageView mainImage, LinearLayout nativeLayout,
      NestedScrollView scrollView, CustomFontTextView text, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.date = date;
    this.frameWebView = frameWebView;
    this.htmlWebView = htmlWebView;
    this.iconNoticeDetailClip = iconNoticeDetailClip;
    this.mainImage = mainImage;
    this.nativeLayout = nativeLayout;
    this.scrollView = scrollView;
    this.text = text;
    this.title = title;
  }

  /**
   * Implementations must store the value in mNotice for getNotice to return it.
   */
  public abstract void setNotice(@Nullable NoticeModel notice);

  /**
   * Returns null until a notice is set, or after null is set.
   */
  @Nullable
  public NoticeModel getNotice() {
    return mNotice;
  }

  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag go straight to the layout inflation, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<FragmentNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_detail, null, false, component);
  }

  public static FragmentNoticeDetailBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from this layout, for example one created
    // without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoticeDetailBinding)bind(component, view, R.layout.fragment_notice_detail);
  }
}
