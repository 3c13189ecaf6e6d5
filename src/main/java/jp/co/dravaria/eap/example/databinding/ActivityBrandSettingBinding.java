/*
 * Gives typed access to the views of the activity_brand_setting layout. Three of them are
 * CustomFontTextViews named cancel, complete and toolbarTitle, and the other two are a Toolbar and
 * a FrameLayout container. All are final fields that the constructor sets once. An instance comes
 * from one of the inflate overloads or from bind on an existing root view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, and
 * those call into ViewDataBinding.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class ActivityBrandSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView cancel;

  @NonNull
  public final CustomFontTextView complete;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * Three parameters share the type CustomFontTextView, so the compiler cannot catch a swap. The
   * subclass must pass them in the order cancel, complete, container, toolbar, toolbarTitle.
   */
  protected ActivityBrandSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView cancel, CustomFontTextView complete,
      FrameLayout container, Toolbar toolbar, CustomFontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.complete = complete;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityBrandSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters, and the inflated view
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBrandSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_brand_setting by resource id, and the type argument decides the returned
    // binding type.
    return ViewDataBinding.<ActivityBrandSettingBinding>inflateInternal(inflater, R.layout.activity_brand_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBrandSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root view that has no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityBrandSettingBinding>inflateInternal(inflater, R.layout.activity_brand_setting, null, false, component);
  }

  public static ActivityBrandSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityBrandSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an activity_brand_setting layout, since this layout id picks
    // the binding class.
    return (ActivityBrandSettingBinding)bind(component, view, R.layout.activity_brand_setting);
  }
}
