/*
 * Typed binding for the fragment_base layout that exposes its TabLayout and ViewPager as final
 * fields. The concrete subclass takes both views from the runtime's mapped array and passes them
 * up. The static inflate and bind methods let callers obtain that subclass by layout id.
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

public abstract class FragmentBaseBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so it refers to the same view for the binding's lifetime.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabs,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the runtime-built subclass for fragment_base; the cast target comes from the type
    // argument.
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    return (FragmentBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_base);
  }
}
