/*
 * Wires common_home_snap_day_weather to its included fragment_weather binding, forwarding
 * invalidation, pending checks, lifecycle owner and execution to that child. Construction maps
 * eight slots, with slot 1 created as the included binding, then registers it with
 * setContainedBinding so its changes reach onFieldChange. invalidateAll sets bit 0x4 and
 * invalidates the child as well. executeBindings writes no view of its own; it clears the bits and
 * runs the child's pending bindings.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CommonHomeSnapDayWeatherBindingImpl extends CommonHomeSnapDayWeatherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The IncludedLayouts length matches the eight-slot array. setIncludes on slot 0 declares that
    // the root holds a fragment_weather include, whose binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[]{"fragment_weather"},
            new int[]{1},
            new int[] { R.layout.fragment_weather});
    sViewsWithIds = new SparseIntArray();
    // Views matched by id fill slots 2 to 7; together with slots 0 and 1 this accounts for all
    // eight.
    sViewsWithIds.put(R.id.imageBackground, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.tabs, 4);
    sViewsWithIds.put(R.id.listButton, 5);
    sViewsWithIds.put(R.id.text, 6);
    sViewsWithIds.put(R.id.sortList, 7);
  }

  public CommonHomeSnapDayWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CommonHomeSnapDayWeatherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because the nested binding is observed as local field 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (jp.co.dravaria.eap.example.databinding.FragmentWeatherBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[5]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
        , (jp.co.dravaria.eap.example.catalog.ui.viewer.HackyViewPager) bindings[3]
        );
    // Registers the child so that its change callbacks arrive here as local field 0.
    setContainedBinding(this.commonDayWeatherGone);
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The child is invalidated too, so one call refreshes both levels.
        mDirtyFlags = 0x4L;
    }
    commonDayWeatherGone.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's own bits are
    // zero.
    if (commonDayWeatherGone.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id used for weather is accepted; other ids return false, and a wrong type throws
    // ClassCastException.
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
    // Only stores the reference: no dirty bit is set, no listener is notified and no rebind is
    // requested.
    this.mWeather = Weather;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the child as well, so both bindings share one owner.
    commonDayWeatherGone.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast holds because local field 0 was registered from commonDayWeatherGone.
        return onChangeCommonDayWeatherGone((jp.co.dravaria.eap.example.databinding.FragmentWeatherBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonDayWeatherGone(jp.co.dravaria.eap.example.databinding.FragmentWeatherBinding CommonDayWeatherGone, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored and returns false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view here takes a value, so the bits are only reset before the child runs.
      mDirtyFlags = 0;
    }
    // Runs the child's bindings after this level has been cleared.
    executeBindingsOn(commonDayWeatherGone);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonDayWeatherGone
      flag 1 (0x2L): weather
      flag 2 (0x4L): null
    flag mapping end*/
}
