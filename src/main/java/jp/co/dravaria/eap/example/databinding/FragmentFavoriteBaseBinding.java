/*
 * Gives typed access to the TabLayout, the toolbarLine view and the ViewPager of the
 * fragment_favorite_base layout. Static factories either inflate the layout or bind an existing
 * view. Every factory reaches ViewDataBinding with this one layout id, and the forms without a
 * component argument use DataBindingUtil's default component.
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

import jp.co.dravaria.eap.example.R;

public abstract class FragmentFavoriteBaseBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns each view once. The fields are final, so a binding always refers to the views of the
   * tree it was created for.
   */
  protected FragmentFavoriteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, View toolbarLine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbarLine = toolbarLine;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentFavoriteBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBaseBinding>inflateInternal(inflater, R.layout.fragment_favorite_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBaseBinding>inflateInternal(inflater, R.layout.fragment_favorite_base, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_favorite_base instead of creating a
   * new one.
   */
  @NonNull
  public static FragmentFavoriteBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavoriteBaseBinding)bind(component, view, R.layout.fragment_favorite_base);
  }
}
