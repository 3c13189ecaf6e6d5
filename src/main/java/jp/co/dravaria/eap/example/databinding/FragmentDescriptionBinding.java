/*
 * Declares the add-weather button, the dialog's ConstraintLayout and a ViewPager of the
 * fragment_description layout. It also provides the static methods that inflate that layout or
 * bind a view already inflated from it. The layout has no data variable. Every inflate and bind
 * overload ends in the library call for R.layout.fragment_description, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button addWeatherButton;

  /**
   * In FragmentDescriptionBindingImpl this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views that the subclass has already located from the inflated tree.
   */
  protected FragmentDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addWeatherButton, ConstraintLayout dialogLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWeatherButton = addWeatherButton;
    this.dialogLayout = dialogLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDescriptionBinding)ViewDataBinding.<FragmentDescriptionBinding>inflateInternal(inflater, R.layout.fragment_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent layout parameters.
    return (FragmentDescriptionBinding)ViewDataBinding.<FragmentDescriptionBinding>inflateInternal(inflater, R.layout.fragment_description, null, false, component);
  }

  public static FragmentDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_description view instead of inflating a new one.
    return (FragmentDescriptionBinding)bind(component, view, R.layout.fragment_description);
  }
}
