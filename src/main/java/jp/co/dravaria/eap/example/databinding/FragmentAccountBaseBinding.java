/*
 * Exposes the tab strip, the border view and the ViewPager of the fragment_account_base layout.
 * Static inflate and bind factories create the binding. No data variables are declared, so callers
 * work only with the three view fields.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAccountBaseBinding extends ViewDataBinding {
  /**
   * The view with id id_border in the layout.
   */
  @NonNull
  public final View idBorder;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentAccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View idBorder, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBorder = idBorder;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAccountBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBaseBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.fragment_account_base, root, attachToRoot, component);
  }

  /**
   * Inflates detached, without a parent view.
   */
  @NonNull
  public static FragmentAccountBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBaseBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.fragment_account_base, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating one.
   */
  public static FragmentAccountBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountBaseBinding)bind(component, view, jp.co.dravaria.eap.example.R.layout.fragment_account_base);
  }
}
