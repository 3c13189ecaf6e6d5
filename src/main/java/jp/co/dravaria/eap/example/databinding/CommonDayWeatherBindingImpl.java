/*
 * Fills the common_day_weather views from a WeatherModel, tracking pending work in a long of dirty
 * bits. Construction maps the inflated tree into an eight-slot array, hands the views to the
 * superclass, clears their tags and calls invalidateAll, which sets bit 0x2 and requests a rebind.
 * setWeather stores the model, sets bit 0x1 and also requests a rebind. When the rebind runs,
 * executeBindings takes and clears the bits under the object's lock, reads four values from the
 * model and writes them to one image and three text views.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.prisatia.core.ui.util.BindingUtils;

public class CommonDayWeatherBindingImpl extends CommonDayWeatherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 5 to 7 are matched by view id here; mapBindings fills the other slots of the eight
   * itself.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.listButton, 5);
    sViewsWithIds.put(R.id.gridButton, 6);
    sViewsWithIds.put(R.id.textView7, 7);
  }

  public CommonDayWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the length of the array that mapBindings returns, so every index the private
    // constructor reads must stay below 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CommonDayWeatherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: gridButton comes from slot 6 and listButton from
    // slot 5, textView5 from slot 4 and textView6 from slot 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    // Tags are cleared only on the five views that sViewsWithIds does not list; the id-matched
    // views keep theirs.
    this.content.setTag(null);
    this.day.setTag(null);
    this.textView3.setTag(null);
    this.textView5.setTag(null);
    this.textView6.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first executeBindings writes all four views even if
    // setWeather is never called, in which case each setter receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, so a pending 0x1 bit is replaced; no update is lost, because
        // executeBindings tests both bits with one 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id that setWeather also passes to notifyPropertyChanged is accepted. Any other id
    // returns false and changes nothing, and a value of another type throws ClassCastException.
    if (51 == variableId) {
      setWeather((jp.co.dravaria.eap.example.contents.model.WeatherModel) variable);
      variableSet= true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWeather(@Nullable jp.co.dravaria.eap.example.contents.model.WeatherModel Weather) {
    this.mWeather = Weather;
    synchronized(this) {
      // The bit is set under the lock so that it is not lost while executeBindings swaps the flags
      // to zero.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting happen in one locked step, so a setWeather that arrives afterwards
    // sets the bit again and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.dravaria.eap.example.contents.model.WeatherModel weather = mWeather;
    java.lang.String weatherConditionUrlWeather = null;
    java.lang.String lowestTemperatureStrWeather = null;
    java.lang.String placeStrWeather = null;
    java.lang.String highestTemperatureStrWeather = null;

    // Mask 0x3 covers both the weather bit and the invalidate bit. Either one refreshes all four
    // views; for example, flags 0x2 right after construction pass this test.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the four locals stay null, and the setters below receive null instead
        // of the previous values.
        if (weather != null) {
            // read Weather.weatherConditionUrl
            weatherConditionUrlWeather = weather.getWeatherConditionUrl();
            // read Weather.lowestTemperatureStr()
            lowestTemperatureStrWeather = weather.lowestTemperatureStr();
            // read Weather.placeStr()
            placeStrWeather = weather.placeStr();
            // read Weather.highestTemperatureStr()
            highestTemperatureStrWeather = weather.highestTemperatureStr();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The highest temperature goes to textView3, the place to textView5 and the lowest
        // temperature to textView6; this method never writes textView7 or either button.
        BindingUtils.loadImage(this.day, weatherConditionUrlWeather);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, highestTemperatureStrWeather);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, placeStrWeather);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, lowestTemperatureStrWeather);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): weather
      flag 1 (0x2L): null
    flag mapping end*/
}
