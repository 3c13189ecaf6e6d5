/*
 * Gives typed access to the TabLayout and HackyViewPager of the fragment_home_snap layout. The
 * static inflate overloads produce a new view tree through ViewDataBinding.inflateInternal with
 * the default binding component, and bind wraps a tree that already exists. The concrete subclass
 * supplies both views to the constructor, which stores them in public final fields.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentHomeSnapBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final jp.co.dravaria.eap.example.catalog.ui.viewer.HackyViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields tracked for this binding; the subclass
   * shown passes 0.
   */
  protected FragmentHomeSnapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabs,
      jp.co.dravaria.eap.example.catalog.ui.viewer.HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeSnapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeSnapBinding>inflateInternal(inflater, R.layout.fragment_home_snap, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeSnapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<FragmentHomeSnapBinding>inflateInternal(inflater, R.layout.fragment_home_snap, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeSnapBinding bind(@NonNull View view) {
    return (FragmentHomeSnapBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_snap);
  }
}
