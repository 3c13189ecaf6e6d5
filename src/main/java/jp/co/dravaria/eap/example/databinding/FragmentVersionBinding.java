/*
 * Declares the typed view handle for the fragment_version layout: a scroll container, a license
 * text view, and a nullable VersionViewModel slot. The slot is read through getData and written
 * through the abstract setData, which the subclass implements to push the model into the views.
 * Callers get an instance either by inflating the layout with an inflate overload or by wrapping
 * an already inflated view with bind. The overloads without a component pass DataBindingUtil's
 * default component to the longer ones.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.version.VersionViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentVersionBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomFontTextView textLicense;

  /**
   * Last model passed to setData and returned by getData; null until setData is called.
   */
  @Bindable
  protected VersionViewModel mData;

  protected FragmentVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, CustomFontTextView textLicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.textLicense = textLicense;
  }

  /**
   * The implementation stores the model in mData and schedules a rebind; null is accepted.
   */
  public abstract void setData(@Nullable VersionViewModel data);

  @Nullable
  public VersionViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_version under root; attachToRoot decides whether the new
    // hierarchy is added to root or only takes layout parameters from it.
    return ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater, R.layout.fragment_version, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater, R.layout.fragment_version, null, false, component);
  }

  @NonNull
  public static FragmentVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that wraps the view, so the view must be a
    // fragment_version hierarchy.
    return (FragmentVersionBinding)bind(component, view, R.layout.fragment_version);
  }
}
