/*
 * Gives typed access to four views of the fragment_image_select layout: a TabLayout, a ViewPager,
 * a ProgressBar held as targetImage and a plain View held as targetImageBackground. The static
 * inflate overloads build a new tree through ViewDataBinding.inflateInternal with the default
 * binding component, and bind wraps an existing one. A concrete subclass passes the four views
 * into the constructor, which stores them in public final fields.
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

public abstract class FragmentImageSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final android.widget.ProgressBar targetImage;

  @NonNull
  public final android.view.View targetImageBackground;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameters arrive in field-name order, not in the order the views occupy the subclass's
   * bindings array.
   */
  protected FragmentImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabs,
      android.widget.ProgressBar targetImage,
      android.view.View targetImageBackground,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.targetImage = targetImage;
    this.targetImageBackground = targetImageBackground;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentImageSelectBinding>inflateInternal(inflater, R.layout.fragment_image_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root.
    return ViewDataBinding.<FragmentImageSelectBinding>inflateInternal(inflater, R.layout.fragment_image_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImageSelectBinding bind(@NonNull View view) {
    return (FragmentImageSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_image_select);
  }
}
