/*
 * Declares the typed view holder for common_home_snap_day_weather: seven views plus the
 * FragmentWeatherBinding of an included layout, with a bindable WeatherModel slot. The inflate
 * overloads create the layout with its binding, and bind wraps a view that is already inflated.
 * The overloads without a component delegate with DataBindingUtil's default one.
 * CommonHomeSnapDayWeatherBindingImpl supplies setWeather and keeps the nested binding in step
 * with this one.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.catalog.ui.viewer.HackyViewPager;
import jp.co.dravaria.eap.example.contents.model.WeatherModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CommonHomeSnapDayWeatherBinding extends ViewDataBinding {
  /**
   * A whole nested binding rather than a View: its own views and variables are reached through
   * this field.
   */
  @NonNull
  public final FragmentWeatherBinding commonDayWeatherGone;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * listButton.
   */
  @NonNull
  public final View imageBackground;

  @NonNull
  public final View listButton;

  @NonNull
  public final CustomFontTextView sortList;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Exposed through getWeather; the subclass's setWeather only stores into it.
   */
  @Bindable
  protected WeatherModel mWeather;

  /**
   * The subclass passes 1 as _localFieldCount, because it observes the nested binding as a local
   * field.
   */
  protected CommonHomeSnapDayWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentWeatherBinding commonDayWeatherGone,
      ConstraintLayout content, View imageBackground, View listButton,
      CustomFontTextView sortList, TabLayout tabs, CustomFontTextView text,
      HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonDayWeatherGone = commonDayWeatherGone;
    this.content = content;
    this.imageBackground = imageBackground;
    this.listButton = listButton;
    this.sortList = sortList;
    this.tabs = tabs;
    this.text = text;
    this.viewPager = viewPager;
  }

  /**
   * In the subclass this only records the model; it neither notifies listeners nor schedules a
   * rebind.
   */
  public abstract void setWeather(@Nullable WeatherModel weather);

  @Nullable
  public WeatherModel getWeather() {
    return mWeather;
  }

  @NonNull
  public static CommonHomeSnapDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHomeSnapDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHomeSnapDayWeatherBinding>inflateInternal(inflater, R.layout.common_home_snap_day_weather, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHomeSnapDayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the returned root is unattached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHomeSnapDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonHomeSnapDayWeatherBinding>inflateInternal(inflater, R.layout.common_home_snap_day_weather, null, false, component);
  }

  public static CommonHomeSnapDayWeatherBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHomeSnapDayWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind building this type for the common_home_snap_day_weather layout id.
    return (CommonHomeSnapDayWeatherBinding)bind(component, view, R.layout.common_home_snap_day_weather);
  }
}
