/*
 * Abstract binding for fragment_search_base that exposes a TabLayout and a ViewPager as final
 * public fields. The static inflate and bind methods forward the layout id and the default binding
 * component to ViewDataBinding, which returns the concrete subclass that assigns both fields.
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

public abstract class FragmentSearchBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The subclass passes tabs from bindings[1] and viewPager from bindings[2].
   */
  protected FragmentSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabs,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSearchBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchBaseBinding>inflateInternal(inflater, R.layout.fragment_search_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentSearchBaseBinding>inflateInternal(inflater, R.layout.fragment_search_base, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchBaseBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from fragment_search_base instead of
    // inflating a new one.
    return (FragmentSearchBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_base);
  }
}
