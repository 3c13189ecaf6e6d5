/*
 * Declares the binding for the fragment_weather layout. It holds one bindable value, the current
 * WeatherSnapModel, which may be null. Its static methods return a binding either by inflating the
 * layout or by attaching to a view already inflated from it, and all three use the default binding
 * component. Concrete subclasses implement setWeather, which stores the model and schedules a view
 * update.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  /**
   * Read back by getWeather and written only through the subclass's setWeather. A null value means
   * no weather is bound, and the views then show empty text and no image URL.
   */
  @Bindable
  protected jp.co.dravaria.eap.example.contents.model.WeatherSnapModel mWeather;

  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWeather(@Nullable jp.co.dravaria.eap.example.contents.model.WeatherSnapModel weather);

  @Nullable
  public jp.co.dravaria.eap.example.contents.model.WeatherSnapModel getWeather() {
    return mWeather;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_weather, optionally into the parent. The result is typed to this
    // class through the generic helper.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWeatherBinding bind(@NonNull View view) {
    // The inherited bind returns a general ViewDataBinding, so the cast narrows it. The view
    // passed in should be the root of a fragment_weather layout.
    return (FragmentWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weather);
  }
}
