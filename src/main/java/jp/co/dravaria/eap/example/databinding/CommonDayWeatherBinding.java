/*
 * Declares the typed view holder for the common_day_weather layout: eight view references fixed at
 * construction and one bindable WeatherModel slot. The static inflate overloads create the layout
 * and its binding in one call, while bind wraps a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component on to the deprecated
 * overload that takes one. Storing a new model is left abstract, so CommonDayWeatherBindingImpl
 * decides how the value reaches the views.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.WeatherModel;

public abstract class CommonDayWeatherBinding extends ViewDataBinding {
  /**
   * Final and non-null, so each view reference is set once by the constructor and stays fixed for
   * the life of the binding.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView day;

  @NonNull
  public final ImageView gridButton;

  @NonNull
  public final ImageView listButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Backing store for getWeather; it is protected so the subclass's setWeather can write to it.
   */
  @Bindable
  protected WeatherModel mWeather;

  /**
   * _localFieldCount goes straight to ViewDataBinding; CommonDayWeatherBindingImpl passes 0
   * because it observes no fields.
   */
  protected CommonDayWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ImageView day, ImageView gridButton, ImageView listButton,
      TextView textView3, TextView textView5, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.day = day;
    this.gridButton = gridButton;
    this.listButton = listButton;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Returns nothing, so callers cannot tell whether a rebind was scheduled.
   */
  public abstract void setWeather(@Nullable WeatherModel weather);

  @Nullable
  public WeatherModel getWeather() {
    return mWeather;
  }

  @NonNull
  public static CommonDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDayWeatherBinding>inflateInternal(inflater, R.layout.common_day_weather, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is attached nowhere and gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDayWeatherBinding>inflateInternal(inflater, R.layout.common_day_weather, null, false, component);
  }

  public static CommonDayWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDayWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view; the cast expects that
    // class to be this type.
    return (CommonDayWeatherBinding)bind(component, view, R.layout.common_day_weather);
  }
}
